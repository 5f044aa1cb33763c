package http;

import app.dialogs.PopupCloseListener;

/**
 * What a screen does when its premium popup closes, one kind per screen. Kind 2, the recovered
 * chats screen, has nothing left to do: the popup itself handles the purchase.
 */
public final class DialogCallback implements PopupCloseListener {
    public final int kind;

    /**
     * kind is stored but onPopupClosed never reads it.
     */
    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPopupClosed() {
    }
}
