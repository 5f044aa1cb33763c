package gallery;

import androidx.recyclerview.widget.RecyclerView;

import premium.CardBinding;

/**
 * Holds one gallery image card's binding together with the adapter that created it.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final GalleryAdapter adapter;
    public final CardBinding binding;

    public ImageViewHolder(GalleryAdapter adapter, CardBinding binding) {
        // itemView is the card binding's root.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
