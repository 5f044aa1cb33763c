/*
 * Row click handler that passes its captured NotificationSender to the adapter's onItemClick. Demo
 * rows use kind 0 and sender rows use kind 1, and both branches make the same call, so the
 * callback can tell the rows apart only through the sender it receives.
 */
package ads;

import android.view.View;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;

public final class SenderClickListener implements View.OnClickListener {
    public final int kind;
    public final SenderAdapter adapter;
    public final NotificationSender sender;

    public SenderClickListener(SenderAdapter senderAdapter, NotificationSender notificationSender, int i) {
        this.kind = i;
        this.adapter = senderAdapter;
        this.sender = notificationSender;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        NotificationSender notificationSender = this.sender;
        SenderAdapter senderAdapter = this.adapter;
        switch (i) {
            case 0:
                senderAdapter.onItemClick.invoke(notificationSender);
                break;
            default:
                int i2 = SenderViewHolder.ZERO_INDEX;
                senderAdapter.onItemClick.invoke(notificationSender);
                break;
        }
    }
}
