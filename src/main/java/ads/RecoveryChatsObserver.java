/*
 * Callback whose behaviour depends on kind. Kind 0 forwards a Boolean to the view model's
 * show-ad-loading LiveData, kind 1 shows the premium popup when given true, and any other kind
 * navigates to messages when given true. Each branch returns Unit. The argument must be a non-null
 * Boolean, because it is cast and unboxed.
 */
package ads;

import android.util.Log;

import app.dialogs.PopupDialog;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.RecoveryChatsFragment;

import kotlin.Lazy;
import kotlin.Unit;

import http.DialogCallback;

import premium.SubscriptionDialogBinding;

import kotlin.jvm.functions.Function1;

public final class RecoveryChatsObserver implements Function1 {
    public final int kind;
    public final RecoveryChatsFragment fragment;

    public RecoveryChatsObserver(RecoveryChatsFragment recoveryChatsFragment, int i) {
        this.kind = i;
        this.fragment = recoveryChatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        RecoveryChatsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean restored = RecoveryChatsFragment.pageRestored;
                // postValue allows this callback to run off the main thread.
                fragment.getViewModel().getMutableShowAdLoading().postValue(Boolean.valueOf(booleanValue));
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                boolean restored2 = RecoveryChatsFragment.pageRestored;
                Log.d("TAG159", "bindObserver: ");
                if (bool.booleanValue()) {
                    // Inflates the premium dialog layout without a parent and binds it. It then
                    // shows the dialog through the fragment's lazily created PopupDialog and calls
                    // reshow on that same instance.
                    SubscriptionDialogBinding subscriptionDialogBinding = SubscriptionDialogBinding.bind(fragment.getLayoutInflater().inflate(R.layout.custom_dialog_premium, null));
                    Lazy preferencesHolder = fragment.premiumDialog;
                    ((PopupDialog) preferencesHolder.getValue()).show(subscriptionDialogBinding, fragment.requireActivity(), new DialogCallback(2), com.bumptech.glide.e_2.u(fragment));
                    ((PopupDialog) preferencesHolder.getValue()).reshow();
                    // false is passed to onChatBack only after the popup is shown; a false input
                    // skips both steps.
                    fragment.getViewModel().onChatBack(false);
                    return unit;
                }
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                boolean restored3 = RecoveryChatsFragment.pageRestored;
                if (bool2.booleanValue()) {
                    // Navigates first and then passes false to onRecoveryChatNavigation; a false
                    // input does neither.
                    fragment.navigateToMessages();
                    fragment.getViewModel().onRecoveryChatNavigation(false);
                    return unit;
                }
                return unit;
        }
    }
}
