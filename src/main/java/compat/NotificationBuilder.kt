package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder under the members the push service sets: the notification's icon,
 * defaults and flags are written on [notification] and carried into [build].
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {

    val notification = Notification()
    var contentView: RemoteViews? = null
    var bigContentView: RemoteViews? = null
    var contentIntent: PendingIntent? = null

    fun setFlag(mask: Int, value: Boolean) {
        // Sets or clears only the bits in mask. For example, flags 0x10 with mask 0x2 and true
        // gives 0x12; with false, 0x12 gives back 0x10.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setDefaults(notification.defaults)
            .setCustomContentView(contentView)
            .setCustomBigContentView(bigContentView)
            .setContentIntent(contentIntent)
            .build()
        // Or-ed onto the built flags, so flags the builder set itself are kept alongside the ones
        // set here.
        built.flags = built.flags or notification.flags
        return built
    }
}
