/*
 * Holder for a regular sender row: it keeps the owning adapter and the row binding, whose content
 * layout is the item view passed to the superclass.
 */
package ads;

import androidx.recyclerview.widget.t1_2;

import premium.ChatRowBinding;

public final class SenderViewHolder extends t1_2 {
    public static final int ZERO_INDEX = 0;
    public final SenderAdapter adapter;
    public final ChatRowBinding binding;
    public SenderViewHolder(SenderAdapter senderAdapter, ChatRowBinding chatRowBinding) {
        super(chatRowBinding.getContentLayout());
        this.adapter = senderAdapter;
        this.binding = chatRowBinding;
    }
}
