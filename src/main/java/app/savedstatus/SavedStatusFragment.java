/*
 * Shows saved status items in a two-column grid and, when the adapter reports an item's path, may
 * show an ad before opening a viewer screen for that path. onAttach stores the host activity,
 * onCreateView builds the binding, and onViewCreated connects the adapter, the grid layout and an
 * observer on the view model's saved status list, whose states a SavedStatusStateHandler of kind 0
 * renders. onPathEvent records the path in statusUrl, and the ad callbacks later call
 * openStatusActivity, which reads that stored path. The binding is only set between onCreateView
 * and onDestroyView.
 */
package app.savedstatus;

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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.FragmentViewModelFactory;

import com.bumptech.glide.e_2;
import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.ImagesStatusActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.VideoStatusActivity;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;


import app.ads.AdEventListener;

import app.file.PathListener;

import app.ui.adapters.ContentAdapter;

import kotlin.text.StringsKt;

import gallery.VideosLayoutSpanLookup;

import kotlin.jvm.internal.Intrinsics;

import observers.LiveDataObserver;

import ads.FragmentViewModelProvider;

import kotlin.jvm.internal.Reflection;

import premium.FragmentRecentBinding;

import app.heartbeat.AppPrefs;
import app.dialogs.AppPreferences;

public final class SavedStatusFragment extends Fragment implements PathListener, AdEventListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Null outside the view's lifetime; the state handler asserts it is non-null before touching
     * any view.
     */
    public FragmentRecentBinding binding;
    /**
     * Set in onAttach; every reader throws an uninitialized-property exception if it is still
     * null.
     */
    public Activity activity;
    /**
     * Resolved on first getValue(); both this fragment and the kind-1 state handler reach the ad
     * loading flag through it.
     */
    public final ViewModelLazy viewModel = e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new FragmentViewModelProvider(this, 17), new FragmentViewModelFactory(this, 21), new FragmentViewModelProvider(this, 18));
    // Receives the ad loading flag while an ad is being prepared
    public final SavedStatusStateHandler stateObserver = new SavedStatusStateHandler(this, 1);
    /**
     * Latest path from onPathEvent; null until the first event, in which case openStatusActivity
     * takes the image branch with a null extra.
     */
    public String statusUrl;
    /**
     * Created in onViewCreated with this fragment as its PathListener; the state handler passes
     * the list to it.
     */
    public ContentAdapter statusAdapter;

    @Override
    public final void onPathEvent(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Stored before the ad check so that onAdShow or onAdClosed can later open this path.
        this.statusUrl = text;
        // Areequal against TRUE treats a null flag as not loading; while the flag is TRUE the
        // event only updates statusUrl and requests no ad.
        if (!Intrinsics.areEqual(((AppViewModel) this.viewModel.getValue()).getShowAdLoading().getValue(), Boolean.TRUE)) {
            AppPrefs appPrefs = new AppPrefs();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AppPreferences prefsManager = MyApp.prefsManager;
            // The counter string is handed unchanged to showAd; the not-null check throws if the
            // preference yields null.
            String counterInt = AppPreferences.getInstance().getCounterInt();
            Intrinsics.checkNotNullExpressionValue(counterInt, "getCounterInt(...)");
            // This fragment receives the ad callbacks, and stateObserver receives loading flag
            // changes, which it writes into the view model.
            appPrefs.showAd(activity, this, counterInt, "Activity", this.stateObserver);
        }
    }

    /**
     * Chooses the viewer by a case-sensitive ".mp4" suffix, for example "dir/a.mp4" opens
     * VideoStatusActivity with extra "video_url", while "dir/a.MP4" or "dir/a.jpg" opens
     * ImagesStatusActivity with extra "image_url".
     */
    public final void openStatusActivity() {
        String statusUrl = this.statusUrl;
        if (statusUrl != null && StringsKt.endsWith(statusUrl, ".mp4", false)) {
            Activity activity = this.activity;
            if (activity != null) {
                Intent intent = new Intent(activity, VideoStatusActivity.class);
                intent.putExtra("video_url", this.statusUrl);
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Activity activity3 = this.activity;
            if (activity3 != null) {
                Intent intent = new Intent(activity3, ImagesStatusActivity.class);
                intent.putExtra("image_url", this.statusUrl);
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    activity4.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    /**
     * Both ad callbacks lead to the viewer, using whatever path the latest onPathEvent stored.
     */
    @Override
    public final void onAdClosed() {
        openStatusActivity();
    }

    @Override
    public final void onAdShow() {
        openStatusActivity();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_saved, container, false);
        // i2 is updated before each check so that the exception below names the first required
        // view that was not found.
        int i2 = R.id.imageView;
        // imageView, textView2 and textView3 are only checked for presence and are not kept in the
        // binding.
        if (((AppCompatImageView) d_2.y(R.id.imageView, inflate)) != null) {
            i2 = R.id.noData;
            ConstraintLayout constraintLayout = (ConstraintLayout) d_2.y(R.id.noData, inflate);
            if (constraintLayout != null) {
                i2 = R.id.statusProgress;
                ProgressBar progressBar = (ProgressBar) d_2.y(R.id.statusProgress, inflate);
                if (progressBar != null) {
                    i2 = R.id.statusRecyclerview;
                    RecyclerView recyclerView = (RecyclerView) d_2.y(R.id.statusRecyclerview, inflate);
                    if (recyclerView != null) {
                        i2 = R.id.textView2;
                        if (((AppCompatTextView) d_2.y(R.id.textView2, inflate)) != null) {
                            i2 = R.id.textView3;
                            if (((AppCompatTextView) d_2.y(R.id.textView3, inflate)) != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                // The binding keeps the root, the noData panel, the progress bar
                                // and the recycler view, which the state handler toggles.
                                this.binding = new FragmentRecentBinding(constraintLayout2, constraintLayout, progressBar, recyclerView, 1);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                return constraintLayout2;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing statusProgress produces
        // a message naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not retained; the list observer is tied to
        // the view lifecycle, so it stops before this point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Passing this fragment as the listener makes the adapter's path events arrive in
        // onPathEvent.
        this.statusAdapter = new ContentAdapter(activity, this);
        FragmentRecentBinding fragmentRecentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentRecentBinding);
        fragmentRecentBinding.statusRecyclerview.getClass();
        if (this.activity != null) {
            // A grid of 2 columns whose per-item span comes from VideosLayoutSpanLookup.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
            gridLayoutManager.setSpanSizeLookup(new VideosLayoutSpanLookup(this, 6));
            FragmentRecentBinding fragmentRecentBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentRecentBinding2);
            fragmentRecentBinding2.statusRecyclerview.setLayoutManager(gridLayoutManager);
            FragmentRecentBinding fragmentRecentBinding3 = this.binding;
            Intrinsics.checkNotNull(fragmentRecentBinding3);
            ContentAdapter contentAdapter = this.statusAdapter;
            if (contentAdapter != null) {
                fragmentRecentBinding3.statusRecyclerview.setAdapter(contentAdapter);
                ((AppViewModel) this.viewModel.getValue()).getSavedStatusListLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SavedStatusStateHandler(this, 0)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("statusAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
