/*
 * Handles clicks on a permission bottom sheet and picks one of two flows by the action code given
 * at construction. Action 0 asks for storage access. On Android 11 and above, unless the stored
 * permissionAboveAndroidQ flag is set, it builds a folder-picker intent aimed at Android/media and
 * launches it through the fragment's folderPicker. Below Android 11 it requests
 * WRITE_EXTERNAL_STORAGE through permissionLauncher. Any other action checks notification access
 * and, if access is missing, shows a dialog whose OK button passes code 0 to
 * PermissionDialogClickListener.
 */
package permission.dialog

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.util.Log
import android.view.View

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R

import app.dialogs.DialogBuilder
import app.dialogs.AppPreferences as AppSettings

class PermissionClickListener2(val fragment: PermissionBottomSheet, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!AppSettings.getInstance().permissionAboveAndroidQ) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    val storageManager =
                                        fragment.activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                                    val targetDirectory = "Android%2Fmedia"

                                    val intent: Intent =
                                        storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                                    Log.d("123654", "targetDirectory1: $targetDirectory")
                                    // Turns the picker's default initial URI from a /root/ path
                                    // into a /document/ path and appends an encoded
                                    // ":Android/media", with %2F and %3A being the URL encodings
                                    // of '/' and ':', so the picker opens in that folder.
                                    intent.putExtra(
                                        "android.provider.extra.INITIAL_URI",
                                        Uri.parse(
                                            intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
                                                .toString().replace(
                                                "/root/",
                                                "/document/"
                                            ) + "%3A$targetDirectory"
                                        )
                                    )

                                    // folderPicker is nullable, and when it is null the safe call
                                    // skips the launch.
                                    fragment.folderPicker?.launch(intent)

                                } catch (e: ActivityNotFoundException) {
                                    // Only ActivityNotFoundException is caught; its stack trace is
                                    // printed and the click has no other effect.
                                    e.printStackTrace()
                                }
                        }


                    }
                } else {
                    fragment.permissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            else -> {
                if (!fragment.isNotificationAccessEnabled()) {
                    // The dialog is built only while the fragment is added, and otherwise the
                    // click is ignored.
                    if (fragment.isAdded) {
                        val context = fragment.activity
                        DialogBuilder(context).apply {
                            dialogTitle(context.getString(R.string.notification_permission))
                            dialogMessage(context.getString(R.string.notification_permission_is_required_please_allow_notification_permission_from_setting))
                            // OK hands off to PermissionDialogClickListener with code 0, while
                            // Cancel is given no listener.
                            positiveButton(context.getString(R.string.ok), PermissionDialogClickListener(fragment, 0))
                            negativeButton(context.getString(R.string.cancel), null)
                            create().show()
                        }
                    }
                }
            }

        }
    }

}
