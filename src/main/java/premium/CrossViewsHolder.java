package premium;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The views of the included weekly_premium_screen_trial layout that FragmentPremiumBinding keeps:
 * the subscribe card, the two close crosses, the shine over the button and the price texts.
 */
public final class CrossViewsHolder {
    /**
     * The root of the included layout, not of the premium screen.
     */
    public final FrameLayout rootView;

    public final CardView btnSub;

    public final RelativeLayout content;

    /** The left close cross. */
    public final AppCompatImageView crossBtn;

    /** The right close cross. */
    public final AppCompatImageView crossTwo;

    public final FrameLayout frame;

    public final View shine;

    /** The price line (txtWeekly). */
    public final AppCompatTextView trialText;

    /** The old-price line (txtOffer). */
    public final AppCompatTextView offerText;

    /**
     * This only stores the views. Nothing is looked up or checked for null here.
     */
    public CrossViewsHolder(FrameLayout rootView, CardView btnSub, RelativeLayout content, AppCompatImageView crossBtn,
            AppCompatImageView crossTwo, FrameLayout frame, View shine, AppCompatTextView trialText,
            AppCompatTextView offerText) {
        this.rootView = rootView;
        this.btnSub = btnSub;
        this.content = content;
        this.crossBtn = crossBtn;
        this.crossTwo = crossTwo;
        this.frame = frame;
        this.shine = shine;
        this.trialText = trialText;
        this.offerText = offerText;
    }
}
