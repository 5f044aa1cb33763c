/*
 * Bundles many unrelated one-argument callbacks into one function object: the constructor's
 * integer picks a branch, and the other constructor value is the object that branch casts and
 * works on. Two branches read notification messages and grouped senders through a Room
 * SQLiteConnection. Others toggle a loading overlay, show audio, document or video lists from a
 * UiState, start a flexible Play in-app update, or render one element of a collection or
 * type-projection string. Branches share no state, and each call casts b and p1 to the types its
 * branch expects, so a mismatched pair throws ClassCastException.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp
import app.messaging.NotificationDaoImpl
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.ui.media.AudioMediaObserver
import app.ui.media.DocumentsFragment
import app.ui.media.VideosFragment
import app.background.EmptyState
import app.background.IdleState
import app.background.IdleUiState as InitialState
import app.background.ListSuccessState

/**
 * Single-argument function whose body is chosen by [a]; [b] is the object the body works on.
 */
class d_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    /**
     * Dispatches on a: kinds 0 to 9 each have a branch, and any other value, including negatives,
     * falls to the type-projection renderer. The result is the branch's value, such as a list, a
     * string or Unit.
     */
    override fun invoke(
        p1: Any?
    ): Any? = when (a) {

        // The argument is ignored here; the stored Callable is run and its result, or its
        // exception, passes straight to the caller.
        0 -> (b as Callable<*>).call()

        // Kind 1 touches neither argument and returns Unit.
        1 -> {
            // left out: room internal (kind 1 stores the database in an obfuscated Room helper's field)
            Unit
        }

        2 -> {
            val daoImpl = b as NotificationDaoImpl
            val db = p1 as SQLiteConnection

            // The prepared statement must be closed on every path, so all column lookups and
            // stepping sit inside the try whose finally closes it.
            val statement = db.prepare("Select * From NOTIFICATION_MESSAGES")

            try {

                // Each index is looked up by column name, not position, so a change in column
                // order does not matter, but a missing column throws before any row is read.
                val messageId = getColumnIndexOrThrow(statement, "messageId")
                val senderId = getColumnIndexOrThrow(statement, "senderId")
                val senderNumber = getColumnIndexOrThrow(statement, "senderNumber")
                val date = getColumnIndexOrThrow(statement, "date")
                val text = getColumnIndexOrThrow(statement, "text")
                val status = getColumnIndexOrThrow(statement, "status")
                val whatsAppType = getColumnIndexOrThrow(statement, "whatsAppType")
                val isMessageFromGroup = getColumnIndexOrThrow(statement, "isMessageFromGroup")
                val lastRowId = getColumnIndexOrThrow(statement, "lastRowId")

                ArrayList<NotificationMessage>().apply {
                    while (statement.step()) {
                        // One NotificationMessage per row. status and whatsAppType pass null to
                        // the Converter on queue when the column is SQL NULL. isMessageFromGroup
                        // is true for any nonzero value, so 2 gives true. messageId keeps only the
                        // low 32 bits of the stored long.
                        add(
                            NotificationMessage(
                                messageId = statement.getLong(messageId).toInt(),
                                senderId = statement.getText(senderId),
                                senderNumber = statement.getText(senderNumber),
                                date = statement.getLong(date),
                                text = statement.getText(text),
                                status = (daoImpl.queue as Converter).toStatus(
                                    if (statement.isNull(status)) null else statement.getText(status)
                                ),
                                whatsAppType = (daoImpl.queue as Converter).toWhatsAppType(
                                    if (statement.isNull(whatsAppType)) null else statement.getText(
                                        whatsAppType
                                    )
                                ),
                                isMessageFromGroup = statement.getLong(isMessageFromGroup)
                                    .toInt() != 0,
                                lastRowId = statement.getText(lastRowId),
                            )
                        )
                    }
                }
            } finally {
                // Runs even when getColumnIndexOrThrow or step throws, so the statement is
                // released before the exception leaves invoke.
                statement.close()
            }
        }

        3 -> {
            val daoImpl = b as NotificationDaoImpl
            val db = p1 as SQLiteConnection

            // Gives one row per senderId and whatsAppType pair, with groups ordered by their
            // newest recordModificationDate, latest first.
            val statement = db.prepare(
                "SELECT * from NOTIFICATION_SENDERS GROUP BY senderId, whatsAppType ORDER BY MAX(recordModificationDate) DESC"
            )

            try {
                val id = getColumnIndexOrThrow(statement, "id")
                val senderId = getColumnIndexOrThrow(statement, "senderId")
                val groupName = getColumnIndexOrThrow(statement, "groupName")
                val recordModificationDate =
                    getColumnIndexOrThrow(statement, "recordModificationDate")
                val whatsAppType = getColumnIndexOrThrow(statement, "whatsAppType")
                val lastMessage = getColumnIndexOrThrow(statement, "lastMessage")
                val isLastMessageRead = getColumnIndexOrThrow(statement, "isLastMessageRead")
                val icon = getColumnIndexOrThrow(statement, "icon")

                ArrayList<NotificationSender>().apply {
                    while (statement.step()) {
                        // Same row mapping as kind 2, except that whatsAppType goes through the
                        // Converter held in current, not queue. isLastMessageRead stays an Int and
                        // is not turned into a Boolean.
                        add(
                            NotificationSender(
                                id = statement.getLong(id).toInt(),
                                senderId = statement.getText(senderId),
                                groupName = statement.getText(groupName),
                                recordModificationDate = statement.getLong(
                                    recordModificationDate
                                ),
                                whatsAppType = (daoImpl.current as Converter).toWhatsAppType(
                                    if (statement.isNull(whatsAppType)) null else statement.getText(
                                        whatsAppType
                                    )
                                ),
                                lastMessage = statement.getText(lastMessage),
                                isLastMessageRead = statement.getLong(isLastMessageRead)
                                    .toInt(),
                                icon = statement.getText(icon)
                            )
                        )
                    }
                }
            } finally {
                // Closes the sender statement on success and on failure, as in kind 2.
                statement.close()
            }
        }

        4 -> {
            val activity = b as MainActivity
            val it = p1 as Boolean

            // GONE also removes the overlay from layout, so views beneath it take its space again;
            // any non-Boolean argument throws on the cast above.
            if (it) activity.binding.loadingLayout.visibility = View.VISIBLE
            else activity.binding.loadingLayout.visibility = View.GONE
            Unit
        }

        5 -> {
            val audioFragment = b as AudioMediaObserver
            val mediaModel = p1 as UiState<*>

            // Only these four states change anything; any other UiState subtype falls through and
            // the method still returns Unit. Every binding access uses ?., so nothing happens once
            // the fragment's binding is null.
            when (mediaModel) {
                is ListSuccessState -> {
                    audioFragment.binding?.placeholderView?.visibility = View.GONE
                    // A null data list is treated as empty, so the no-items path below runs.
                    val items = (mediaModel.data as List<MediaModel>?).orEmpty()
                    // Matching is case-sensitive: "song.mp3" is kept, but "song.MP3" and
                    // "voice.wav" are dropped, as is any item whose app differs from the selected
                    // app's name.
                    val filtered = items.filter {
                        it.app == MediaFragment.selectedApp.name &&
                                (it.path.endsWith(".mp3") ||
                                        it.path.endsWith(".aac") ||
                                        it.path.endsWith(".opus") ||
                                        it.path.endsWith(".m4a"))
                    }
                    // When nothing matches, the adapter is not given a list, so it keeps its last
                    // items while the list view is hidden.
                    if (filtered.isNotEmpty()) {
                        audioFragment.binding?.listView?.visibility = View.VISIBLE
                        audioFragment.binding?.emptyView?.visibility = View.GONE
                        audioFragment.adapter?.submitList(filtered)
                    } else {
                        audioFragment.binding?.emptyView?.visibility = View.VISIBLE
                        audioFragment.binding?.listView?.visibility = View.GONE
                    }
                }

                is EmptyState -> {
                    // EmptyState hides both list and empty view and shows the placeholder.
                    audioFragment.binding?.listView?.visibility = View.GONE
                    audioFragment.binding?.emptyView?.visibility = View.GONE
                    audioFragment.binding?.placeholderView?.visibility = View.VISIBLE
                }

                is IdleState -> {
                    // IdleState shows the empty view and hides the placeholder, the reverse of
                    // EmptyState.
                    audioFragment.binding?.placeholderView?.visibility = View.GONE
                    audioFragment.binding?.listView?.visibility = View.GONE
                    audioFragment.binding?.emptyView?.visibility = View.VISIBLE
                }

                is InitialState -> Unit
            }
            Unit
        }

        6 -> {
            val audioFragment = b as DocumentsFragment
            val mediaModel = p1 as UiState<*>

            when (mediaModel) {
                is ListSuccessState -> {
                    audioFragment.binding?.placeholderView?.visibility = View.GONE
                    val items = (mediaModel.data as List<MediaModel>?).orEmpty()
                    // Keeps only ".pdf" paths, case-sensitively, for the selected app.
                    val filtered = items.filter {
                        it.app == MediaFragment.selectedApp.name &&
                                (it.path.endsWith(".pdf"))
                    }
                    if (filtered.isNotEmpty()) {
                        audioFragment.binding?.listView?.visibility = View.VISIBLE
                        audioFragment.binding?.emptyView?.visibility = View.GONE
                        // The list is copied to a mutable list and passed as List<Any>, since this
                        // adapter takes items of any type.
                        audioFragment.adapter?.submitList(filtered.toMutableList() as List<Any>)
                    } else {
                        audioFragment.binding?.emptyView?.visibility = View.VISIBLE
                        audioFragment.binding?.listView?.visibility = View.GONE
                    }
                }

                is EmptyState -> {
                    audioFragment.binding?.listView?.visibility = View.GONE
                    audioFragment.binding?.emptyView?.visibility = View.GONE
                    audioFragment.binding?.placeholderView?.visibility = View.VISIBLE
                }

                is IdleState -> {
                    audioFragment.binding?.placeholderView?.visibility = View.GONE
                    audioFragment.binding?.listView?.visibility = View.GONE
                    audioFragment.binding?.emptyView?.visibility = View.VISIBLE
                }

                is InitialState -> Unit
            }
            Unit
        }

        7 -> {
            val videosFragment = b as VideosFragment
            val mediaModel = p1 as UiState<*>

            when (mediaModel) {
                is ListSuccessState -> {
                    videosFragment.binding?.placeholderView?.visibility = View.GONE
                    val items = (mediaModel.data as List<MediaModel>?).orEmpty()
                    // The filtered list is mutable so that an ad entry can be inserted before it
                    // is submitted.
                    val filtered = items.filter {
                        it.app == MediaFragment.selectedApp.name && (it.path.endsWith(".mp4"))
                    }.toMutableList()

                    if (filtered.isNotEmpty()) {
                        videosFragment.binding?.listView?.visibility = View.VISIBLE
                        videosFragment.binding?.emptyView?.visibility = View.GONE

                        // An ad placeholder is inserted at position 2 only when a network is available.
                        val connectivityManager = videosFragment.activity.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        // From Android Q the check uses capabilities of the active network; older
                        // versions use the deprecated activeNetworkInfo.isConnected.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                                connectivityManager.activeNetwork
                            )
                            // A network counts as usable only when it has a cellular, Wi-Fi or
                            // Ethernet transport; a null capabilities object fails every test.
                            if (networkCapabilities?.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ) == true || networkCapabilities?.hasTransport(
                                    NetworkCapabilities.TRANSPORT_WIFI
                                ) == true || networkCapabilities?.hasTransport(
                                    NetworkCapabilities.TRANSPORT_ETHERNET
                                ) == true
                            ) {

                                // An ad needs all of these: the app is not purchased, at least two
                                // videos matched, and the "setMediaNative" preference is not
                                // empty.
                                if (!MyApp.prefs.isAppPurchased && filtered.size >= 2) {
                                    if (MyApp.prefs.prefs.getString("setMediaNative", "")!!.isNotEmpty()) {
                                        // The marker MediaModel goes at index 2. For three videos
                                        // [v0, v1, v2] the list becomes [v0, v1, ad, v2]; with
                                        // exactly two, index 2 equals the size, so the ad is
                                        // appended at the end.
                                        filtered.add(2, MediaModel(0, "ads", ""))
                                    }
                                }
                            }
                        } else {
                            // Here a null network info means no connection, so no ad is added.
                            val networkInfo = connectivityManager.activeNetworkInfo
                            if (networkInfo != null && networkInfo.isConnected) {
                                if (!MyApp.prefs.isAppPurchased && filtered.size >= 2) {
                                    if (MyApp.prefs.prefs.getString("setMediaNative", "")!!.isNotEmpty()) {
                                        filtered.add(2, MediaModel(0, "ads", ""))
                                    }
                                }
                            }
                        }

                        // The adapter gets the list with the ad marker in it, when one was added,
                        // so it must handle the "ads" entry as well as MediaModel videos.
                        videosFragment.adapter?.submitList(filtered as List<Any>)
                    } else {
                        videosFragment.binding?.emptyView?.visibility = View.VISIBLE
                        videosFragment.binding?.listView?.visibility = View.GONE
                    }
                }

                is EmptyState -> {
                    videosFragment.binding?.listView?.visibility = View.GONE
                    videosFragment.binding?.emptyView?.visibility = View.GONE
                    videosFragment.binding?.placeholderView?.visibility = View.VISIBLE
                }

                is IdleState -> {
                    videosFragment.binding?.placeholderView?.visibility = View.GONE
                    videosFragment.binding?.listView?.visibility = View.GONE
                    videosFragment.binding?.emptyView?.visibility = View.VISIBLE
                }

                is InitialState -> Unit
            }
            Unit
        }
        8 -> {
            val updateManager = b as com.google.android.material.datepicker.d_2
            val it = p1 as AppUpdateInfo

            // These options are used only to ask whether a flexible update is allowed; asset packs
            // are never deleted.
            val appUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                .setAllowAssetPackDeletion(false)
                .build()
            // Both conditions must hold; otherwise only a debug log is written.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                it.isUpdateTypeAllowed(appUpdateOptions)
            ) {
                try {
                    // When e() or its manager returns null, or no launcher is set, the flow is
                    // skipped without any message.
                    updateManager.e()?.manager?.let { manager ->
                        val launcher = updateManager.launcher as ActivityResultLauncher<IntentSenderRequest>?
                        if (launcher != null) {
                            // Starts the flexible update through the activity-result launcher, so
                            // the result goes to that launcher's callback and not to
                            // onActivityResult.
                            manager.startUpdateFlowForResult(
                                it,
                                launcher,
                                AppUpdateOptions.newBuilder(
                                    AppUpdateType.FLEXIBLE
                                )
                                    .setAllowAssetPackDeletion(false)
                                    .build()
                            )
                        }
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // Only SendIntentException is caught and shown as a short toast; other
                    // exceptions leave invoke.
                    Toast.makeText(
                        updateManager.activity,
                        "Something wrong went wrong!", Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Logged under the tag "TAG546".
                Log.d("TAG546", "No Update available")
            }
            Unit
        }

        9 -> {
            val collection = b as AbstractCollection<*>
            // An element that is the collection itself prints as "(this Collection)", so a
            // collection holding itself does not recurse forever while building its string.
            if (p1 === collection) "(this Collection)" else p1.toString()
        }

        else -> {
            // Kinds outside 0 to 9 expect a KTypeProjection and return its text form.
            val item = p1 as KTypeProjection
            val direction = item.variance
            // A null variance marks a star projection, which renders as "*".
            if (direction == null) "*"
            else {
                val provider = item.type
                val target = provider as? TypeReference
                // A TypeReference is rendered through its own formatter, and other types use
                // toString. For example, an OUT projection of String becomes "out kotlin.String".
                // left out: kotlin-stdlib internal (TypeReference.asString is private), so toString is used
                val desc = provider.toString()
                // The variance adds its keyword in front: INVARIANT adds nothing, so List<String>
                // stays "kotlin.String", and IN gives "in kotlin.String".
                when (direction) {
                    KVariance.INVARIANT -> desc
                    KVariance.IN -> "in ".plus(desc)
                    KVariance.OUT -> "out ".plus(desc)
                }
            }
        }
    }
}
