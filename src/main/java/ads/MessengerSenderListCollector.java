/*
 * Coroutine body that registers the observer of the view model's sender list for
 * MessengerDeleteChatFragment, tied to that fragment's view lifecycle. invokeSuspend never
 * suspends: it attaches a MessengerFragmentCallbacks of kind 3, the list branch, wrapped in
 * LiveDataObserver, and returns Unit. The LiveDataObserver is built with 17 here, not the 16 used
 * in the collector for InstagramDeleteChatFragment.
 */
package ads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import observers.LiveDataObserver;

public final class MessengerSenderListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerDeleteChatFragment fragment;

    public MessengerSenderListCollector(MessengerDeleteChatFragment messengerDeleteChatFragment, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = messengerDeleteChatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create() builds a fresh instance for the continuation, and the body is then run with
        // Unit as its start value.
        MessengerSenderListCollector messengerSenderListCollector = (MessengerSenderListCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messengerSenderListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessengerSenderListCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        int index = MessengerDeleteChatFragment.defaultIndex;
        MessengerDeleteChatFragment messengerDeleteChatFragment = this.fragment;
        LiveData messageSenderListForMessenger = messengerDeleteChatFragment.getViewModel().getMessageSenderListForMessenger();
        LifecycleOwner viewLifecycleOwner = messengerDeleteChatFragment.getViewLifecycleOwner();
        // getViewLifecycleOwner() throws when no view exists, so this must run between the view's
        // creation and its destruction.
        messageSenderListForMessenger.observe(viewLifecycleOwner, new LiveDataObserver(17, new MessengerFragmentCallbacks(messengerDeleteChatFragment, 3)));
        return Unit.INSTANCE;
    }
}
