/*
 * Coroutine body that asks the view model's sender DAO to update a sender's last-message data
 * after a deletion. The update is keyed by sender id, chat id, message id and chatType. create
 * copies those four values and the view model into a new instance. invokeSuspend checks the resume
 * result, makes the single DAO call and returns Unit.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import app.dialogs.MessengerApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LastMessageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final String senderId;
    public final String chatId;

    public final String messageId;

    public final MessengerApp chatType;

    public LastMessageUpdater(AppViewModel viewModel, String senderId,
                              String chatId, String messageId, MessengerApp chatType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.senderId = senderId;
        this.chatId = chatId;
        this.messageId = messageId;
        this.chatType = chatType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LastMessageUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LastMessageUpdater(this.viewModel, this.senderId, this.chatId, this.messageId, this.chatType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs on whatever dispatcher launched the coroutine. Exceptions from the DAO are not
        // caught here and propagate to the caller's coroutine.
        this.viewModel.senderDao.updateLastMessageAfterDelete(this.senderId, this.chatId, this.messageId, this.chatType);
        return Unit.INSTANCE;
    }
}
