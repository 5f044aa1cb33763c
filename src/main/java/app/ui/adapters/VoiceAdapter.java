/*
 * Lists voice note files as rows, each with a play/pause button, the file's last-modified time and
 * a seek bar. All rows share one MediaPlayer and one playingPosition index. Binding compares each
 * position with playingPosition to choose the icon and the seek values, and for the playing row it
 * starts a ProgressUpdater on the main thread. A tap on the button goes to ActionClickListener
 * with the adapter, model, position and code 1.
 */
package app.ui.adapters;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.t1_2;

import app.ui.clicks.ActionClickListener;
import app.ui.media.AudioMediaObserver;

import com.google.android.material.textview.MaterialTextView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;

import java.io.File;
import java.util.Date;

import k8.t0_2;

import playback.ProgressUpdater;

import premium.NativeAdBinding;

public final class VoiceAdapter extends l0_2 {
    /**
     * Index of the row tied to player. The field is public and mutable, and each bind reads its
     * current value.
     */
    public int playingPosition;
    /**
     * One player shared by every row. It may be null, and binding then treats every row as not
     * playing.
     */
    public final MediaPlayer player;
    public final AudioMediaObserver audioClickListener;
    public final Activity activity;

    @Override
    public void onBindViewHolder(t1_2 holder, int position) {
        VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;

        t0_2.t(voiceViewHolder, "holder");
        MediaModel mediaModel = (MediaModel) a(position);
        // A null item leaves the recycled row's views as they were.
        if (mediaModel != null) {
            VoiceAdapter adapter = voiceViewHolder.adapter;
            int playingPosition = adapter.playingPosition;

            // Only the row equal to playingPosition shows live state. With playingPosition 2 and
            // the player running, row 2 gets the pause icon and the player's position and
            // duration. Rows 0, 1 and 3 get the play icon and a bar at 0 with a maximum of 0.
            boolean bPlaying = playingPosition == position;

            MediaPlayer player = adapter.player;
            boolean bisPlaying = player != null && player.isPlaying();

            NativeAdBinding binding = voiceViewHolder.binding;
            if (!bisPlaying || !bPlaying) {
                ((AppCompatImageView) binding.nativeAdFrame).setImageResource(R.drawable.play);
            } else {
                ((AppCompatImageView) binding.nativeAdFrame).setImageResource(R.drawable.ic_pause);
            }
            ((AppCompatImageView) binding.nativeAdFrame).setOnClickListener(new ActionClickListener(adapter, mediaModel, position, 1));
            // The note's saved time, in the chat rows' "Mon Jan 05 14:30" form.
            ((MaterialTextView) binding.container).setText(new Date(new File(mediaModel.getPath()).lastModified()).toString().substring(0, 16));

            ProgressBar seekBar = (SeekBar) binding.loadingBinding;
            // Rows that are not playing reset to 0, so a recycled bar does not show another note's
            // progress.
            seekBar.setProgress((bPlaying && player != null) ? player.getCurrentPosition() : 0);

            seekBar.setMax((bPlaying && player != null) ? player.getDuration() : 0);

            // For the playing row, a ProgressUpdater is posted to the main looper with the holder,
            // the adapter and its handler. Each bind of that row posts a new one.
            if (bPlaying) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ProgressUpdater(voiceViewHolder, adapter, handler));
            }
        }
    }

    public VoiceAdapter(Activity activity, MediaPlayer player, AudioMediaObserver onAudioItemClick, int playingPosition) {
        // Type 0 diffing treats two notes as the same item when their paths match.
        super(new MediaDiffCallback(0));
        t0_2.t(onAudioItemClick, "onAudioItemClick");
        this.activity = activity;
        this.player = player;
        this.audioClickListener = onAudioItemClick;
        this.playingPosition = playingPosition;
    }

    @Override
    public t1_2 onCreateViewHolder(ViewGroup parent, int i) {
        t0_2.t(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_items, parent, false);
        int i3 = R.id.date;
        MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.d_2.y(i3, viewInflate);
        if (materialTextView != null) {
            i3 = R.id.play;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.y(i3, viewInflate);
            if (appCompatImageView != null) {
                i3 = R.id.seekBar;
                SeekBar seekBar = (SeekBar) com.bumptech.glide.d_2.y(i3, viewInflate);
                if (seekBar != null) {
                    NativeAdBinding nativeAdBinding = new NativeAdBinding((ConstraintLayout) viewInflate, appCompatImageView, seekBar, materialTextView, 8);
                    return new VoiceViewHolder(this, nativeAdBinding);
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
