package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the gallery video named by the "video_url" extra (a file:// or content:// address) with
 * the standard controls.
 */
class ViewVideoActivity : AppCompatActivity() {
    var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        setContentView(root)
        videoUrl = intent.getStringExtra("video_url")
        // Without the extra the activity ends at once.
        val url = videoUrl ?: return finish()
        val videoView = VideoView(this)
        root.addView(videoView, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        val controller = MediaController(this)
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }
}
