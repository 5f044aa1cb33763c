/*
 * Applies values passed to it as a Kotlin Function1 to the gallery videos fragment. One class
 * serves two roles, chosen by kind. Kind 0 turns a UiState into the visibility of the placeholder
 * image, the two texts and the progress bar, and into the adapter's item list. Any other kind
 * copies a Boolean into the view model's ad-loading holder. Each call reads the fragment's
 * binding, activity and adapter afresh, so kind 0 must only run while the view exists and after
 * onViewCreated has created the adapter.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import app.background.EmptyState;
import app.background.IdleState;
import app.background.IdleUiState;
import app.background.ListSuccessState;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.collections.EmptyVideoList;
import kotlin.Unit;
import app.dialogs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import utils.ActivityUtils;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import gallery.GalleryAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import premium.FragmentVideosBinding;

public final class GalleryStateObserver implements Function1 {

    /**
     * Selects the branch in invoke: 0 renders list states, and every other value forwards the
     * ad-loading flag.
     */
    public final int kind;
    /**
     * The fragment whose binding, activity, adapter and view model each call reads; it is held
     * strongly for as long as this object lives.
     */
    public final GalleryVideosFragment fragment;

    public GalleryStateObserver(GalleryVideosFragment galleryVideosFragment, int i) {
        this.kind = i;
        this.fragment = galleryVideosFragment;
    }

    // kind 0 renders the gallery list state, any other kind forwards the ad loading flag
    @Override // Function1
    public final Object invoke(Object obj) {
        GalleryVideosFragment galleryVideosFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a UiState, so any other argument type fails this cast with
                // ClassCastException.
                UiState uiState = (UiState) obj;
                int DEFAULT_INDEX = GalleryVideosFragment.DEFAULT_INDEX;
                // Success hides the empty placeholder and the progress bar, then gives the adapter
                // a list that may contain an ad slot.
                if (uiState instanceof ListSuccessState) {
                    FragmentVideosBinding fragmentVideosBinding = galleryVideosFragment.binding;
                    // The binding is null after onDestroyView, so this throws if a state arrives
                    // once the view is gone; the fragment observes through the view lifecycle
                    // owner to avoid that.
                    Intrinsics.checkNotNull(fragmentVideosBinding);
                    View imageView = fragmentVideosBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    // 8 is View.GONE, so the hidden views take no layout space.
                    imageView.setVisibility(8);
                    FragmentVideosBinding fragmentVideosBinding2 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding2);
                    View textView2 = fragmentVideosBinding2.textView2;
                    Intrinsics.checkNotNullExpressionValue(textView2, "textView2");
                    textView2.setVisibility(8);
                    FragmentVideosBinding fragmentVideosBinding3 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding3);
                    View textView3 = fragmentVideosBinding3.textView3;
                    Intrinsics.checkNotNullExpressionValue(textView3, "textView3");
                    textView3.setVisibility(8);
                    FragmentVideosBinding fragmentVideosBinding4 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding4);
                    View progressBar = fragmentVideosBinding4.galleryProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "galleryProgress");
                    progressBar.setVisibility(8);
                    ListSuccessState listSuccessState = (ListSuccessState) uiState;
                    // Works on a fresh mutable copy, so inserting the ad marker leaves the state's
                    // own data list unchanged.
                    ArrayList items = (ArrayList) CollectionsKt.toMutableList((List) listSuccessState.data);
                    Activity activity = galleryVideosFragment.activity;
                    // activity is set in onAttach; reaching this point before that throws
                    // UninitializedPropertyAccessException.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // All four conditions must hold: ads are allowed for this activity, the user
                    // is not premium, there are at least two videos, and the setGalleryNative
                    // preference is non-empty.
                    if (ActivityUtils.canShowAds(activity)) {
                        if (!AppPreferences.getInstance().isPremium()) {
                            // The size check keeps index 2 in range: with exactly 2 videos the
                            // marker is appended at the end, and with 5 videos the list becomes 6
                            // items with the marker third.
                            if (((List) listSuccessState.data).size() >= 2) {
                                String string = AppPreferences.getInstance().prefs.getString("setGalleryNative", "");
                                Intrinsics.checkNotNullExpressionValue(string, "getGalleryNative(...)");
                                if (string.length() > 0) {
                                    // Native ad placeholder after the first two videos
                                    items.add(2, "ads");
                                }
                            }
                        }
                    }
                    GalleryAdapter galleryAdapter = galleryVideosFragment.videosAdapter;
                    if (galleryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryVideosAdapter");
                        throw null;
                    }
                    // The adapter receives the copied entries plus, when the conditions held, the
                    // String marker.
                    galleryAdapter.updateItems(items);
                } else if (uiState instanceof EmptyState) {
                    FragmentVideosBinding fragmentVideosBinding5 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding5);
                    View imageView2 = fragmentVideosBinding5.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "imageView");
                    imageView2.setVisibility(8);
                    FragmentVideosBinding fragmentVideosBinding6 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding6);
                    View textView22 = fragmentVideosBinding6.textView2;
                    Intrinsics.checkNotNullExpressionValue(textView22, "textView2");
                    textView22.setVisibility(8);
                    FragmentVideosBinding fragmentVideosBinding7 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding7);
                    View textView32 = fragmentVideosBinding7.textView3;
                    Intrinsics.checkNotNullExpressionValue(textView32, "textView3");
                    textView32.setVisibility(8);
                    FragmentVideosBinding fragmentVideosBinding8 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding8);
                    View progressBar2 = fragmentVideosBinding8.galleryProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "galleryProgress");
                    // 0 is View.VISIBLE.
                    progressBar2.setVisibility(0);
                    GalleryAdapter galleryAdapter2 = galleryVideosFragment.videosAdapter;
                    if (galleryAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryVideosAdapter");
                        throw null;
                    }
                    Collection currentItems;
                    // Both adapter modes read the same items collection.
                    switch (galleryAdapter2.mode) {
                        case 0:
                            currentItems = galleryAdapter2.items;
                            break;
                        default:
                            currentItems = galleryAdapter2.items;
                            break;
                    }
                    // Example: after a success with 3 videos the adapter is non-empty, so the
                    // progress bar is hidden again and the old grid stays on screen.
                    if (!currentItems.isEmpty()) {
                        FragmentVideosBinding fragmentVideosBinding9 = galleryVideosFragment.binding;
                        Intrinsics.checkNotNull(fragmentVideosBinding9);
                        View progressBar3 = fragmentVideosBinding9.galleryProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar3, "galleryProgress");
                        progressBar3.setVisibility(8);
                    }
                } else if (uiState instanceof IdleState) {
                    GalleryAdapter galleryAdapter3 = galleryVideosFragment.videosAdapter;
                    if (galleryAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryVideosAdapter");
                        throw null;
                    }
                    galleryAdapter3.updateItems(EmptyVideoList.INSTANCE);
                    FragmentVideosBinding fragmentVideosBinding10 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding10);
                    View imageView3 = fragmentVideosBinding10.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "imageView");
                    imageView3.setVisibility(0);
                    FragmentVideosBinding fragmentVideosBinding11 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding11);
                    View textView23 = fragmentVideosBinding11.textView2;
                    Intrinsics.checkNotNullExpressionValue(textView23, "textView2");
                    textView23.setVisibility(0);
                    FragmentVideosBinding fragmentVideosBinding12 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding12);
                    View textView33 = fragmentVideosBinding12.textView3;
                    Intrinsics.checkNotNullExpressionValue(textView33, "textView3");
                    textView33.setVisibility(0);
                    FragmentVideosBinding fragmentVideosBinding13 = galleryVideosFragment.binding;
                    Intrinsics.checkNotNull(fragmentVideosBinding13);
                    View progressBar4 = fragmentVideosBinding13.galleryProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar4, "galleryProgress");
                    progressBar4.setVisibility(8);
                } else if (!(uiState instanceof IdleUiState)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Returning Unit satisfies Function1; the caller gets no result.
                return Unit.INSTANCE;
            default:
                // Other kinds expect a Boolean, so a null or non-Boolean argument throws here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The flag goes unchanged to the view model's mutable ad-loading holder, which is
                // fetched through the fragment's lazy view model.
                int DEFAULT_INDEX2 = GalleryVideosFragment.DEFAULT_INDEX;
                ((AppViewModel) galleryVideosFragment.viewModel$delegate.getValue()).getMutableShowAdLoading().setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
