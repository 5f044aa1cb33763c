/*
 * Shows media items in a two-column grid and offers files whose path passes a check against ".pdf"
 * for sharing through the system chooser. The hosting Activity is stored in onAttach, the layout
 * is inflated and bound in onCreateView, and onViewCreated attaches a ContentAdapter with this
 * fragment as its click listener, then observes the view model's read-media notification for the
 * life of the view. Each onResume calls getMedia on the AppViewModel. The binding exists only
 * between onCreateView and onDestroyView, so code that reads it checks for null first.
 */
package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.k_2;

import com.google.android.material.textview.MaterialTextView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;

import app.ui.adapters.ContentAdapter;
import gallery.VideosLayoutSpanLookup;
import lambdas.FragmentLambda;
import premium.MediaFragmentBinding;

import java.io.File;

import k8.t0_2;

import listeners.MediaClickListener;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

public final class DocumentsFragment extends Fragment implements MediaClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public MediaFragmentBinding binding;
    public ContentAdapter adapter;
    /**
     * Assigned in onAttach and null before it. It is the context for the adapter, the grid,
     * FileProvider and the share Intent.
     */
    public Activity activity;
    /**
     * The view model is resolved on the first getValue(), which here happens in onViewCreated or
     * onResume, not during construction.
     */
    public final ViewModelLazy viewModel;

    public DocumentsFragment() {
        x1_2 ownerProducer = new x1_2(this, 16);
        // The owner is computed lazily without synchronization (LazyThreadSafetyMode.NONE), and
        // the store, extras and factory producers all receive this same Lazy, so they resolve
        // against one owner.
        kotlin.Lazy owner = t0_2.R(kotlin.LazyThreadSafetyMode.NONE, new FragmentLambda(2, ownerProducer));
        viewModel = com.bumptech.glide.e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new OwnerStoreProducer(owner, 1),
                new OwnerExtrasProducer(owner, 1), new OwnerFactoryProducer(this, owner, 1));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment framework adds the returned
        // root to its container.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_documents, null, false);
        // missingId is advanced before each lookup, so a null result falls out of the chain with
        // missingId naming that first missing view. For example, a null noData lookup leaves
        // R.id.noData for the message.
        int missingId = R.id.mediaProgress;
        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.y(R.id.mediaProgress, view);
        if (progressBar != null) {
            missingId = R.id.noData;
            ConstraintLayout noDataLayout = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id.noData, view);
            if (noDataLayout != null) {
                missingId = R.id.noDataText;
                // The text and image views only have to exist; they are not kept in the binding.
                if ((MaterialTextView) com.bumptech.glide.d_2.y(R.id.noDataText, view) != null) {
                    missingId = R.id.nullImage;
                    if ((AppCompatImageView) com.bumptech.glide.d_2.y(R.id.nullImage, view) != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.recyclerView, view);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new MediaFragmentBinding(root, progressBar, noDataLayout, recyclerView, 1);
                            return root;
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Reached only when a required view is absent, failing view creation with that view's
        // resource name.
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppViewModel) this.viewModel.getValue()).getMedia();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is passed as the MediaClickListener that the adapter is built with.
        this.adapter = new ContentAdapter(this.activity, this);

        // Two spans per row; VideosLayoutSpanLookup sets how many spans each position takes.
        GridLayoutManager manager = new GridLayoutManager(this.activity, 2);
        manager.setSpanSizeLookup(new VideosLayoutSpanLookup(this, 2));
        MediaFragmentBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(manager);
            }
        }

        // The binding is re-read and null-checked before each use because it is present only while
        // the view exists.
        MediaFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }

        LiveData readMediaNotification = ((AppViewModel) this.viewModel.getValue()).getReadMediaNotification();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        androidx.room.d_2 onNotification = new androidx.room.d_2(this, 6);
        // Observing under the view lifecycle owner removes the observer when the view is
        // destroyed, and the next onViewCreated registers a fresh one, so observers do not pile up
        // across view recreations.
        readMediaNotification.observe(viewLifecycleOwner, new LiveDataObserver(9, onNotification));
    }

    @Override
    public final void onMediaClick(MediaModel model) {
        // Only paths that pass the check against ".pdf" are shared; for any other item a click
        // does nothing.
        if (k_2.R0(model.getPath(), ".pdf", false)) {
            Activity activity = this.activity;
            String path = model.getPath();

            try {
                // The authority must match a FileProvider declared by the app; getUriForFile
                // throws IllegalArgumentException for a file outside its configured paths, which
                // the catch below absorbs.
                Uri uri = FileProvider.getUriForFile(activity,
                        "com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.fileprovider", new File(path));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                // Checking resolveActivity first avoids ActivityNotFoundException when no app can
                // take the share; the user sees a short toast (length 0) instead.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share PDF using"));
                } else {
                    Toast.makeText(activity, "No App Available", 0).show();
                }
            } catch (Exception e) {
                // Any failure while building or sending the share is only logged, so the tap has
                // no visible effect.
                e.printStackTrace();
            }
        }
    }
}
