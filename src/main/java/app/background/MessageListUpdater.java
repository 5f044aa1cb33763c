/*
 * Coroutine body that takes a list as invoke's first argument and posts it to the view model's
 * message list LiveData. create stores that argument in items on a new instance, and invokeSuspend
 * casts it and posts it.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MessageListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    /**
     * Filled only by create. A value that is not a List fails with ClassCastException in
     * invokeSuspend.
     */
    public Object items;

    public MessageListUpdater(AppViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((MessageListUpdater) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageListUpdater messageListUpdater = new MessageListUpdater(this.viewModel, continuation);
        messageListUpdater.items = obj;
        return messageListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue delivers on the main thread. Lists posted in quick succession collapse to the
        // most recent one.
        this.viewModel.getMessageList().postValue((List) this.items);
        return Unit.INSTANCE;
    }
}
