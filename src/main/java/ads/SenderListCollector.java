/*
 * Coroutine body that registers the fragment's sender-list observer. invoke builds a fresh
 * instance bound to the continuation and runs invokeSuspend. invokeSuspend observes
 * getMessageSenderListForBusiness with ChatListCallback mode 3 and returns without suspending.
 */
package ads;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import runtime.KotlinRuntime;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import observers.LiveDataObserver;

public final class SenderListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BusinessChatsFragment fragment;

    public SenderListCollector(BusinessChatsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SenderListCollector senderListCollector = (SenderListCollector) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        senderListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SenderListCollector(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinRuntime.throwOnFailure(obj);
        int defaultMode = BusinessChatsFragment.defaultMode;
        BusinessChatsFragment f = fragment;
        // getViewLifecycleOwner needs the fragment's view to exist, so this must run after
        // onCreateView; the observer is removed when that view is destroyed.
        f.getViewModel().getMessageSenderListForBusiness().observe(f.getViewLifecycleOwner(), new LiveDataObserver(15, new ChatListCallback(f, 3)));
        return Unit.INSTANCE;
    }
}
