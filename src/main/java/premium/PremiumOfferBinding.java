/*
 * Inflates the premium-offer layout into a view tree that is not attached to any parent, and keeps
 * typed references to the root and fourteen of its child views. Control runs through the static
 * inflate method. It inflates R.layout.fragment_premium_offer, passes each required id to d_2.y in
 * a fixed order, and stops at the first null result. If every id yields a view, the root and the
 * selected views go to the constructor, which only stores them in public final fields. Otherwise a
 * NullPointerException names the first absent id, and no binding object exists. getRoot hands back
 * the inflated root, which callers must attach themselves.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.d_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

/**
 * Implements ViewBinding, so other code can reach the tree through getRoot; every reference is
 * fixed at construction and cannot be reassigned.
 */
public final class PremiumOfferBinding implements ViewBinding {

    /**
     * Filled from R.id.bottomDetailPrice; like every view field, it is non-null only when the
     * binding comes from inflate, because the constructor itself checks nothing.
     */
    public final AppCompatTextView bottomDetailPrice;

    public final AppCompatTextView cancelTwo;

    /**
     * closeLeft and closeRight are both image views, with separate ids, and each must be present
     * for inflate to succeed.
     */
    public final AppCompatImageView closeLeft;

    public final AppCompatImageView closeRight;

    /**
     * Despite its name this is a ConstraintLayout, so code using it gets ViewGroup methods, not
     * those of a button widget.
     */
    public final ConstraintLayout confirmButton;

    /**
     * continueBtn, by contrast, is a text view, so a text or listener set here applies to a single
     * widget rather than a container.
     */
    public final AppCompatTextView continueBtn;

    public final ConstraintLayout monthlyLayout;

    /**
     * Bound from R.id.noPaymentTxt2; the similarly named R.id.noPaymentTxt must also exist, but
     * only this one is exposed.
     */
    public final AppCompatTextView noPaymentTxt2;

    /**
     * The field is named after the id R.id.switchCompat, while the widget class is SwitchMaterial.
     */
    public final SwitchMaterial switchCompat;

    /**
     * Filled from R.id.topDetailPrice, not from the separate R.id.topDetailPriceTrial that inflate
     * also requires.
     */
    public final AppCompatTextView topDetailPrice;

    /**
     * Comes from R.id.trailEnableTxt; the separate R.id.trailEnable view must exist too but has no
     * field here.
     */
    public final AppCompatTextView trailEnableTxt;

    public final ConstraintLayout trialLayout;

    public final AppCompatTextView trialSubs;

    /**
     * Bound from R.id.weeklyubs, whose lowercase "u" differs from this field's name, so searches
     * for the resource must use that spelling.
     */
    public final AppCompatTextView weeklyUbs;

    /**
     * Holds the inflated layout root itself, cast to ConstraintLayout in inflate, rather than a
     * child found by id.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Stores the references as given, with no null or type checks. The argument order in inflate
     * must match this parameter order, because many parameters share a type and a swapped pair
     * would still compile.
     */
    public PremiumOfferBinding(final ConstraintLayout rootLayout,
            final AppCompatTextView bottomDetailPrice, final AppCompatTextView cancelTwo,
            final AppCompatImageView closeLeft, final AppCompatImageView closeRight,
            final ConstraintLayout confirmButton, final AppCompatTextView continueBtn,
            final ConstraintLayout monthlyLayout, final AppCompatTextView noPaymentTxt2,
            final SwitchMaterial switchCompat, final AppCompatTextView topDetailPrice,
            final AppCompatTextView trailEnableTxt, final ConstraintLayout trialLayout,
            final AppCompatTextView trialSubs, final AppCompatTextView weeklyUbs) {
        this.rootLayout = rootLayout;
        this.bottomDetailPrice = bottomDetailPrice;
        this.cancelTwo = cancelTwo;
        this.closeLeft = closeLeft;
        this.closeRight = closeRight;
        this.confirmButton = confirmButton;
        this.continueBtn = continueBtn;
        this.monthlyLayout = monthlyLayout;
        this.noPaymentTxt2 = noPaymentTxt2;
        this.switchCompat = switchCompat;
        this.topDetailPrice = topDetailPrice;
        this.trailEnableTxt = trailEnableTxt;
        this.trialLayout = trialLayout;
        this.trialSubs = trialSubs;
        this.weeklyUbs = weeklyUbs;
    }

