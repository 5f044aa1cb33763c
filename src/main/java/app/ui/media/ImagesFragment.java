/*
 * Shows media items in a two-column grid and opens a tapped item in MediaViewActivity after
 * passing through an ad step. A click stores the item in selectedMedia and, unless the view
 * model's ad-loading value checks as TRUE, calls AppPrefs.showAd with this fragment as the
 * AdEventListener. Both onAdShow and onAdClosed then open the viewer from selectedMedia, so the
 * item has to be stored before the ad runs. The binding lives between onCreateView and
 * onDestroyView, onViewCreated sets up the adapter and the notification observer, and getMedia is
 * called on every resume.
 */
package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.activity.MediaViewActivity;

import app.ui.adapters.ContentAdapter;
import app.ads.AdEventListener;
import gallery.VideosLayoutSpanLookup;
import app.heartbeat.AppPrefs;
import app.dialogs.AppPreferences;
import premium.MediaFragmentBinding;
import viewmodel.FragmentViewModelFactory;

import k8.t0_2;

import listeners.MediaClickListener;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

public final class ImagesFragment extends Fragment implements MediaClickListener, AdEventListener {

    public MediaFragmentBinding binding;
    public ContentAdapter adapter;
    /**
     * Carries the clicked item from the click to the ad callbacks, which receive no item
     * themselves; each click overwrites it.
     */
    public MediaModel selectedMedia;
    public Activity activity;
    /**
     * Resolved lazily on the first getValue(), which here happens in onMediaClick, onResume or
     * onViewCreated.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new x1_2(this, 17),
            new FragmentViewModelFactory(this, 7), new x1_2(this, 18));
    /**
     * Handed to showAd as a Function1; UiStateObserver, built with a different second argument,
     * also serves as the notification callback in onViewCreated.
     */
    public final UiStateObserver adListener = new UiStateObserver(this, 0);

    @Override
    public final void onMediaClick(MediaModel model) {
        this.selectedMedia = model;
        // When the helper's check of the ad-loading value against TRUE comes back true, the click
        // only records selectedMedia and nothing opens.
        if (!t0_2.e(((AppViewModel) this.viewModel.getValue()).getShowAdLoading().getValue(), Boolean.TRUE)) {
            AppPrefs prefs = new AppPrefs();
            // The stored counter and the "Activity" label pass to showAd unchanged.
            String counter = AppPreferences.getInstance().getCounterInt();
            prefs.showAd(this.activity, this, counter, "Activity", (kotlin.jvm.functions.Function1) this.adListener);
        }
    }

    /**
     * Reads selectedMedia at call time, so the viewer gets the most recently clicked item; with no
     * earlier click the "path" extra is null.
     */
    public final void openMediaViewer() {
        Intent intent = new Intent(this.getContext(), MediaViewActivity.class);
        MediaModel media = this.selectedMedia;
        intent.putExtra("path", media != null ? media.getPath() : null);
        this.activity.startActivity(intent);
    }

    /**
     * Both ad outcomes lead to the viewer, so it opens whether the ad is dismissed or shown.
     */
    @Override
    public final void onAdClosed() {
        openMediaViewer();
    }

    @Override
    public final void onAdShow() {
        openMediaViewer();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity; activity stays null
        // before attachment.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_media_images, null, false);
        // missingId moves ahead of each lookup, so when one returns null the exception below names
        // that view, e.g. R.id.recyclerView if only the RecyclerView is absent.
        int missingId = R.id.mediaProgress;
        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.y(R.id.mediaProgress, view);
        if (progressBar != null) {
            missingId = R.id.noData;
            ConstraintLayout noDataLayout = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id.noData, view);
            if (noDataLayout != null) {
                missingId = R.id.noDataText;
                // The text and image views are required to exist but are not stored in the
                // binding.
                if ((MaterialTextView) com.bumptech.glide.d_2.y(R.id.noDataText, view) != null) {
                    missingId = R.id.nullImage;
                    if ((AppCompatImageView) com.bumptech.glide.d_2.y(R.id.nullImage, view) != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.recyclerView, view);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new MediaFragmentBinding(root, progressBar, noDataLayout, recyclerView, 2);
                            return root;
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not held by the fragment; later readers must
        // handle null.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so getMedia is called again each time the fragment returns to the
        // foreground.
        super.onResume();
        ((AppViewModel) this.viewModel.getValue()).getMedia();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new ContentAdapter(this.activity, this);

        GridLayoutManager manager = new GridLayoutManager(this.activity, 2);
        // Two columns, with per-position span sizes supplied by VideosLayoutSpanLookup.
        manager.setSpanSizeLookup(new VideosLayoutSpanLookup(this, 3));
        MediaFragmentBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(manager);
            }
        }

        // Re-read and null-checked like the layout-manager step above, since the binding can be
        // null.
        MediaFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }

        LiveData readMediaNotification = ((AppViewModel) this.viewModel.getValue()).getReadMediaNotification();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        UiStateObserver onNotification = new UiStateObserver(this, 1);
        // Bound to the view lifecycle, so the observer ends with the view and is registered again
        // on the next onViewCreated.
        readMediaNotification.observe(viewLifecycleOwner, new LiveDataObserver(10, onNotification));
    }
}
