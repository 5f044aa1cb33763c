/*
 * Coroutine body launched from InstagramDeleteChatFragment.onViewCreated that registers the
 * sender-list observer on the fragment's view lifecycle. It never suspends: invokeSuspend runs
 * straight through and returns Unit. The observer is an InstagramFragmentCallbacks of kind 3,
 * wrapped in LiveDataObserver.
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

public final class InstagramSenderListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstagramDeleteChatFragment fragment;

    public InstagramSenderListCollector(InstagramDeleteChatFragment instagramDeleteChatFragment, Continuation continuation) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = instagramDeleteChatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create() makes a fresh instance for the given continuation, and invokeSuspend runs it
        // with Unit as the starting result.
        InstagramSenderListCollector instagramSenderListCollector = (InstagramSenderListCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        instagramSenderListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstagramSenderListCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure. On a normal start the value is Unit
        // and this passes.
        ResultKt.throwOnFailure(obj);
        int defaultFlag = InstagramDeleteChatFragment.DEFAULT_FLAG;
        InstagramDeleteChatFragment instagramDeleteChatFragment = this.fragment;
        LiveData messageSenderListForInstagram = instagramDeleteChatFragment.getAppViewModel().getMessageSenderListForInstagram();
        LifecycleOwner viewLifecycleOwner = instagramDeleteChatFragment.getViewLifecycleOwner();
        // getViewLifecycleOwner() throws when the fragment has no view, so this must run while the
        // view exists.
        messageSenderListForInstagram.observe(viewLifecycleOwner, new LiveDataObserver(16, new InstagramFragmentCallbacks(instagramDeleteChatFragment, 3)));
        return Unit.INSTANCE;
    }
}
