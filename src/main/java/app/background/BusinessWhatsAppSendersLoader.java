/*
 * Coroutine body that filters a given list of notification senders down to those whose
 * getWhatsAppType() is MessengerApp.BusinessWhatsApp, then posts the result to the view model's
 * business sender LiveData. invoke builds a fresh instance through create, which carries over the
 * view model and list, and runs invokeSuspend once with Unit. The body never suspends.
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
import java.util.List;

public final class BusinessWhatsAppSendersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final List<NotificationSender> senders;

    public BusinessWhatsAppSendersLoader(AppViewModel viewModel, List<NotificationSender> senders, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.senders = senders;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BusinessWhatsAppSendersLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BusinessWhatsAppSendersLoader(this.viewModel, this.senders, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so no filtering happens in
        // that case.
        ResultKt.throwOnFailure(obj);
        MutableLiveData senderList = this.viewModel.getMessageSenderListForBusiness();
        List list = this.senders;
        // A new list is built on each run, so the input list is never changed. An empty input
        // posts an empty list, not null.
        java.util.Collection anyMatch = new ArrayList();
        for (Object next : list) {
            if (((NotificationSender) next).getWhatsAppType() == MessengerApp.BusinessWhatsApp) {
                anyMatch.add(next);
            }
        }
        // postValue hands the list to the main thread. If another value is posted before that
        // runs, only the latest one reaches observers.
        senderList.postValue(anyMatch);
        return Unit.INSTANCE;
    }
}
