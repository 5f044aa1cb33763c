package push

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import compat.NotificationBuilder
import holder.NotificationHolder

/**
 * Puts a loaded image into the promo notification's views and (re)posts the notification under
 * the same id: index 0 is the icon, 1 the feature image. A failed load still posts the texts.
 */
class NotificationImageTarget(
    private val views: RemoteViews,
    private val holder: NotificationHolder,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val builder: NotificationBuilder,
    private val index: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Any index other than 0 fills the feature image.
        views.setImageViewBitmap(if (index == 0) R.id.iv_icon else R.id.iv_feature, resource)
        post()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        post()
    }

    /**
     * The notification already posted is left as it is when the request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Every load posts again under the same id, so a second image updates the shown notification
     * instead of adding one. The holder keeps the latest build.
     */
    private fun post() {
        val notification = builder.build()
        holder.notification = notification
        notificationManager.notify(notificationId, notification)
    }
}
