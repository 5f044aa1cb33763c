package app.ui.clicks

import android.app.Activity
import android.view.View
import analytics.AdStatics
import app.dialogs.PopupDialog
import com.bumptech.glide.d_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.VoiceAdapter
import app.ui.media.AudioMediaObserver
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.localization.LanguageFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.localization.LanguageItem
import gallery.GalleryAdapter

/**
 * One listener serves two adapters and the premium popup, chosen by action: 6 and 7 the popup
 * (see the second constructor), 0 expects a GalleryAdapter with a
 * LanguageItem payload, any other value a VoiceAdapter with a MediaModel. A mismatched pairing
 * throws ClassCastException on click.
 */
class ActionClickListener(private val target: RecyclerView.Adapter<*>?, private val payload: Any, private val position: Int, private val action: Int) : View.OnClickListener {

    private var extra: Any? = null

    /**
     * The premium popup's buttons: 6 its close button (extra: the PopupCloseListener, told through
     * the dismiss listener), 7 its buy button (extra: the activity).
     */
    constructor(action: Int, owner: Any, extra: Any?) : this(null, owner, -1, action) {
        this.extra = extra
    }

    override fun onClick(v: View) {
        when (action) {
            6 -> (payload as PopupDialog).dialog?.dismiss()
            7 -> {
                val activity = extra as Activity
                AdStatics.logEvent(activity, "popup_prem_buy")
                d_2.X(activity, (payload as PopupDialog).product)
            }
            0 -> {
                val adapter = target as GalleryAdapter
                val languageItem = payload as LanguageItem
                val fragment = adapter.itemClickListener as LanguageFragment
                fragment.onItemClick(languageItem.languageName, position)
            }
            else -> {
                val adapter = target as VoiceAdapter
                val media = payload as MediaModel
                val clickListener = adapter.audioClickListener as AudioMediaObserver
                val mediaPath = media.path
                val position = position

                with(clickListener) {
                    if (position == playingPosition) {   // 2nd or later time clicked.
                        if (player?.isPlaying == true) {

                            player?.pause()

                        } else {

                            player?.start()
                        }
                    } else {
                        // A MediaPlayer must be reset before setDataSource can be called again;
                        // stop then reset returns it to the idle state for the new file.
                        player?.stop()
                        player?.reset()

                        player?.setDataSource(mediaPath)
                        // prepare() is synchronous, so the click blocks until the file is ready to
                        // play.
                        player?.prepare()
                        player?.start()
                        playingPosition = position
                    }
                    // The adapter keeps its own copy of the playing position, so it is synced here
                    // and every row is rebound to update the play state.
                    this.adapter?.playingPosition = playingPosition
                    this.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
