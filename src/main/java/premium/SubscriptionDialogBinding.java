/*
 * Binds the subscription dialog layout. bind looks up eleven views under the given root in a fixed
 * order and throws on the first one missing, but keeps only the button layout, close image and
 * try_day text together with the root. getRoot returns that root.
 */
package premium;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import androidx.viewbinding.ViewBinding;

public final class SubscriptionDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tryDayText;

    public SubscriptionDialogBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout buttonLayout, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView tryDayText) {
        this.root = root;
        this.buttonLayout = buttonLayout;
        this.closeButton = closeButton;
        this.tryDayText = tryDayText;
    }

    @NonNull
    public static SubscriptionDialogBinding bind(@NonNull View rootView) {
        // trialText always holds the id of the lookup in progress and is updated before each step,
        // so the final exception reports the first missing view; for example, if close is absent,
        // the message names the close id.
        int trialText = R.id.button;
        ConstraintLayout button = (ConstraintLayout) d_2.y(R.id.button, rootView);
        if (button != null) {
            trialText = R.id.close;
            AppCompatImageView close = (AppCompatImageView) d_2.y(R.id.close, rootView);
            if (close != null) {
                trialText = R.id.hdQuality;
                // hdQuality, layout, noAd, rateDialogImg, rateDialogTitle, save, start and
                // subscription_cancel are checked only for presence, so removing any of them from
                // the layout makes bind throw even though the binding does not expose them.
                AppCompatTextView hdQuality = (AppCompatTextView) d_2.y(R.id.hdQuality, rootView);
                if (hdQuality != null) {
                    trialText = R.id.layout;
                    ConstraintLayout layout = (ConstraintLayout) d_2.y(R.id.layout, rootView);
                    if (layout != null) {
                        trialText = R.id.noAd;
                        AppCompatTextView noAd = (AppCompatTextView) d_2.y(R.id.noAd, rootView);
                        if (noAd != null) {
                            trialText = R.id.rateDialogImg;
                            AppCompatImageView rateDialogImg = (AppCompatImageView) d_2.y(R.id.rateDialogImg, rootView);
                            if (rateDialogImg != null) {
                                trialText = R.id.rateDialogTitle;
                                AppCompatTextView rateDialogTitle = (AppCompatTextView) d_2.y(R.id.rateDialogTitle, rootView);
                                if (rateDialogTitle != null) {
                                    trialText = R.id.save;
                                    AppCompatTextView save = (AppCompatTextView) d_2.y(R.id.save, rootView);
                                    if (save != null) {
                                        trialText = R.id.start;
                                        // start must be a LottieAnimationView; a view of another
                                        // type under that id fails the cast with
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        LottieAnimationView start = (LottieAnimationView) d_2.y(R.id.start, rootView);
                                        if (start != null) {
                                            trialText = R.id.subscription_cancel;
                                            AppCompatTextView cancel = (AppCompatTextView) d_2.y(R.id.subscription_cancel, rootView);
                                            if (cancel != null) {
                                                trialText = R.id.try_day;
                                                AppCompatTextView tryDay = (AppCompatTextView) d_2.y(R.id.try_day, rootView);
                                                if (tryDay != null) {
                                                    // The nesting means this line is reached only when
                                                    // all eleven views exist; the root itself is cast to
                                                    // ConstraintLayout.
                                                    return new SubscriptionDialogBinding((ConstraintLayout) rootView, button, close, tryDay);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup yields null; getResourceName turns the recorded id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(trialText);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
