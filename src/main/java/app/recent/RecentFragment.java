/*
 * Shows saved statuses in a two-column grid and opens the tapped one in a full-screen viewer, with
 * an ad step in between. AppViewModel's status list LiveData drives the list through a
 * StatusStateObserver of kind 0, which switches the empty view, progress bar and list on and off
 * and submits the items. onResume asks the view model to reload statuses each time the fragment
 * returns. A path event stores the tapped url and, unless an ad is already loading, starts an ad
 * request whose loading flag comes back through a kind-1 observer. The ad show and close callbacks
 * then pick the video or image viewer from the stored url. onAttach must run before onViewCreated
 * because every later step reads the activity field.
 */
package app.recent;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventListener;
import app.dialogs.AppPreferences;
import app.file.PathListener;
import app.heartbeat.AppPrefs;
import app.ui.adapters.ContentAdapter;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.ImagesStatusActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.VideoStatusActivity;

import gallery.VideosLayoutSpanLookup;

import kotlin.Lazy;

import observers.LiveDataObserver;

import premium.FragmentRecentBinding;

import ads.FragmentViewModelProvider;

import app.collection.arrays.ClassReference;

import runtime.RuntimeHelpers;

import kotlin.text.StringsKt;

import viewmodel.FragmentViewModelFactory;

