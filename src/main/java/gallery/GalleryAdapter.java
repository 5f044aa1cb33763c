/*
 * RecyclerView adapter that serves three lists chosen by mode: image paths, video paths and
 * language choices. The image and video lists may contain "ads" placeholders, which
 * getItemViewType marks as type 333 and every other string as 999. onCreateViewHolder inflates a
 * native ad layout for 333 and an image or video card otherwise. onBindViewHolder loads the path
 * with Glide and attaches an ItemClickListener. Language mode always uses one row layout and
 * highlights the selected item. Image and video lists start empty and are filled through
 * updateItems.
 */
package gallery;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import k8.t0_2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.localization.LanguageItem;

import languages.LanguageListView;

import localize.LocalizeItemViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import premium.CardBinding;
import premiumoffer.LocalizeItemBinding;
import premium.NativeAdBinding;
import premium.ImageCardBinding;
import listeners.ItemClickListener;

import app.gallery.GalleryNativeAdHolder;
import app.gallery.VideoItemViewHolder;

public final class GalleryAdapter extends RecyclerView.Adapter {
    // Режим списка: 0 — изображения, 1 — видео, иначе — языки
    public final int mode;
    /**
     * Holds Strings in modes 0 and 1 and LanguageItem objects in mode 2. The language constructor
     * stores the caller's list itself, so updateItems would change that list too.
     */
    public final ArrayList items;
    /**
     * Holds a WeakReference or a LanguageListView depending on the constructor, hence the Object
     * type.
     */
    public final Object itemClickListener;
    public final Context context;

    /**
     * Takes the mode from i; the list starts empty until updateItems fills it.
     */
    public GalleryAdapter(Activity activity, WeakReference weakReference, int i) {
        super();
        this.mode = i;
        this.items = new ArrayList<>();
        this.context = activity;
        this.itemClickListener = weakReference;
    }

