/*
 * Opens a small popup menu next to a tapped message. It inflates the menu layout and shows it as a
 * focusable window offset from the view's on-screen position. It then wires the copy, delete and
 * share buttons to listeners that carry the message and an action code, and those listeners
 * dismiss the popup themselves.
 */
package app.messages.ui

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message.MessagesFragment

class MessageMenuLauncher(private val fragment: MessagesFragment) :
    MessageClickListener {

    override operator fun invoke(message: NotificationMessage, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

// Create a Point object with the location
        val point = Point()
        point.x = location[0]
        point.y = location[1]

        val popupView: View = (fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.pop_layout, null)

        val popupWindow = PopupWindow(fragment.activity)
        popupWindow.contentView = popupView
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        // With gravity 0 the offsets are taken as screen coordinates, so a view at (100, 800) puts
        // the popup at (400, 350).
        popupWindow.showAtLocation(
            popupView,
            0,
            point.x + 300,
            point.y - 450
        )
        // The non-null assertions throw if the inflated layout lacks any of these ids.
        val copyBtn = popupView.findViewById<AppCompatTextView>(R.id.copyBtn)!!
        val deleteBtn = popupView.findViewById<AppCompatTextView>(R.id.deleteBtn)!!
        val shareBtn = popupView.findViewById<AppCompatTextView>(R.id.shareBtn)!!

        // All three listeners share the one popup instance, so whichever button is tapped can
        // dismiss it.
        copyBtn.setOnClickListener(
            MessageMenuClickListener(
                popupWindow,
                fragment,
                message,
                MessageMenuClickListener.COPY
            )
        )
        deleteBtn.setOnClickListener(
            MessageMenuClickListener(
                popupWindow,
                fragment,
                message,
                MessageMenuClickListener.DELETE
            )
        )
        shareBtn.setOnClickListener(
            MessageMenuClickListener(
                popupWindow,
                fragment,
                message,
                MessageMenuClickListener.SHARE
            )
        )
    }
}
