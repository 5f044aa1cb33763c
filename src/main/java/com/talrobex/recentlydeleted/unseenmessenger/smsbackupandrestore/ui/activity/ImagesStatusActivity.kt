package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Shows the status image named by the "image_url" extra and saves it into the folder the saved
 * tab lists, as VideoStatusActivity does for videos.
 */
class ImagesStatusActivity : AppCompatActivity() {
    @JvmField
    val viewModel: Lazy<AppViewModel> = ViewModelLazy(
        AppViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras }
    )
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        setContentView(root)
        imageUrl = intent.getStringExtra("image_url")
        // Without the extra there is nothing to show, so the activity ends before any view is
        // added.
        val url = imageUrl ?: return finish()
        val imageView = AppCompatImageView(this)
        root.addView(imageView, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        Glide.with(this).load(url).into(imageView)
        val save = MaterialButton(this)
        save.text = "Save"
        root.addView(save, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        save.setOnClickListener { saveStatus(url) }
    }

    fun saveStatus(url: String) {
        // The file keeps its own name: an address ending "...%2FIMG-1.jpg" gives "IMG-1.jpg".
        val fileName = url.substringAfterLast('/').substringAfterLast("%2F")
        lifecycleScope.launch(Dispatchers.IO) {
            // API 30 and above write through the storage tree. Below that, the file is copied
            // straight into Downloads/Wamr.
            val saved = if (Build.VERSION.SDK_INT >= 30) {
                viewModel.value.saveStatus(
                    this@ImagesStatusActivity, Uri.parse(VideoStatusActivity.SAVED_TREE), Uri.parse(url),
                    getString(R.string.app_name), "image/jpeg", fileName
                )
            } else {
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Wamr")
                folder.mkdirs()
                val target = File(folder, fileName)
                // content: and file: addresses go through the content resolver, and anything else
                // is a plain path. A null stream yields null, shown as not saved.
                if (url.startsWith("content:") || url.startsWith("file:")) {
                    contentResolver.openInputStream(Uri.parse(url))?.use { input -> target.outputStream().use { input.copyTo(it) } }?.let { target }
                } else File(url).copyTo(target, overwrite = true)
            }
            // A Toast must be shown from the main thread, so the result is posted back there.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@ImagesStatusActivity, if (saved != null) "Saved" else "Not saved", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
