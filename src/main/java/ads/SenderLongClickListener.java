/*
 * Long-press handler for sender rows; returning true marks the long press as consumed, so no
 * further long-click handling follows.
 */
package ads;

import android.view.View;

public final class SenderLongClickListener implements View.OnLongClickListener {
    public final SenderAdapter adapter;

    public SenderLongClickListener(SenderAdapter senderAdapter) {
        this.adapter = senderAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.getClass();
        return true;
    }
}
