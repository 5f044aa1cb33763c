package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows one recovered file full screen: the "path" extra names an image, or a video (".mp4"),
 * which plays with the standard controls.
 */
public final class MediaViewActivity extends AppCompatActivity {
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "path" extra leaves nothing to show, so the screen closes below.
        this.path = getIntent().getStringExtra("path");
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // The empty root is set before this check, so a screen closed here shows only a blank
        // frame.
        if (this.path == null) {
            finish();
            return;
        }
        // -1 is MATCH_PARENT on both axes, so the media fills the screen and is centred in it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
        // Only a lowercase ".mp4" suffix counts as video. Every other path, ".MP4" included, goes
        // to the image loader.
        if (this.path.endsWith(".mp4")) {
            VideoView videoView = new VideoView(this);
            root.addView(videoView, params);
            MediaController controller = new MediaController(this);
            // The controls are placed against the video view they drive.
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            videoView.setVideoURI(Uri.fromFile(new File(this.path)));
            videoView.start();
        } else {
            AppCompatImageView imageView = new AppCompatImageView(this);
            root.addView(imageView, params);
            Glide.with(this).load(this.path).into(imageView);
        }
    }
}
