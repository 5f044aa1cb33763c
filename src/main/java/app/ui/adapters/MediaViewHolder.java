/*
 * Holds one ContentAdapter media card. The card root becomes the item view, and the adapter and
 * binding are kept for binding.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.t1_2;

import premium.RootSwitchBinding;

public final class MediaViewHolder extends t1_2 {
    public static final int DEFAULT_TYPE = 0;
    public final ContentAdapter adapter;
    public final RootSwitchBinding binding;

    public MediaViewHolder(ContentAdapter adapter, RootSwitchBinding binding) {
        super((CardView) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
