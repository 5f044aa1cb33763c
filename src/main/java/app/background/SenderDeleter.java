/*
 * Coroutine body that deletes one sender record through the view model's sender DAO, matched by
 * senderId together with whatsAppType. create copies both keys into a new instance. invokeSuspend
 * checks the resume result, makes the single DAO call and returns Unit.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import app.dialogs.MessengerApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SenderDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final String senderId;
    public final MessengerApp whatsAppType;

    public SenderDeleter(AppViewModel viewModel, String senderId, MessengerApp whatsAppType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.senderId = senderId;
        this.whatsAppType = whatsAppType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SenderDeleter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SenderDeleter(this.viewModel, this.senderId, this.whatsAppType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs on the launching coroutine's dispatcher. Any exception from the DAO is not caught
        // here and goes to that coroutine.
        this.viewModel.senderDao.deleteSenderById(this.senderId, this.whatsAppType);
        return Unit.INSTANCE;
    }
}
