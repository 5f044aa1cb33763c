package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The channel the promo notifications are posted on (API 26 and above).
 */
object NotificationChannels {

    /**
     * NotificationChannel exists only from API 26, so callers check the version before calling
     * this.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(channelId: String): NotificationChannel =
        NotificationChannel(channelId, "Promotions", NotificationManager.IMPORTANCE_DEFAULT)
}
