/*
 * A coroutine body that, when run, registers the kind 3 RecoveryChatsCallback as an observer of
 * the view model's sender list, bound to the fragment's view lifecycle. It does no suspending
 * work: invoke creates a fresh instance for the given continuation and runs invokeSuspend on it
 * directly.
 */
package ads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import observers.LiveDataObserver;

public final class SenderListCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoveryChatsFragment2 fragment;

    public SenderListCollector2(RecoveryChatsFragment2 recoveryChatsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recoveryChatsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SenderListCollector2 collector = (SenderListCollector2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SenderListCollector2(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise it registers the
        // observer and completes.
        ResultKt.throwOnFailure(obj);
        int position = RecoveryChatsFragment2.defaultPosition;
        RecoveryChatsFragment2 fragment = this.fragment;
        LiveData messageSenderListForWhatsApp = fragment.getViewModel().getMessageSenderListForWhatsApp();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        RecoveryChatsCallback observer = new RecoveryChatsCallback(fragment, 3);
        // The view lifecycle owner removes this observer when the view is destroyed, and the next
        // onViewCreated launches a fresh collector. LiveData delivers the current list, if one is
        // set, as soon as the view is active.
        messageSenderListForWhatsApp.observe(viewLifecycleOwner, new LiveDataObserver(19, observer));
        return Unit.INSTANCE;
    }
}
