/*
 * Gives DiffUtil one test, chosen by type. Type 0 matches two MediaModel items when t0_2.e matches
 * their paths. Every other type compares the whole items with t0_2.e.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;

import k8.t0_2;

public final class MediaDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int type;

    public MediaDiffCallback(int type) {
        this.type = type;
    }

    public final boolean a(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                return t0_2.e(((MediaModel) oldItem).getPath(), ((MediaModel) newItem).getPath());
            default:
                return t0_2.e(oldItem, newItem);
        }
    }

    /**
     * Identity and contents share one test, so a type 0 model whose path stays the same is never
     * reported as changed.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }
}
