/*
 * Handles a tap on one entry of a message's popup menu. Each instance is bound to one popup, the
 * hosting fragment, one message and an action code. On click it dismisses the popup, then copies
 * the message text to the clipboard, deletes the message in a coroutine, or offers the text to
 * other apps through a share chooser. The action codes are the companion constants that the menu
 * launcher passes in.
 */
package app.messages.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message.MessagesFragment

import kotlinx.coroutines.launch

class MessageMenuClickListener(
    private val popup: PopupWindow,
    private val fragment: MessagesFragment,
    private val message: NotificationMessage,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            COPY -> { // copy
                popup.dismiss()

                val text = message.text
                val context = fragment.activity
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copy_Text", text)
                    clipboard.setPrimaryClip(clip)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This local shadows the message property, and the toast is shown even when the
                // clipboard step failed and its exception was only printed.
                val message = context.getString(R.string.copied_to_clipboard)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            DELETE -> { //delete
                popup.dismiss()
                try {
                    // Deletion runs in a coroutine on the fragment's lifecycle scope, so onClick
                    // returns before the delete finishes.
                    fragment.lifecycleScope.launch {
                        DeleteMessageAction(fragment, message, null).invokeSuspend(Unit)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else -> { //share
                popup.dismiss()
                val text = message.text
                val context = fragment.activity
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(intent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val COPY = 0
        const val DELETE = 1
        const val SHARE = 2
    }
}
