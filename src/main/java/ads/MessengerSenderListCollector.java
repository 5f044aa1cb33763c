package ads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.jobs.CoroutineScope;

import core.Unit;

import kc.Continuation2;

import intrinsics.Intrinsics;

import coroutines.SuspendLambda;

import functions.Function2;

import observers.LiveDataObserver;

/**
 * Coroutine body started by MessengerDeleteChatFragment. It observes the Messenger sender list
 * with the view lifecycle owner, so it must run while the fragment has a view.
 */
public final class MessengerSenderListCollector extends SuspendLambda implements Function2 {
    public final MessengerDeleteChatFragment fragment;

    public MessengerSenderListCollector(MessengerDeleteChatFragment messengerDeleteChatFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = messengerDeleteChatFragment;
    }

    @Override
    public final Object execute(Object obj, Object obj2) {
        MessengerSenderListCollector messengerSenderListCollector = (MessengerSenderListCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        messengerSenderListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MessengerSenderListCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        Intrinsics.throwOnFailure(obj);
        int index = MessengerDeleteChatFragment.defaultIndex;
        MessengerDeleteChatFragment messengerDeleteChatFragment = this.fragment;
        LiveData messageSenderListForMessenger = messengerDeleteChatFragment.getViewModel().getMessageSenderListForMessenger();
        LifecycleOwner viewLifecycleOwner = messengerDeleteChatFragment.getViewLifecycleOwner();
        // kind 3 falls into the default sender-list branch, which fills the adapter.
        messageSenderListForMessenger.observe(viewLifecycleOwner, new LiveDataObserver(17, new MessengerFragmentCallbacks(messengerDeleteChatFragment, 3)));
        return Unit.INSTANCE;
    }
}