    /**
     * Returns the same root object on every call, the one inflate created without attaching it to
     * the parent it was given.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Builds the binding only if every required id yields a view. The parent argument may shape
     * the root's layout parameters but never receives the view as a child, so the caller must add
     * getRoot to a hierarchy.
     */
    public static PremiumOfferBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent) {
        // Passing false for attachToRoot keeps the new tree detached. A non-null parent only
        // supplies the root's layout parameters, so the view cannot end up added twice.
        final View root = inflater.inflate(R.layout.fragment_premium_offer, parent, false);
        // Left unassigned here on purpose. Java's definite-assignment rule is met because every
        // break from the block happens after id has been set, so the error path always sees the id
        // of the lookup that failed.
        int id;
        // Every required view must be present; the first missing one is reported below.
        missingId:
        {
            // Each step writes id before the lookup, so a break leaves id naming the absent view.
            // Example: if D1_detail yields a view but D1Text yields null, id equals R.id.D1Text
            // when the block exits.
            id = R.id.D1_detail;

            // The cast runs before the null check. Casting null is legal in Java, but a non-null
            // result of another class throws ClassCastException here instead of reaching the
            // missing-view message.
            final AppCompatTextView d1Detail = (AppCompatTextView) d_2.y(id, root);
            if (d1Detail == null) {
                // Leaves the labeled block at once, so no later id is looked up and only the first
                // absent view is reported.
                break missingId;
            }

            id = R.id.D1Text;
            final AppCompatTextView d1Text = (AppCompatTextView) d_2.y(id, root);
            if (d1Text == null) {
                break missingId;
            }

            id = R.id.D2_detail;
            final AppCompatTextView d2Detail = (AppCompatTextView) d_2.y(id, root);
            if (d2Detail == null) {
                break missingId;
            }

            id = R.id.D2Text;
            final AppCompatTextView d2Text = (AppCompatTextView) d_2.y(id, root);
            if (d2Text == null) {
                break missingId;
            }

            id = R.id.D3_detail;
            final AppCompatTextView d3Detail = (AppCompatTextView) d_2.y(id, root);
            if (d3Detail == null) {
                break missingId;
            }

            id = R.id.D3Text;
            final AppCompatTextView d3Text = (AppCompatTextView) d_2.y(id, root);
            if (d3Text == null) {
                break missingId;
            }

            // Views from here on must also be present even when they never reach the constructor;
            // a null for any of them aborts binding the same way.
            id = R.id.basic_1;
            final AppCompatImageView basic1 = (AppCompatImageView) d_2.y(id, root);
            if (basic1 == null) {
                break missingId;
            }

            id = R.id.basic_2;
            final AppCompatImageView basic2 = (AppCompatImageView) d_2.y(id, root);
            if (basic2 == null) {
                break missingId;
            }

            id = R.id.basic_3;
            final AppCompatImageView basic3 = (AppCompatImageView) d_2.y(id, root);
            if (basic3 == null) {
                break missingId;
            }

            id = R.id.basic_4;
            final AppCompatImageView basic4 = (AppCompatImageView) d_2.y(id, root);
            if (basic4 == null) {
                break missingId;
            }

            id = R.id.basic_5;
            final AppCompatImageView basic5 = (AppCompatImageView) d_2.y(id, root);
            if (basic5 == null) {
                break missingId;
            }

            id = R.id.basic_6;
            final AppCompatImageView basic6 = (AppCompatImageView) d_2.y(id, root);
            if (basic6 == null) {
                break missingId;
            }

            id = R.id.benefit_rel;
            final ConstraintLayout benefitRel = (ConstraintLayout) d_2.y(id, root);
            if (benefitRel == null) {
                break missingId;
            }

            // First of the views that are also stored; its local name matches the constructor
            // parameter it fills.
            id = R.id.bottomDetailPrice;
            final AppCompatTextView bottomDetailPrice = (AppCompatTextView) d_2.y(id, root);
            if (bottomDetailPrice == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            final ConstraintLayout bottomLayout = (ConstraintLayout) d_2.y(id, root);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cancelTwo;
            final AppCompatTextView cancelTwo = (AppCompatTextView) d_2.y(id, root);
            if (cancelTwo == null) {
                break missingId;
            }

            id = R.id.cancelTxt;
            final AppCompatTextView cancelTxt = (AppCompatTextView) d_2.y(id, root);
            if (cancelTxt == null) {
                break missingId;
            }

            id = R.id.closeLeft;
            final AppCompatImageView closeLeft = (AppCompatImageView) d_2.y(id, root);
            if (closeLeft == null) {
                break missingId;
            }

            id = R.id.closeRight;
            final AppCompatImageView closeRight = (AppCompatImageView) d_2.y(id, root);
            if (closeRight == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            final ConstraintLayout confirmButton = (ConstraintLayout) d_2.y(id, root);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.consLayout;
            final ConstraintLayout consLayout = (ConstraintLayout) d_2.y(id, root);
            if (consLayout == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            final AppCompatTextView continueBtn = (AppCompatTextView) d_2.y(id, root);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.design_rl;
            final ConstraintLayout designRl = (ConstraintLayout) d_2.y(id, root);
            if (designRl == null) {
                break missingId;
            }

            id = R.id.dummyLayout1;
            final ConstraintLayout dummyLayout1 = (ConstraintLayout) d_2.y(id, root);
            if (dummyLayout1 == null) {
                break missingId;
            }

            id = R.id.dummyLayout2;
            final ConstraintLayout dummyLayout2 = (ConstraintLayout) d_2.y(id, root);
            if (dummyLayout2 == null) {
                break missingId;
            }

            id = R.id.dummyLayout3;
            final ConstraintLayout dummyLayout3 = (ConstraintLayout) d_2.y(id, root);
            if (dummyLayout3 == null) {
                break missingId;
            }

            id = R.id.enableTrialLayout;
            final ConstraintLayout enableTrialLayout = (ConstraintLayout) d_2.y(id, root);
            if (enableTrialLayout == null) {
                break missingId;
            }

            id = R.id.includeTxt;
            final AppCompatTextView includeTxt = (AppCompatTextView) d_2.y(id, root);
            if (includeTxt == null) {
                break missingId;
            }

            id = R.id.item_txt_1;
            final AppCompatTextView itemTxt1 = (AppCompatTextView) d_2.y(id, root);
            if (itemTxt1 == null) {
                break missingId;
            }

            id = R.id.item_txt_2;
            final AppCompatTextView itemTxt2 = (AppCompatTextView) d_2.y(id, root);
            if (itemTxt2 == null) {
                break missingId;
            }

            id = R.id.item_txt_3;
            final AppCompatTextView itemTxt3 = (AppCompatTextView) d_2.y(id, root);
            if (itemTxt3 == null) {
                break missingId;
            }

            id = R.id.item_txt_4;
            final AppCompatTextView itemTxt4 = (AppCompatTextView) d_2.y(id, root);
            if (itemTxt4 == null) {
                break missingId;
            }

            id = R.id.item_txt_5;
            final AppCompatTextView itemTxt5 = (AppCompatTextView) d_2.y(id, root);
            if (itemTxt5 == null) {
                break missingId;
            }

            id = R.id.item_txt_6;
            final AppCompatTextView itemTxt6 = (AppCompatTextView) d_2.y(id, root);
            if (itemTxt6 == null) {
                break missingId;
            }

            id = R.id.monthlyLayout;
            final ConstraintLayout monthlyLayout = (ConstraintLayout) d_2.y(id, root);
            if (monthlyLayout == null) {
                break missingId;
            }

            id = R.id.noPaymentTxt;
            final AppCompatTextView noPaymentTxt = (AppCompatTextView) d_2.y(id, root);
            if (noPaymentTxt == null) {
                break missingId;
            }

            id = R.id.noPaymentTxt2;
            final AppCompatTextView noPaymentTxt2 = (AppCompatTextView) d_2.y(id, root);
            if (noPaymentTxt2 == null) {
                break missingId;
            }

            // A Guideline is a child view of the ConstraintLayout, so it goes through the same
            // lookup and null check as any widget.
            id = R.id.preGuideline;
            final Guideline preGuideline = (Guideline) d_2.y(id, root);
            if (preGuideline == null) {
                break missingId;
            }

            id = R.id.premium_1;
            final AppCompatImageView premium1 = (AppCompatImageView) d_2.y(id, root);
            if (premium1 == null) {
                break missingId;
            }

            id = R.id.premium_2;
            final AppCompatImageView premium2 = (AppCompatImageView) d_2.y(id, root);
            if (premium2 == null) {
                break missingId;
            }

            id = R.id.premium_3;
            final AppCompatImageView premium3 = (AppCompatImageView) d_2.y(id, root);
            if (premium3 == null) {
                break missingId;
            }

            id = R.id.premium_4;
            final AppCompatImageView premium4 = (AppCompatImageView) d_2.y(id, root);
            if (premium4 == null) {
                break missingId;
            }

            id = R.id.premium_5;
            final AppCompatImageView premium5 = (AppCompatImageView) d_2.y(id, root);
            if (premium5 == null) {
                break missingId;
            }

            id = R.id.premium_6;
            final AppCompatImageView premium6 = (AppCompatImageView) d_2.y(id, root);
            if (premium6 == null) {
                break missingId;
            }

            id = R.id.premiumIcon;
            final AppCompatImageView premiumIcon = (AppCompatImageView) d_2.y(id, root);
            if (premiumIcon == null) {
                break missingId;
            }

            id = R.id.star1;
            final AppCompatImageView star1 = (AppCompatImageView) d_2.y(id, root);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            final AppCompatImageView star2 = (AppCompatImageView) d_2.y(id, root);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            final AppCompatImageView star3 = (AppCompatImageView) d_2.y(id, root);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            final AppCompatImageView star4 = (AppCompatImageView) d_2.y(id, root);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            final AppCompatImageView star5 = (AppCompatImageView) d_2.y(id, root);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.starF1;
            final AppCompatImageView starF1 = (AppCompatImageView) d_2.y(id, root);
            if (starF1 == null) {
                break missingId;
            }

            id = R.id.starF2;
            final AppCompatImageView starF2 = (AppCompatImageView) d_2.y(id, root);
            if (starF2 == null) {
                break missingId;
            }

            id = R.id.starF3;
            final AppCompatImageView starF3 = (AppCompatImageView) d_2.y(id, root);
            if (starF3 == null) {
                break missingId;
            }

            id = R.id.starF4;
            final AppCompatImageView starF4 = (AppCompatImageView) d_2.y(id, root);
            if (starF4 == null) {
                break missingId;
            }

            id = R.id.starF5;
            final AppCompatImageView starF5 = (AppCompatImageView) d_2.y(id, root);
            if (starF5 == null) {
                break missingId;
            }

            id = R.id.starT1;
            final AppCompatImageView starT1 = (AppCompatImageView) d_2.y(id, root);
            if (starT1 == null) {
                break missingId;
            }

            id = R.id.starT2;
            final AppCompatImageView starT2 = (AppCompatImageView) d_2.y(id, root);
            if (starT2 == null) {
                break missingId;
            }

            id = R.id.starT3;
            final AppCompatImageView starT3 = (AppCompatImageView) d_2.y(id, root);
            if (starT3 == null) {
                break missingId;
            }

            id = R.id.starT4;
            final AppCompatImageView starT4 = (AppCompatImageView) d_2.y(id, root);
            if (starT4 == null) {
                break missingId;
            }

            id = R.id.starT5;
            final AppCompatImageView starT5 = (AppCompatImageView) d_2.y(id, root);
            if (starT5 == null) {
                break missingId;
            }

            // A view under this id must be a SwitchMaterial; a plain SwitchCompat would fail this
            // cast rather than the null check.
            id = R.id.switchCompat;
            final SwitchMaterial switchCompat = (SwitchMaterial) d_2.y(id, root);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.topDetailPrice;
            final AppCompatTextView topDetailPrice = (AppCompatTextView) d_2.y(id, root);
            if (topDetailPrice == null) {
                break missingId;
            }

            id = R.id.topDetailPriceTrial;
            final AppCompatTextView topDetailPriceTrial = (AppCompatTextView) d_2.y(id, root);
            if (topDetailPriceTrial == null) {
                break missingId;
            }

            id = R.id.trailEnable;
            final AppCompatTextView trailEnable = (AppCompatTextView) d_2.y(id, root);
            if (trailEnable == null) {
                break missingId;
            }

            id = R.id.trailEnableTxt;
            final AppCompatTextView trailEnableTxt = (AppCompatTextView) d_2.y(id, root);
            if (trailEnableTxt == null) {
                break missingId;
            }

            id = R.id.trialLayout;
            final ConstraintLayout trialLayout = (ConstraintLayout) d_2.y(id, root);
            if (trialLayout == null) {
                break missingId;
            }

            id = R.id.trialSubs;
            final AppCompatTextView trialSubs = (AppCompatTextView) d_2.y(id, root);
            if (trialSubs == null) {
                break missingId;
            }

            id = R.id.trialText;
            final AppCompatTextView trialText = (AppCompatTextView) d_2.y(id, root);
            if (trialText == null) {
                break missingId;
            }

            id = R.id.unlimitedText;
            final AppCompatTextView unlimitedText = (AppCompatTextView) d_2.y(id, root);
            if (unlimitedText == null) {
                break missingId;
            }

            id = R.id.userReviewsTxt;
            final AppCompatTextView userReviewsTxt = (AppCompatTextView) d_2.y(id, root);
            if (userReviewsTxt == null) {
                break missingId;
            }

            id = R.id.weeklyText;
            final AppCompatTextView weeklyText = (AppCompatTextView) d_2.y(id, root);
            if (weeklyText == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all earlier checks passed, since any
            // null would already have exited the block.
            id = R.id.weeklyubs;
            final AppCompatTextView weeklyubs = (AppCompatTextView) d_2.y(id, root);
            if (weeklyubs == null) {
                break missingId;
            }

            // Casting root to ConstraintLayout throws ClassCastException if the layout's top
            // element has another class. The arguments follow the constructor's order, with
            // weeklyubs filling the weeklyUbs field.
            return new PremiumOfferBinding((ConstraintLayout) root, bottomDetailPrice, cancelTwo, closeLeft, closeRight, confirmButton, continueBtn, monthlyLayout, noPaymentTxt2, switchCompat, topDetailPrice, trailEnableTxt, trialLayout, trialSubs, weeklyubs);
        }
        // Reached only through a break, because the block otherwise ends in return.
        // getResourceName gives the full "package:type/entry" name, which in the D1Text example
        // ends in "id/D1Text".
        final String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding,
        // and a missing view shows up when the layout is inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
