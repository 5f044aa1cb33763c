/*
 * Coroutine body for the week-offer prices: it passes the fragment's activity, the fragment and a
 * kind-1 BillingPriceTask to d_2.N. Kind 1 writes setWeekOfferPriceWO, setWeekPriceWO and
 * setWeekOfferDaysWO, then logs them. Errors inside the try are printed rather than rethrown.
 */
package app.splash;

import android.app.Activity;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WeekOfferJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;

    public WeekOfferJob(SplashFragment splashFragment, Continuation continuation) {
        // Arity 2 covers the scope and continuation arguments of invoke.
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh job for the same fragment, bound to the given continuation.
        return new WeekOfferJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the job and runs its body right away, always answering Unit.
        WeekOfferJob job = (WeekOfferJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume result is rethrown before the guarded block.
        ResultKt.throwOnFailure(obj);
        try {
            SplashFragment splashFragment = this.fragment;
            Activity activity = splashFragment.activity;
            // An unset activity throws UninitializedPropertyAccessException; as a RuntimeException
            // it lands in the catches below and is only printed.
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The three catches go from narrowest to widest, which Java requires, and each one
            // only prints.
            d_2.N(activity, splashFragment, new BillingPriceTask(1));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
