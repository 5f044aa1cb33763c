/*
 * View holder for one gallery card: the card view is the item's root, and the adapter and card
 * binding are kept for use when binding items.
 */
package app.gallery;

import androidx.recyclerview.widget.t1_2;

import gallery.GalleryAdapter;

import premium.ImageCardBinding;

public final class VideoItemViewHolder extends t1_2 {
    public static final int DEFAULT_INDEX = 0;
    public final GalleryAdapter adapter;
    public final ImageCardBinding binding;

    public VideoItemViewHolder(GalleryAdapter galleryAdapter, ImageCardBinding imageCardBinding) {
        super(imageCardBinding.cardView);
        this.adapter = galleryAdapter;
        this.binding = imageCardBinding;
    }
}
