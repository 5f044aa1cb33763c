package ads;

import app.jobs.TaskScope;

import units.UnitValue;

import runtime.KotlinRuntime;

import kc.Continuation2;

import coroutines.SuspendBlock;

import functions.TwoArgFunction;

import observers.LiveDataObserver;

/**
 * Coroutine body that subscribes to the business sender list; updates go to ChatListCallback mode
 * 3, which rebuilds the adapter rows.
 */
public final class SenderListCollector extends SuspendBlock implements TwoArgFunction {
    public final BusinessChatsFragment fragment;

    public SenderListCollector(BusinessChatsFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        // Each invocation runs a new instance bound to the given continuation.
        SenderListCollector senderListCollector = (SenderListCollector) create(scope, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        senderListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new SenderListCollector(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinRuntime.throwOnFailure(obj);
        int defaultMode = BusinessChatsFragment.defaultMode;
        BusinessChatsFragment f = fragment;
        // The view lifecycle owner is passed here, so the subscription follows the fragment's view
        // rather than the fragment itself.
        f.getViewModel().getMessageSenderListForBusiness().e(f.getViewLifecycleOwner(), new LiveDataObserver(15, new ChatListCallback(f, 3)));
        return UnitValue.INSTANCE;
    }
}
