/*
 * Row holder for the demo chat entry: it keeps the owning adapter and the inflated row binding,
 * whose content layout becomes the item view.
 */
package ads;

import androidx.recyclerview.widget.t1_2;

import premium.ChatRowBinding;

public final class DemoViewHolder extends t1_2 {
    public final SenderAdapter adapter;
    public final ChatRowBinding binding;
    public DemoViewHolder(SenderAdapter senderAdapter, ChatRowBinding chatRowBinding) {
        super(chatRowBinding.getContentLayout());
        this.adapter = senderAdapter;
        this.binding = chatRowBinding;
    }
}
