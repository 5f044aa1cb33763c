package playback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;

import app.ui.adapters.VoiceAdapter;
import app.ui.adapters.VoiceViewHolder;

/**
 * Moves the seek bar of the playing voice row along with the player, once a second, for as long
 * as the row is still the adapter's playing row and the player plays.
 */
public final class ProgressUpdater implements Runnable {
    public final VoiceViewHolder holder;
    public final VoiceAdapter adapter;
    public final Handler handler;

    public ProgressUpdater(VoiceViewHolder holder, VoiceAdapter adapter, Handler handler) {
        this.holder = holder;
        this.adapter = adapter;
        this.handler = handler;
    }

    @Override
    public final void run() {
        MediaPlayer player = this.adapter.player;
        // Ends the loop once the row has been rebound to another position or another row plays.
        if (player == null || this.holder.getAdapterPosition() != this.adapter.playingPosition) {
            return;
        }
        try {
            ((SeekBar) this.holder.binding.loadingBinding).setProgress(player.getCurrentPosition());
            if (player.isPlaying()) {
                // Reposts only while playing, so a pause ends the loop. Playback that resumes has
                // to post this runnable again.
                this.handler.postDelayed(this, 1000);
            }
        } catch (IllegalStateException e) {
            // The player was released or reset while the update was queued.
            e.printStackTrace();
        }
    }
}
