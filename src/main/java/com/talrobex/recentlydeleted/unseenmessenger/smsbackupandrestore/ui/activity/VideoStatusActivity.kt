package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.savestatus.SaveStatusCoroutine
import com.google.android.material.button.MaterialButton
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Plays the status video named by the "video_url" extra and saves it: on API 30 and above into
 * the app's folder of the Android/media tree (SaveStatusCoroutine, AppViewModel.saveStatus), below
 * into Downloads/Wamr, the folders the saved tab lists.
 */
class VideoStatusActivity : AppCompatActivity() {
    @JvmField
    val viewModel: Lazy<AppViewModel> = ViewModelLazy(
        AppViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras }
    )
    var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        setContentView(root)
        videoUrl = intent.getStringExtra("video_url")
        // Without the extra there is nothing to play, so the activity ends before any view is
        // added.
        val url = videoUrl ?: return finish()
        val videoView = VideoView(this)
        root.addView(videoView, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        val controller = MediaController(this)
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        videoView.setVideoURI(if (url.startsWith("content:") || url.startsWith("file:")) Uri.parse(url) else Uri.fromFile(File(url)))
        // VideoView prepares the source asynchronously and begins playing once it is ready.
        videoView.start()
        val save = MaterialButton(this)
        save.text = "Save"
        root.addView(save, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        save.setOnClickListener { saveStatus(url) }
    }

    fun saveStatus(url: String) {
        // The file keeps its own name: the last segment of the path or document id.
        val fileName = url.substringAfterLast('/').substringAfterLast("%2F")
        // The view model is made here, on the main thread; the coroutine only reads it.
        viewModel.value
        lifecycleScope.launch(Dispatchers.IO) {
            val saved = if (Build.VERSION.SDK_INT >= 30) {
                // SaveStatusCoroutine's body runs directly inside this IO coroutine, with no
                // continuation passed (null).
                SaveStatusCoroutine(this@VideoStatusActivity, Uri.parse(SAVED_TREE), url, "video/mp4", fileName, null).invokeSuspend(Unit)
            } else {
                // mkdirs returns false when the folder already exists, and that result is ignored.
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Wamr")
                folder.mkdirs()
                val target = File(folder, fileName)
                // Streamed addresses copy through the resolver. copyTo with overwrite replaces a
                // file of the same name.
                if (url.startsWith("content:") || url.startsWith("file:")) {
                    contentResolver.openInputStream(Uri.parse(url))?.use { input -> target.outputStream().use { input.copyTo(it) } }?.let { target }
                } else File(url).copyTo(target, overwrite = true)
            }
            // saved is null when the resolver gave no stream. The Toast has to run on the main
            // thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@VideoStatusActivity, if (saved != null) "Saved" else "Not saved", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** The tree the saved tab reads (PermissionClass.getSavedData). */
        const val SAVED_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia"
    }
}
