/*
 * Coroutine body that filters a given sender list down to entries whose getWhatsAppType() is
 * MessengerApp.Whatsapp and posts them to the view model's WhatsApp sender LiveData. create copies
 * the view model and list into a new instance, and invokeSuspend filters and posts in one step
 * without suspending.
 */
package app.background;

import androidx.lifecycle.MutableLiveData;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;

import app.dialogs.MessengerApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WhatsAppSendersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final List<NotificationSender> senders;

    public WhatsAppSendersLoader(AppViewModel viewModel, List<NotificationSender> senders, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.senders = senders;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WhatsAppSendersLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WhatsAppSendersLoader(this.viewModel, this.senders, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any filtering.
        ResultKt.throwOnFailure(obj);
        MutableLiveData senderList = this.viewModel.getMessageSenderListForWhatsApp();
        // A new collection on each run keeps the input list unchanged. With no matches, an empty
        // list is posted.
        Collection matching = new ArrayList();
        for (Object next : this.senders) {
            if (((NotificationSender) next).getWhatsAppType() == MessengerApp.Whatsapp) {
                matching.add(next);
            }
        }
        // postValue delivers on the main thread. If it is posted again before delivery, observers
        // get only the newest list.
        senderList.postValue(matching);
        return Unit.INSTANCE;
    }
}
