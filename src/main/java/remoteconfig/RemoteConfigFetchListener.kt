package remoteconfig

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.storeRemoteConfig

/**
 * Stores the fetched remote settings once fetchAndActivate completes; a failed fetch keeps what
 * is stored.
 */
class RemoteConfigFetchListener(private val fragment: SplashFragment) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Only a successful fetch stores values and updates the timer. fragment.activity is null
        // once the fragment is detached, and is passed on as it is.
        if (task.isSuccessful) {
            storeRemoteConfig(fragment.activity)
            SplashFragment.updateTimerInterval()
        }
        // Logged for both outcomes.
        Log.d("remote", "fetchAndActivate: ${task.isSuccessful}")
    }
}
