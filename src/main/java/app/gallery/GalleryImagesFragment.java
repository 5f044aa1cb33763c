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

import app.background.EmptyState;
import app.background.IdleState;
import app.background.ListSuccessState;
import app.file.PathListener;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.gallery.GalleryFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.activity.MediaViewActivity;

import gallery.GalleryAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import premium.FragmentVideosBinding;

import kotlin.jvm.internal.Reflection;
import viewmodel.FragmentViewModelFactory;

/**
 * The gallery images tab: WhatsApp images from the granted folder in a two-column grid; a tap
 * opens the image in the media viewer.
 */
public final class GalleryImagesFragment extends Fragment implements PathListener {
    public FragmentVideosBinding binding;
    public Activity activity;
    public GalleryAdapter imagesAdapter;
    /**
     * The store and factory come from the host activity (kinds 28 and 29), so the view model is
     * shared across that activity's fragments and outlives this tab.
     */
    public final ViewModelLazy viewModel = e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new x1_2(this, 28),
            new FragmentViewModelFactory(this, 9), new x1_2(this, 29));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity; otherwise this throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        int id = R.id.galleryProgress;
        // id always holds the view currently being checked, so the failure message names the one
        // that was missing.
        ProgressBar progressBar = (ProgressBar) d_2.y(id, view);
        if (progressBar != null) {
            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) d_2.y(id, view);
            if (imageView != null) {
                id = R.id.textView2;
                AppCompatTextView textView2 = (AppCompatTextView) d_2.y(id, view);
                if (textView2 != null) {
                    id = R.id.textView3;
                    AppCompatTextView textView3 = (AppCompatTextView) d_2.y(id, view);
                    if (textView3 != null) {
                        id = R.id.videos_recyclerview;
                        RecyclerView recyclerView = (RecyclerView) d_2.y(id, view);
                        if (recyclerView != null) {
                            // The layout root must be a ConstraintLayout for the binding.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new FragmentVideosBinding(root, progressBar, imageView, textView2, textView3, recyclerView);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Set here and again in onResume, so the flag is set again whenever the tab returns.
        GalleryFragment.tabOpened = true;
        // The weak reference keeps the adapter from holding the fragment after it is destroyed.
        this.imagesAdapter = new GalleryAdapter(this.activity, new WeakReference(this), 0);
        this.binding.videosRecyclerview.setLayoutManager(new GridLayoutManager(this.activity, 2));
        this.binding.videosRecyclerview.setAdapter(this.imagesAdapter);
        AppViewModel viewModel = (AppViewModel) this.viewModel.getValue();
        // Observed with the view lifecycle, and binding is still null-checked in case a state
        // arrives after onDestroyView.
        viewModel.getGalleryImagesListLiveData().observe(getViewLifecycleOwner(), state -> {
            FragmentVideosBinding binding = this.binding;
            if (binding == null) {
                return;
            }
            // EmptyState is the loading state and IdleState the no-data state.
            boolean loading = state instanceof EmptyState;
            // Only ListSuccessState carries items. Other states leave the grid's contents
            // unchanged.
            List items = state instanceof ListSuccessState ? (List) ((ListSuccessState) state).data : null;
            // The empty view shows for IdleState or for a success with an empty list; a success
            // with null data shows neither.
            boolean empty = state instanceof IdleState || (items != null && items.isEmpty());
            // For example, loading shows only the spinner, while an empty success shows the image
            // and both texts.
            binding.galleryProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.imageView.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.textView2.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.textView3.setVisibility(empty ? View.VISIBLE : View.GONE);
            // An empty list is still passed on, which clears the grid.
            if (items != null) {
                this.imagesAdapter.updateItems(items);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the images again, so files added while the tab was away appear.
        GalleryFragment.tabOpened = true;
        ((AppViewModel) this.viewModel.getValue()).getGalleryImages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view tree is not held past the view's life; the observer checks for null.
        this.binding = null;
    }

    @Override
    public void onPathEvent(String path) {
        // The tapped path is passed to the media viewer in the "path" extra.
        Intent intent = new Intent(this.activity, MediaViewActivity.class);
        intent.putExtra("path", path);
        this.activity.startActivity(intent);
    }
}
