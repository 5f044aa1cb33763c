/*
 * Adapts a NewDashFragment to Kotlin's Function1 for two Boolean callbacks, chosen by kind. With
 * kind 0 the value is pushed into the view model's show-ad-loading state. Any other kind navigates
 * onward only when the value is true. Both return Unit.
 */
package newdash;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadingHandler implements Function1 {
    public final int kind;
    public final NewDashFragment fragment;

    private final Unit showAdLoading(NewDashFragment dashFragment, boolean it) {
        dashFragment.getViewModel().getMutableShowAdLoading().setValue(Boolean.valueOf(it));
        return Unit.INSTANCE;
    }

    private final Unit navigateWhenReady(NewDashFragment dashFragment, boolean it) {
        if (it) {
            dashFragment.navigateNext();
            // This runs only after navigateNext, and it passes false back to the view model.
            dashFragment.getViewModel().onNewDashNavigation(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
               // A non-Boolean argument throws ClassCastException, and a null one throws
               // NullPointerException on unboxing.
               return showAdLoading(this.fragment, ((Boolean)obj).booleanValue());
            default:
                return navigateWhenReady(this.fragment, ((Boolean)obj).booleanValue());
        }
    }

    public AdLoadingHandler(NewDashFragment newDashFragment , int i) {
        this.kind = i;
        this.fragment = newDashFragment;
    }
}
