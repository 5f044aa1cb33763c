/*
 * Shows media items in a two-column grid and opens a tapped item directly in MediaViewActivity,
 * with no intermediate step. The hosting Activity is stored in onAttach, the layout is inflated
 * and bound in onCreateView, and onViewCreated attaches a ContentAdapter with this fragment as its
 * click listener, then observes the view model's read-media notification under the view lifecycle.
 * getMedia is called on the AppViewModel at each resume, and the binding is cleared in
 * onDestroyView.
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
import gallery.VideosLayoutSpanLookup;
import lambdas.FragmentLambda;
import premium.MediaFragmentBinding;

import k8.t0_2;

import listeners.MediaClickListener;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

public final class VideosFragment extends Fragment implements MediaClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public MediaFragmentBinding binding;
    public ContentAdapter adapter;
    /**
     * Assigned in onAttach; used to start the viewer and to build the adapter and grid.
     */
    public Activity activity;
    public final ViewModelLazy viewModel;

    public VideosFragment() {
        x1_2 ownerProducer = new x1_2(this, 19);
        // One lazily computed owner, unsynchronized, is shared by the store, extras and factory
        // producers below.
        kotlin.Lazy owner = t0_2.R(kotlin.LazyThreadSafetyMode.NONE, new FragmentLambda(3, ownerProducer));
        viewModel = com.bumptech.glide.e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new OwnerStoreProducer(owner, 2),
                new OwnerExtrasProducer(owner, 2), new OwnerFactoryProducer(this, owner, 2));
    }

    @Override
    public final void onMediaClick(MediaModel model) {
        // The Intent is built from getContext() but started through the stored activity; the
        // item's path travels as the "path" extra.
        Intent intent = new Intent(this.getContext(), MediaViewActivity.class);
        intent.putExtra("path", model.getPath());
        this.activity.startActivity(intent);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A non-Activity context fails here with ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the root.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_media_videos, null, false);
        // Each lookup first sets missingId, so a null result leaves the id of the first missing
        // view for the message below.
        int missingId = R.id.mediaProgress;
        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.y(R.id.mediaProgress, view);
        if (progressBar != null) {
            missingId = R.id.noData;
            ConstraintLayout noDataLayout = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id.noData, view);
            if (noDataLayout != null) {
                missingId = R.id.noDataText;
                if ((MaterialTextView) com.bumptech.glide.d_2.y(R.id.noDataText, view) != null) {
                    missingId = R.id.nullImage;
                    if ((AppCompatImageView) com.bumptech.glide.d_2.y(R.id.nullImage, view) != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.recyclerView, view);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // Only the root, progress bar, no-data layout and RecyclerView are
                            // kept; the text and image views were only checked for presence.
                            this.binding = new MediaFragmentBinding(root, progressBar, noDataLayout, recyclerView, 3);
                            return root;
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Fails view creation when the layout lacks any required view.
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the old view tree be released while the fragment persists.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Calls getMedia again on each return to the foreground.
        super.onResume();
        ((AppViewModel) this.viewModel.getValue()).getMedia();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new ContentAdapter(this.activity, this);

        GridLayoutManager manager = new GridLayoutManager(this.activity, 2);
        // Two spans per row; the lookup decides each item's span.
        manager.setSpanSizeLookup(new VideosLayoutSpanLookup(this, 4));
        MediaFragmentBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(manager);
            }
        }

        // Null-checked because the binding exists only while the view does.
        MediaFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }

        LiveData readMediaNotification = ((AppViewModel) this.viewModel.getValue()).getReadMediaNotification();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        androidx.room.d_2 onNotification = new androidx.room.d_2(this, 7);
        // Scoped to the view lifecycle, so the observer is removed with the view and added again
        // on recreation.
        readMediaNotification.observe(viewLifecycleOwner, new LiveDataObserver(11, onNotification));
    }
}