public final class RecentFragment extends Fragment implements AdEventListener, PathListener {
    public static final int $stable = 0;
    /**
     * Created in onViewCreated; the observer and other readers throw an uninitialized-property
     * error if they run before that.
     */
    public ContentAdapter adapter;
    /**
     * Non-null only from onCreateView until onDestroyView; each reader calls checkNotNull, so it
     * must only be touched while the view exists.
     */
    public FragmentRecentBinding binding;
    /**
     * Written by onPathEvent and read later by openViewer, so it holds the last tapped item when
     * the ad callbacks arrive.
     */
    public String currentUrl;
    /**
     * Set in onAttach from the host context.
     */
    public Activity activity;
    /**
     * AppViewModel resolved on first getValue; onResume, onPathEvent and both observer kinds go
     * through this one instance.
     */
    public final ViewModelLazy viewModel = e_2.q(this, ClassReference.forClass(AppViewModel.class), new FragmentViewModelProvider(this, 15), new FragmentViewModelFactory(this, 20),
            new FragmentViewModelProvider(this, 16));
    /**
     * The preferences singleton is looked up only when onPathEvent first needs the counter.
     */
    public final Lazy preferences$delegate = RuntimeHelpers.lazy(AppPreferences::getInstance);
    /**
     * One kind-1 observer reused for every ad request; it copies the ad-loading flag into the view
     * model.
     */
    public final StatusStateObserver adStateObserver = new StatusStateObserver(this, 1);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        // id always holds the view being checked, so if a lookup fails the exception names the
        // first missing one. For example, a layout without noData fails with that resource's name.
        // The image view and both text views are only checked for presence and are not kept.
        int id = R.id.imageView;
        if ((AppCompatImageView) d_2.y(R.id.imageView, view) != null) {
            id = R.id.noData;
            ConstraintLayout noData = (ConstraintLayout) d_2.y(R.id.noData, view);
            if (noData != null) {
                id = R.id.statusProgress;
                ProgressBar statusProgress = (ProgressBar) d_2.y(R.id.statusProgress, view);
                if (statusProgress != null) {
                    id = R.id.statusRecyclerview;
                    RecyclerView statusRecyclerview = (RecyclerView) d_2.y(R.id.statusRecyclerview, view);
                    if (statusRecyclerview != null) {
                        id = R.id.textView2;
                        if ((AppCompatTextView) d_2.y(R.id.textView2, view) != null) {
                            id = R.id.textView3;
                            if ((AppCompatTextView) d_2.y(R.id.textView3, view) != null) {
                                // The layout's root doubles as the binding root, so the cast fails
                                // if the layout's top element changes type.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new FragmentRecentBinding(root, noData, statusProgress, statusRecyclerview, 0);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        RuntimeHelpers.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by a context that is not an
        // Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.activity;
        if (activity == null) {
            RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The fragment passes itself as the adapter's second argument, matching its PathListener
        // role.
        this.adapter = new ContentAdapter(activity, this);
        FragmentRecentBinding binding = this.binding;
        RuntimeHelpers.checkNotNull(binding);
        if (this.activity == null) {
            RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Two columns; the span lookup set below decides how many of them each position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        // Span size lookup for the grid
        gridLayoutManager.setSpanSizeLookup(new VideosLayoutSpanLookup(this, 5));
        FragmentRecentBinding binding2 = this.binding;
        RuntimeHelpers.checkNotNull(binding2);
        binding2.statusRecyclerview.setLayoutManager(gridLayoutManager);
        FragmentRecentBinding binding3 = this.binding;
        RuntimeHelpers.checkNotNull(binding3);
        ContentAdapter statusAdapter = this.adapter;
        if (statusAdapter == null) {
            RuntimeHelpers.throwUninitializedPropertyAccessException("statusAdapter");
            throw null;
        }
        binding3.statusRecyclerview.setAdapter(statusAdapter);
        // Observing with the view lifecycle owner stops updates after onDestroyView, when binding
        // has already been cleared.
        LiveData statusListLiveData = ((AppViewModel) this.viewModel.getValue()).getStatusListLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StatusStateObserver observer = new StatusStateObserver(this, 0);
        statusListLiveData.observe(viewLifecycleOwner, new LiveDataObserver(24, observer));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding destroyed views; it is rebuilt on
        // the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both reloads run on every resume, so the list is refreshed after returning from a
        // viewer.
        ViewModelLazy viewModel = this.viewModel;
        ((AppViewModel) viewModel.getValue()).getStatuses();
        ((AppViewModel) viewModel.getValue()).getSavedStatuses();
    }

    /**
     * The suffix check is case-sensitive: "a.mp4" opens VideoStatusActivity, while "a.MP4" or a
     * null url goes to ImagesStatusActivity. The url is passed as "video_url" or "image_url"
     * respectively.
     */
    public final void openViewer() {
        String url = this.currentUrl;
        if (url != null && StringsKt.endsWith(url, ".mp4", false)) {
            Activity activity = this.activity;
            if (activity == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(activity, VideoStatusActivity.class);
            intent.putExtra("video_url", this.currentUrl);
            Activity starter = this.activity;
            if (starter == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            starter.startActivity(intent);
        } else {
            Activity activity = this.activity;
            if (activity == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(activity, ImagesStatusActivity.class);
            intent.putExtra("image_url", this.currentUrl);
            Activity starter = this.activity;
            if (starter == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            starter.startActivity(intent);
        }
    }

    @Override
    public final void onAdShow() {
        this.openViewer();
    }

    @Override
    public final void onAdClosed() {
        this.openViewer();
    }

    @Override
    public final void onPathEvent(String text) {
        // The url is stored before the flag check, so a tap made while an ad is loading still
        // replaces currentUrl even though no new ad is requested.
        RuntimeHelpers.checkNotNullParameter(text, "text");
        this.currentUrl = text;
        // A null flag value counts as not loading, because areEqual with TRUE is false, so the ad
        // request goes ahead.
        if (!RuntimeHelpers.areEqual(((AppViewModel) this.viewModel.getValue()).getShowAdLoading().getValue(), Boolean.TRUE)) {
            AppPrefs appPrefs = new AppPrefs();
            Activity activity = this.activity;
            if (activity == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Object value = this.preferences$delegate.getValue();
            // The stored counter string is passed with the "Activity" label, and adStateObserver
            // reports loading-state changes back.
            String counter = ((AppPreferences) value).getCounterInt();
            appPrefs.showAd(activity, this, counter, "Activity", this.adStateObserver);
        }
    }
}