    /**
     * Always sets mode 2, so the default branches create and bind every row.
     */
    public GalleryAdapter(ArrayList<LanguageItem> arrayList,
                          LanguageListView languageListView,
                          Activity activity) {
        super();
        this.mode = 2;
        t0_2.t(languageListView, "itemClick");
        this.items = arrayList;
        this.itemClickListener = languageListView;
        this.context = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                t0_2.t(viewGroup, "parent");
                // 333 is the ad type from getItemViewType; every other type gets the image card.
                if (i != 333) {
                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                    int i2 = R.layout.gallery_images;
                    View viewInflate = layoutInflaterFrom.inflate(i2, viewGroup, false);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) d_2.y(R.id.imageView1,
                            viewInflate);
                    if (appCompatImageView != null) {
                        MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                        return new ImageViewHolder(this, new CardBinding(2, appCompatImageView, materialCardView));
                    }
                    // When imageView1 is absent from the inflated layout, creation fails with a
                    // NullPointerException naming that resource.
                    String resourceName = viewInflate.getResources().getResourceName(R.id.imageView1);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                NativeAdBinding nativeAdBindingInflate = NativeAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new AdViewHolder(this, nativeAdBindingInflate);
            }
            case 1: {
                t0_2.t(viewGroup, "parent");
                if (i != 333) {
                    // missingId tracks the view being checked, so the exception names the first
                    // one missing: imageView1, then play_icon_image_view.
                    int missingId = R.id.imageView1;
                    View viewInflate = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.gallery_videos, viewGroup, false);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) d_2.y(R.id.imageView1,
                            viewInflate);
                    if (appCompatImageView != null) {
                        missingId = R.id.play_icon_image_view;
                        // The play icon only has to be present; the binding does not keep it.
                        if ((AppCompatImageView) d_2.y(R.id.play_icon_image_view, viewInflate) != null) {
                            ImageCardBinding videoCardBinding = new ImageCardBinding((MaterialCardView) viewInflate,
                                    appCompatImageView);
                            return new VideoItemViewHolder(this, videoCardBinding);
                        }
                    }
                    String resourceName = viewInflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                NativeAdBinding nativeAdBindingInflate = NativeAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new GalleryNativeAdHolder(this, nativeAdBindingInflate);
            }
            default: {
                t0_2.t(viewGroup, "parent");
                View viewInflate = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.localize_item, viewGroup, false);
                // Same tracking as for videos, checked in order flagImg, nativeLang, textView.
                int missingId = R.id.flagImg;
                AppCompatImageView flagImage = (AppCompatImageView) d_2.y(R.id.flagImg, viewInflate);
                if (flagImage != null) {
                    ConstraintLayout layout = (ConstraintLayout) viewInflate;
                    missingId = R.id.nativeLang;
                    AppCompatTextView nativeLang = (AppCompatTextView) d_2.y(R.id.nativeLang, viewInflate);
                    if (nativeLang != null) {
                        missingId = R.id.textView;
                        AppCompatTextView textView = (AppCompatTextView) d_2.y(R.id.textView, viewInflate);
                        if (textView != null) {
                            LocalizeItemBinding localizeItemBinding = new LocalizeItemBinding(layout, flagImage,
                                    layout, nativeLang, textView, 0);
                            return new LocalizeItemViewHolder(localizeItemBinding);
                        }
                    }
                }
                String resourceName = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
            case 1: {
                // 333 — ячейка рекламы, 999 — обычный элемент
                String str = (String) this.items.get(i);
                return str.equals("ads") ? 333 : 999;
            }
            default:
                // Language rows all share type 0, and the default creation branch ignores the
                // type.
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0: {
                t0_2.t(viewHolder, "holder");
                // Ad cells take no data from the list, so binding returns right after the cast.
                if (getItemViewType(i) == 333) {
                    AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                    return;
                }
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                Object obj = this.items.get(i);
                t0_2.s(obj, "get(...)");
                String str2 = (String) obj;
                CardBinding cardBinding = imageViewHolder.binding;
                // Glide loads the path string into the card's image view. The click listener gets
                // code 1 with the adapter and the path; videos use code 2.
                Glide.with(((MaterialCardView) cardBinding.rootView).getContext()).load(str2).into((AppCompatImageView) cardBinding.cardView);
                ((MaterialCardView) cardBinding.rootView).setOnClickListener(new ItemClickListener(1, imageViewHolder.adapter, str2));
                return;
            }
            case 1: {
                t0_2.t(viewHolder, "holder");
                if (getItemViewType(i) == 333) {
                    GalleryNativeAdHolder adHolder = (GalleryNativeAdHolder) viewHolder;
                    return;
                }
                VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) viewHolder;
                Object obj = this.items.get(i);
                t0_2.s(obj, "get(...)");
                String str2 = (String) obj;
                ImageCardBinding videoCardBinding = videoItemViewHolder.binding;
                Glide.with(videoCardBinding.cardView.getContext()).load(str2).into(videoCardBinding.image);
                ItemClickListener clickListener = new ItemClickListener(2, videoItemViewHolder.adapter, str2);
                videoCardBinding.cardView.setOnClickListener(clickListener);
                return;
            }
            default: {
                LocalizeItemViewHolder localizeItemViewHolder = (LocalizeItemViewHolder) viewHolder;
                t0_2.t(localizeItemViewHolder, "holder");
                LocalizeItemBinding localizeItemBinding = localizeItemViewHolder.binding;
                Object obj = this.items.get(i);
                t0_2.s(obj, "get(...)");
                LanguageItem languageItem = (LanguageItem) obj;
                // A missing flag or background resource only prints a stack trace and may leave
                // the row partly filled, but the click listener is still attached.
                try {
                    ((AppCompatTextView) localizeItemBinding.title).setText(languageItem.name);
                    localizeItemBinding.flagImage.setImageResource(languageItem.flagIcon);
                    ViewGroup container = localizeItemBinding.container;
                    // Rows are recycled, so both branches set a background; otherwise a reused row
                    // would keep the highlight of a previously selected language.
                    if (!languageItem.selected) {
                        ((ConstraintLayout) container)
                                .setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.color.fragment_background_color));
                    } else {
                        ((ConstraintLayout) container)
                                .setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.language_bg));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                // Position i is captured at bind time; updateItems calls notifyDataSetChanged, so
                // rows are rebound with current positions.
                localizeItemViewHolder.itemView.setOnClickListener(new ActionClickListener(this, languageItem, i, 0));
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void updateItems(List list) {
        // Clearing before adding replaces the contents instead of appending. Passing the adapter's
        // own items list would leave it empty, because it is cleared before addAll copies from it.
        this.items.clear();
        this.items.addAll(list);
        // Rebinds every row at once, with no per-item change computed.
        notifyDataSetChanged();
    }
}
