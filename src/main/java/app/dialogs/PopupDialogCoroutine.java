package app.dialogs;

import android.app.Activity;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import premium.SubscriptionDialogBinding;

/**
 * Coroutine body that shows the popup dialog's weekly price ("<price>/week") once billing has
 * loaded it.
 */
public final class PopupDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String price;
    public final SubscriptionDialogBinding binding;
    public final PopupDialog popupDialog;
    public final Activity activity;

    public PopupDialogCoroutine(String price, SubscriptionDialogBinding binding, PopupDialog popupDialog,
            Activity activity, Continuation continuation) {
        super(2, continuation);
        this.price = price;
        this.binding = binding;
        this.popupDialog = popupDialog;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PopupDialogCoroutine(this.price, this.binding, this.popupDialog, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy from create, carrying the same price, binding and activity.
        return ((PopupDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        // Completes in one step without suspending. The price is the string's single format
        // argument; for example, "$2.99" shows as "$2.99/week".
        this.binding.tryDayText.setText(this.activity.getString(R.string.perweek, this.price));
        return Unit.INSTANCE;
    }
}
