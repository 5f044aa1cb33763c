/*
 * Shows gallery videos in a two-column grid driven by the view model's gallery-videos LiveData,
 * and opens a video player when an ad callback fires. onAttach stores the activity and
 * onCreateView builds the binding. onViewCreated creates the adapter, sets up the grid, requests
 * the videos and starts observing, and onResume requests them again. State rendering is left to a
 * GalleryStateObserver of kind 0, which reads the binding and adapter fields set here.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventListener;
import observers.LiveDataObserver;
import app.collection.arrays.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.FragmentViewModelFactory;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.ViewVideoActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.gallery.GalleryFragment;

import gallery.GalleryAdapter;
import gallery.VideosLayoutSpanLookup;

import java.lang.ref.WeakReference;

import premium.FragmentVideosBinding;

public final class GalleryVideosFragment extends Fragment implements AdEventListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public FragmentVideosBinding binding;
    /**
     * The host context cast in onAttach; each reader that finds it unset throws
     * UninitializedPropertyAccessException.
     */
    public Activity activity;
    /**
     * Resolves AppViewModel lazily on the first getValue call.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Created in onViewCreated; the state observer needs it set before any state arrives.
     */
    public GalleryAdapter videosAdapter;
    /**
     * An ad-loading forwarder of kind 1, built once per fragment instance.
     */
    public final GalleryStateObserver stateObserver;
    /**
     * Sent as the video_url extra when the player opens; it is null unless assigned before
     * openVideoPlayer runs.
     */
    public String videoUrl;

    public GalleryVideosFragment() {
        this.viewModel$delegate = e_2.q(this, ClassReference.forClass(AppViewModel.class), new x1_2(this, 7),
                new FragmentViewModelFactory(this, 3), new x1_2(this, 8));
        this.stateObserver = new GalleryStateObserver(this, 1);
    }

    private final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Starts ViewVideoActivity from the attached activity with the current videoUrl; a null
     * videoUrl goes through as a null extra.
     */
    public final void openVideoPlayer() {
        Intent intent;
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        intent = new Intent(activity, (Class<?>) ViewVideoActivity.class);
        intent.putExtra("video_url", this.videoUrl);
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        activity2.startActivity(intent);
    }

    /**
     * Closing an ad and showing one both open the player, so each of these events launches the
     * activity.
     */
    @Override
    public void onAdClosed() {
        openVideoPlayer();
    }

    /**
     * Uses the same player launch as onAdClosed.
     */
    @Override
    public void onAdShow() {
        openVideoPlayer();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that is not an Activity fails this cast with ClassCastException.
        this.activity = (Activity) context;
    }

    // Binds the layout's views one by one and reports the first missing view by its resource name
    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_videos, viewGroup, false);
        // i always names the view being looked up, so the exception after the chain reports the
        // first missing one; a missing textView2, for example, leaves i at R.id.textView2.
        int i = R.id.galleryProgress;
        ProgressBar progressBar = (ProgressBar) d_2.y(R.id.galleryProgress, view);
        if (progressBar != null) {
            i = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) d_2.y(R.id.imageView, view);
            if (imageView != null) {
                i = R.id.textView2;
                AppCompatTextView textView2 = (AppCompatTextView) d_2.y(R.id.textView2, view);
                if (textView2 != null) {
                    i = R.id.textView3;
                    AppCompatTextView textView3 = (AppCompatTextView) d_2.y(R.id.textView3, view);
                    if (textView3 != null) {
                        i = R.id.videos_recyclerview;
                        RecyclerView recyclerView = (RecyclerView) d_2.y(R.id.videos_recyclerview, view);
                        if (recyclerView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            // All five child views were found, so the binding is complete.
                            this.binding = new FragmentVideosBinding(constraintLayout, progressBar, imageView, textView2, textView3, recyclerView);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; any code that reads binding afterwards fails at
        // checkNotNull.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume repeats the request, so the list reloads each time the tab comes back; on first
        // display onViewCreated has already made one request.
        GalleryFragment.tabOpened = true;
        getViewModel().getGalleryVideos();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GalleryFragment.tabOpened = true;
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        WeakReference weakReference = new WeakReference(this);
        // The adapter gets the fragment through a WeakReference, and mode 1.
        GalleryAdapter galleryAdapter = new GalleryAdapter(activity, weakReference, 1);
        this.videosAdapter = galleryAdapter;
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Two spans per row; VideosLayoutSpanLookup decides each item's span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        gridLayoutManager.setSpanSizeLookup(new VideosLayoutSpanLookup(this, 1));
        FragmentVideosBinding fragmentVideosBinding = this.binding;
        Intrinsics.checkNotNull(fragmentVideosBinding);
        fragmentVideosBinding.videosRecyclerview.setLayoutManager(gridLayoutManager);
        FragmentVideosBinding fragmentVideosBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentVideosBinding2);
        // The adapter must be set before the observe call below, because the observer throws if
        // videosAdapter is unset.
        GalleryAdapter galleryAdapter2 = this.videosAdapter;
        if (galleryAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryVideosAdapter");
            throw null;
        }
        fragmentVideosBinding2.videosRecyclerview.setAdapter(galleryAdapter2);
        getViewModel().getGalleryVideos();
        FragmentVideosBinding fragmentVideosBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentVideosBinding3);
        View progressBar = fragmentVideosBinding3.galleryProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "galleryProgress");
        // The progress bar shows until the first state decides what to display.
        progressBar.setVisibility(0);
        // Observation is tied to the view lifecycle, so LiveData stops delivering after
        // onDestroyView, when binding becomes null.
        getViewModel().getGalleryVideosListLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(5, new GalleryStateObserver(this, 0)));
    }
}
