package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import app.ui.adapters.VoiceAdapter;
import premium.MediaFragmentBinding;
import viewmodel.FragmentViewModelFactory;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

/**
 * The voice-notes tab: lists recovered audio files and plays one at a time inline through a
 * single MediaPlayer; playingPosition is the row the player is tied to (-1 for none).
 */
public final class AudioMediaObserver extends Fragment {

    public MediaFragmentBinding binding;
    public VoiceAdapter adapter;
    public MediaPlayer player;
    /**
     * -1 means no row is tied to the player.
     */
    public int playingPosition = -1;
    public Activity activity;
    public final ViewModelLazy viewModel = com.bumptech.glide.e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new x1_2(this, 26),
            new FragmentViewModelFactory(this, 8), new x1_2(this, 27));

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws. It is kept for the adapter
        // and layout manager.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        // missingId always names the view being looked up, so the exception reports the first one
        // absent. If noData is absent, the message names R.id.noData.
        int missingId = R.id.mediaProgress;
        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.y(R.id.mediaProgress, view);
        if (progressBar != null) {
            missingId = R.id.noData;
            ConstraintLayout noDataLayout = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id.noData, view);
            if (noDataLayout != null) {
                missingId = R.id.noDataText;
                // noDataText and nullImage are checked for presence only and are not kept in the
                // binding.
                if ((MaterialTextView) com.bumptech.glide.d_2.y(R.id.noDataText, view) != null) {
                    missingId = R.id.nullImage;
                    if ((AppCompatImageView) com.bumptech.glide.d_2.y(R.id.nullImage, view) != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.recyclerView, view);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new MediaFragmentBinding(root, progressBar, noDataLayout, recyclerView, 4);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from fragment_audio.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new player for each view, matched by the release in onDestroyView, since a released
        // player cannot be used again.
        this.player = new MediaPlayer();
        // A recreated view starts with no row tied to the player.
        this.playingPosition = -1;
        // Playback ends on the row's last item: the row shows play again.
        this.player.setOnCompletionListener(mp -> {
            // adapter is null between onDestroyView and the next onViewCreated.
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        });
        // playingPosition is an int passed by value. Later changes to this field do not reach the
        // adapter through this argument.
        this.adapter = new VoiceAdapter(this.activity, this.player, this, this.playingPosition);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.binding.recyclerView.setAdapter(this.adapter);
        ((AppViewModel) this.viewModel.getValue()).getReadMediaNotification()
                .observe(getViewLifecycleOwner(), new LiveDataObserver(8, new androidx.room.d_2(this, 5)));
    }

    @Override
    public final void onResume() {
        // After the super call, the media list is reloaded on every resume, so files found while
        // away appear on return.
        super.onResume();
        ((AppViewModel) this.viewModel.getValue()).getMedia();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the tab pauses the note; the row shows play again.
        if (this.player != null && this.player.isPlaying()) {
            // pause keeps the position, so the note can go on from where it stopped.
            this.player.pause();
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Release frees the player's resources. The field is nulled because a released player
        // cannot be reused.
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        this.adapter = null;
        // Any use of binding after this point throws until onCreateView runs again.
        this.binding = null;
    }
}
