/*
 * Coroutine body that deletes one notification message through the fragment's view model and then
 * shows a short confirmation snackbar. g builds a fresh copy through h, bound to the given
 * continuation, and runs k on that copy with Unit, so each launch starts from a new instance that
 * holds the same fragment and message.
 */
package app.messages.ui;

import android.app.Activity;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message.MessagesFragment;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import k8.t0_2;

import kotlin.coroutines.Continuation;

import mc.h_2;

import kotlin.jvm.functions.Function2;

public final class DeleteMessageAction extends h_2 implements Function2<Object, Object, Object> {

    public final MessagesFragment fragment;

    public final NotificationMessage message;

    public DeleteMessageAction(MessagesFragment messagesFragment, NotificationMessage notificationMessage, Continuation continuation) {
        super(2, continuation);
        this.fragment = messagesFragment;
        this.message = notificationMessage;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but is not kept; only the continuation is
        // carried into the new instance.
        return ((DeleteMessageAction) h((CoroutineScope) obj, (Continuation) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final Continuation h(Object obj, Continuation continuation) {
        return new DeleteMessageAction(this.fragment, this.message, continuation);
    }

    @Override
    public final Object k(Object obj) {
        t0_2.u0(obj);
        int i = MessagesFragment.DEFAULT_COUNT;
        MessagesFragment messagesFragment = this.fragment;
        // The delete request is made before the activity is checked, so it is issued even when the
        // snackbar step fails.
        messagesFragment.getViewModel().deleteNotificationMessage(this.message);
        Activity activity = messagesFragment.activity;
        if (activity != null) {
            String string = activity.getString(R.string.message_deleted);
            t0_2.s(string, "getString(...)");
            // The snackbar is attached to the activity's android.R.id.content view; -1 is
            // Snackbar's short duration.
            Snackbar.make(activity.findViewById(android.R.id.content), string, -1).show();
            return Unit.INSTANCE;
        }
        // Reached only when the fragment has no activity; the method then ends by throwing instead
        // of returning Unit.
        t0_2.w0("activity");
        throw null;
    }
}
