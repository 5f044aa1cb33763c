package app.background;

import androidx.lifecycle.FlowLiveDataConversions;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import app.dialogs.MessengerApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Loads the messages of one sender from the database and stores them on the
 * view model as a LiveData that follows changes of the underlying flow.
 */
public final class MessageListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Id and app type are carried into each new instance so every run queries the same sender.
     */
    public final String messageId;
    public final AppViewModel viewModel;

    public final MessengerApp whatsAppType;

    public MessageListLoader(AppViewModel viewModel, String messageId, MessengerApp whatsAppType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.whatsAppType = whatsAppType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageListLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        AppViewModel appViewModel = viewModel;

        return new MessageListLoader(appViewModel, messageId, whatsAppType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppViewModel appViewModel = this.viewModel;
        Flow messagesBySenderId = appViewModel.messageDao.getMessagesBySenderId(this.messageId, this.whatsAppType);

        // Collected on the main dispatcher while observed, kept alive for 5 s after the last observer leaves
        appViewModel.getMessageList = FlowLiveDataConversions.asLiveData(messagesBySenderId, EmptyCoroutineContext.INSTANCE, 5000L);
        return Unit.INSTANCE;
    }
}
