/*
 * Coroutine body that selects the senders whose getWhatsAppType() is MessengerApp.Messenger from a
 * given list and posts them to the view model's Messenger sender LiveData. create carries the view
 * model and list into a new instance, and invokeSuspend filters them in a single pass without
 * suspending.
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

public final class MessengerSendersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final List<NotificationSender> senders;

    public MessengerSendersLoader(AppViewModel viewModel, List<NotificationSender> senders, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.senders = senders;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessengerSendersLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessengerSendersLoader(this.viewModel, this.senders, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so nothing is posted in that case.
        ResultKt.throwOnFailure(obj);
        MutableLiveData senderList = this.viewModel.getMessageSenderListForMessenger();
        // Built fresh on each run, leaving the input list untouched. An input with no matches
        // posts an empty list.
        Collection matching = new ArrayList();
        for (Object next : this.senders) {
            if (((NotificationSender) next).getWhatsAppType() == MessengerApp.Messenger) {
                matching.add(next);
            }
        }
        // Handed to the main thread. A later post that arrives before delivery replaces this one
        // for observers.
        senderList.postValue(matching);
        return Unit.INSTANCE;
    }
}
