package repeatlisteners;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.text.TextRepeatFragment;

import app.background.StringSuccessState;
import databinding.TextRepeatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The text repeater's lambdas: kind 0 passes the ad-loading flag to the view model, 1 shows a
 * finished repeat in the result view, 2 goes to the dashboard once an ad asked for it.
 */
public final class RepeaterListener implements Function1<Object, Unit> {
    public final TextRepeatFragment fragment;
    public final int kind;

    public RepeaterListener(TextRepeatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        // Any kind other than 0 and 1 takes the navigation branch.
        switch (kind) {
            case 0:
                // value must be a Boolean or null, or the cast throws.
                fragment.getViewModel().getMutableShowAdLoading().setValue((Boolean) value);
                break;
            case 1:
                TextRepeatBinding binding = fragment.binding;
                // Only a finished (or stopped) repeat carries text; the empty and idle states
                // leave the result as it is.
                if (binding != null && value instanceof StringSuccessState) {
                    Object text = ((StringSuccessState) value).data;
                    // Null data clears the text instead of showing "null".
                    binding.resultText.setText(text != null ? text.toString() : "");
                }
                break;
            default:
                // Only Boolean.TRUE navigates, and false or null do nothing. Here the flag is
                // reset after navigating, so a repeated true cannot navigate twice.
                if (Boolean.TRUE.equals(value)) {
                    fragment.navigateToNewDash();
                    fragment.getViewModel().onTextRepeaterNavigation(false);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
