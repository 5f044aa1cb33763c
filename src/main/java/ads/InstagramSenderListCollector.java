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
 * Coroutine body started from onViewCreated. It observes the Instagram sender list with the view
 * lifecycle owner, so it must run while the fragment has a view.
 */
public final class InstagramSenderListCollector extends SuspendLambda implements Function2 {
    public final InstagramDeleteChatFragment fragment;

    public InstagramSenderListCollector(InstagramDeleteChatFragment instagramDeleteChatFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = instagramDeleteChatFragment;
    }

    @Override
    public final Object execute(Object obj, Object obj2) {
        InstagramSenderListCollector instagramSenderListCollector = (InstagramSenderListCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        instagramSenderListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InstagramSenderListCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        Intrinsics.throwOnFailure(obj);
        int defaultFlag = InstagramDeleteChatFragment.DEFAULT_FLAG;
        InstagramDeleteChatFragment instagramDeleteChatFragment = this.fragment;
        LiveData messageSenderListForInstagram = instagramDeleteChatFragment.getAppViewModel().getMessageSenderListForInstagram();
        LifecycleOwner viewLifecycleOwner = instagramDeleteChatFragment.getViewLifecycleOwner();
        // kind 3 selects the sender-list branch, which fills the adapter.
        messageSenderListForInstagram.observe(viewLifecycleOwner, new LiveDataObserver(16, new InstagramFragmentCallbacks(instagramDeleteChatFragment, 3)));
        return Unit.INSTANCE;
    }
}
