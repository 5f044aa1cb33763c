package listeners;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;

/**
 * Receives taps on recovered media rows.
 */
public interface MediaClickListener {
    /**
     * Implemented by the screen listing recovered media.
     */
    void onMediaClick(MediaModel model);
}
