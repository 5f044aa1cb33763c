package app.ui.adapters;

import androidx.recyclerview.widget.u_2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;

import k8.t0_2;

/**
 * Compares items for list diffing; type 0 treats two items as the same when their paths match,
 * every other type uses whole-item equality.
 */
public final class MediaDiffCallback extends u_2 {
    public final int type;

    public MediaDiffCallback(int type) {
        this.type = type;
    }

    public final boolean a(MediaModel oldItem, MediaModel newItem) {
        switch (type) {
            case 0:
                return t0_2.e(oldItem.getPath(), newItem.getPath());
            default:
                return t0_2.e(oldItem, newItem);
        }
    }
}
