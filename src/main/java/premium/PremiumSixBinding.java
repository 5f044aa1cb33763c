/*
 * Inflates the fragment_premium_six layout without attaching it to a parent, then walks a fixed
 * sequence of resource ids and checks the d_2.y result for each one against null. A binding is
 * built only when every check passes. Most of the checked views are required but not kept; fifteen
 * of them, including the inflated root, are passed in order to the constructor and stored in
 * public final fields. A single int tracks the id under test, so a failure can name that id in the
 * exception message, and getRoot hands back the inflated root for the caller to place in a
 * hierarchy.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references to views of one inflated layout and does no work of its own after construction.
 * Every field is final, so the references cannot be replaced once set, though the views themselves
 * stay mutable. An instance keeps each view it holds reachable for as long as the instance itself
 * is reachable.
 */
public final class PremiumSixBinding implements ViewBinding {
    /**
     * Taken from the d_2.y result for R.id.bottomDetailPrice. When the object comes from inflate
     * this is never null, because a null result for that id ends inflate with an exception before
     * the constructor runs.
     */
    public final AppCompatTextView bottomDetailPrice;
    /**
     * Taken from the d_2.y result for R.id.cancelTwo. R.id.cancelTxt is also required by inflate
     * but is not stored, so code that needs that view has no field for it here.
     */
    public final AppCompatTextView cancelTwo;
    /**
     * Filled from R.id.closeLeft and cast to AppCompatImageView. Inflate checks it right after
     * cancelTxt and right before closeRight, so a layout lacking both close views reports
     * closeLeft.
     */
    public final AppCompatImageView closeLeft;
    /**
     * Filled from R.id.closeRight. Both close views must exist in the layout for inflate to
     * succeed, whichever of them is shown at run time.
     */
    public final AppCompatImageView closeRight;
    /**
     * Typed as ConstraintLayout rather than a text or image view, so this field exposes a
     * container. Inflate casts the d_2.y result for R.id.confirmButton to ConstraintLayout, so a
     * different element class under that id throws ClassCastException instead of the
     * NullPointerException used for absent views.
     */
    public final ConstraintLayout confirmButton;
    /**
     * The field name differs from its id: inflate fills it from R.id.continueBtn, so searching the
     * layouts for an id named continueButton will not find its source.
     */
    public final AppCompatTextView continueButton;
    /**
     * Taken from R.id.monthlyLayout, a ConstraintLayout. The dummyLayout1 to dummyLayout3 and
     * enableTrialLayout containers are checked before it but not stored.
     */
    public final ConstraintLayout monthlyLayout;
    /**
     * Filled from R.id.noPaymentTxt2. Inflate also requires R.id.noPaymentTxt, checked immediately
     * before it, but only this second view is kept.
     */
    public final AppCompatTextView noPaymentTxt2;
    /**
     * Receives the constructor's rootView argument, which inflate supplies as the inflated layout
     * root cast to ConstraintLayout. It is the same object getRoot returns, so changing the class
     * of the layout's root element breaks both that cast and the type of this field.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Typed as SwitchMaterial, and inflate casts the d_2.y result for R.id.switchCompat to that
     * class. An element of any other class under that id makes inflate throw ClassCastException.
     */
    public final SwitchMaterial switchCompat;
    /**
     * Filled from R.id.topDetailPrice. R.id.topDetailPriceTrial is required right after it but not
     * stored.
     */
    public final AppCompatTextView topDetailPrice;
    /**
     * Filled from R.id.trailEnableTxt. R.id.trailEnable, a separate text view checked just before
     * it, is required but not stored.
     */
    public final AppCompatTextView trailEnableTxt;
    /**
     * A ConstraintLayout filled from R.id.trialLayout. It is separate from enableTrialLayout,
     * which inflate checks much earlier and does not keep.
     */
    public final ConstraintLayout trialLayout;
    /**
     * Filled from R.id.trialSubs. It is checked after trialLayout and before the trialText,
     * unlimitedText, userReviewsTxt and weeklyText views, none of which are stored.
     */
    public final AppCompatTextView trialSubs;
    /**
     * The id differs in case from the field: inflate reads R.id.weeklyubs into a local named
     * weeklyubs and passes it as the last constructor argument, which lands here.
     */
    public final AppCompatTextView weeklyUbs;

    /**
     * Stores its arguments as given, with no null or type checks, so a caller other than inflate
     * can create a binding with null fields. Many parameters share a type, so swapping two of them
     * in a call still compiles and points fields at the wrong views. Inflate passes them in
     * exactly this order.
     */
    public PremiumSixBinding(ConstraintLayout rootView, AppCompatTextView bottomDetailPrice, AppCompatTextView cancelTwo, AppCompatImageView closeLeft, AppCompatImageView closeRight, ConstraintLayout confirmButton, AppCompatTextView continueButton, ConstraintLayout monthlyLayout, AppCompatTextView noPaymentTxt2, SwitchMaterial switchCompat, AppCompatTextView topDetailPrice, AppCompatTextView trailEnableTxt, ConstraintLayout trialLayout, AppCompatTextView trialSubs, AppCompatTextView weeklyUbs) {
        // The parameter is named rootView but stored as rootLayout. getRoot reads this field, so
        // it must be the top of the inflated hierarchy for callers that attach getRoot's result to
        // a parent.
        this.rootLayout = rootView;
        this.bottomDetailPrice = bottomDetailPrice;
        this.cancelTwo = cancelTwo;
        this.closeLeft = closeLeft;
        this.closeRight = closeRight;
        this.confirmButton = confirmButton;
        this.continueButton = continueButton;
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
     * Meets the ViewBinding contract, so code written against that interface can obtain the top
     * view without knowing this class.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the object inflate received from the inflater. Because that call used
        // attachToRoot false, the view has no parent when the binding is created, and the caller
        // must add it to a hierarchy for it to be shown.
        return this.rootLayout;
    }

    /**
     * Either returns a fully checked binding or throws; it never returns null. viewGroup is passed
     * to the inflater only as the would-be parent, and LayoutInflater uses a non-null parent to
     * build layout params for the root from its layout attributes. There is no try/catch, so any
     * exception raised by inflation itself reaches the caller unchanged.
     */
    public static PremiumSixBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, LayoutInflater returns the root of the inflated layout rather
        // than viewGroup. The root cast at the return and getRoot both depend on that. With true,
        // the return value would be viewGroup itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_premium_six, viewGroup, false);
        // Every view in the layout must be present; otherwise report the first missing id
        int i = R.id.D1_detail;
        // The cast is applied before the null comparison, so a view of an unexpected class under
        // this id throws ClassCastException here rather than reaching the throw at the end. Null
        // itself casts without error.
        if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
            // The ifs nest instead of returning early, so the first null skips every deeper check
            // and falls through to the throw; views later in the order are never examined. For
            // example, if the layout had D1_detail but not D1Text, i would hold R.id.D1Text at the
            // throw, and nothing from D2_detail onward would be checked.
            i = R.id.D1Text;
            if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                // The D2 and D3 pairs follow the same pattern as D1: a detail view and a text view
                // each, both required, neither stored.
                i = R.id.D2_detail;
                if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                    i = R.id.D2Text;
                    if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                        i = R.id.D3_detail;
                        if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                            i = R.id.D3Text;
                            if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                // Six image views, basic_1 through basic_6, are required in
                                // sequence from here. None is kept, so these checks only guard
                                // that the layout still defines them. Deleting one from the layout
                                // without removing its level here makes every inflate call fail.
                                i = R.id.basic_1;
                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                    i = R.id.basic_2;
                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                        i = R.id.basic_3;
                                        if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                            i = R.id.basic_4;
                                            if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                i = R.id.basic_5;
                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                    i = R.id.basic_6;
                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                        // benefit_rel must resolve to a ConstraintLayout; an
                                                        // element of a different class under this id fails
                                                        // the cast in the way described above.
                                                        i = R.id.benefit_rel;
                                                        if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                            i = R.id.bottomDetailPrice;
                                                            // The first view kept for the binding. Its result is
                                                            // held in a local so it can be passed to the
                                                            // constructor, instead of being checked and
                                                            // discarded like the earlier views.
                                                            AppCompatTextView bottomDetailPrice = (AppCompatTextView) d_2.y(i, inflate);
                                                            if (bottomDetailPrice != null) {
                                                                // bottomLayout is required but only checked. A
                                                                // checked-only view and a stored view differ solely
                                                                // in whether the d_2.y result is assigned to a local
                                                                // before the null test.
                                                                i = R.id.bottomLayout;
                                                                if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                    i = R.id.cancelTwo;
                                                                    // cancelTwo is kept, while cancelTxt, checked next,
                                                                    // is not; both ids must exist for inflate to return.
                                                                    AppCompatTextView cancelTwo = (AppCompatTextView) d_2.y(i, inflate);
                                                                    if (cancelTwo != null) {
                                                                        i = R.id.cancelTxt;
                                                                        if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                            i = R.id.closeLeft;
                                                                            AppCompatImageView closeLeft = (AppCompatImageView) d_2.y(i, inflate);
                                                                            if (closeLeft != null) {
                                                                                i = R.id.closeRight;
                                                                                AppCompatImageView closeRight = (AppCompatImageView) d_2.y(i, inflate);
                                                                                if (closeRight != null) {
                                                                                    i = R.id.confirmButton;
                                                                                    // confirmButton is the first stored container, and
                                                                                    // its d_2.y result is cast to ConstraintLayout
                                                                                    // before the null test.
                                                                                    ConstraintLayout confirmButton = (ConstraintLayout) d_2.y(i, inflate);
                                                                                    if (confirmButton != null) {
                                                                                        // consLayout sits between two stored views. Moving a
                                                                                        // check within the chain changes only which id is
                                                                                        // reported when more than one view is absent, not
                                                                                        // whether inflate succeeds.
                                                                                        i = R.id.consLayout;
                                                                                        if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                                            i = R.id.continueBtn;
                                                                                            AppCompatTextView continueButton = (AppCompatTextView) d_2.y(i, inflate);
                                                                                            if (continueButton != null) {
                                                                                                // design_rl and the three dummyLayout containers
                                                                                                // that follow are required ConstraintLayout elements
                                                                                                // with no field. Removing one from the layout also
                                                                                                // requires removing its level here, or inflate
                                                                                                // throws and names it.
                                                                                                i = R.id.design_rl;
                                                                                                if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                                                    i = R.id.dummyLayout1;
                                                                                                    if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                                                        i = R.id.dummyLayout2;
                                                                                                        if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                                                            i = R.id.dummyLayout3;
                                                                                                            if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                                                                // enableTrialLayout is checked and then dropped, so
                                                                                                                // the binding offers no reference to this container.
                                                                                                                i = R.id.enableTrialLayout;
                                                                                                                if (((ConstraintLayout) d_2.y(i, inflate)) != null) {
                                                                                                                    // includeTxt and the six item_txt views below are
                                                                                                                    // presence checks on AppCompatTextView elements;
                                                                                                                    // their results are not kept.
                                                                                                                    i = R.id.includeTxt;
                                                                                                                    if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                        i = R.id.item_txt_1;
                                                                                                                        if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                            i = R.id.item_txt_2;
                                                                                                                            if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                i = R.id.item_txt_3;
                                                                                                                                if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                    i = R.id.item_txt_4;
                                                                                                                                    if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                        i = R.id.item_txt_5;
                                                                                                                                        if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                            i = R.id.item_txt_6;
                                                                                                                                            if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                // monthlyLayout is kept: its result is assigned to a
                                                                                                                                                // local and then tested, the same pattern used for
                                                                                                                                                // every stored view.
                                                                                                                                                i = R.id.monthlyLayout;
                                                                                                                                                ConstraintLayout monthlyLayout = (ConstraintLayout) d_2.y(i, inflate);
                                                                                                                                                if (monthlyLayout != null) {
                                                                                                                                                    i = R.id.noPaymentTxt;
                                                                                                                                                    if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                        i = R.id.noPaymentTxt2;
                                                                                                                                                        AppCompatTextView noPaymentTxt2 = (AppCompatTextView) d_2.y(i, inflate);
                                                                                                                                                        if (noPaymentTxt2 != null) {
                                                                                                                                                            // A ConstraintLayout Guideline is required here as
                                                                                                                                                            // well, so even a layout helper that draws nothing
                                                                                                                                                            // must keep its id for inflate to pass.
                                                                                                                                                            i = R.id.preGuideline;
                                                                                                                                                            if (((Guideline) d_2.y(i, inflate)) != null) {
                                                                                                                                                                // premium_1 through premium_6 and then premiumIcon
                                                                                                                                                                // are required image views; none of them is stored.
                                                                                                                                                                i = R.id.premium_1;
                                                                                                                                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                    i = R.id.premium_2;
                                                                                                                                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                        i = R.id.premium_3;
                                                                                                                                                                        if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                            i = R.id.premium_4;
                                                                                                                                                                            if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                i = R.id.premium_5;
                                                                                                                                                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                    i = R.id.premium_6;
                                                                                                                                                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                        i = R.id.premiumIcon;
                                                                                                                                                                                        if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                            // Three groups of star images follow, star1 to
                                                                                                                                                                                            // star5, starF1 to starF5 and starT1 to starT5, all
                                                                                                                                                                                            // required and none stored. When a whole group is
                                                                                                                                                                                            // absent, only its first member is reported; for
                                                                                                                                                                                            // example, with starF1 to starF5 all gone, the
                                                                                                                                                                                            // message names starF1 and starT1 onward are never
                                                                                                                                                                                            // checked.
                                                                                                                                                                                            i = R.id.star1;
                                                                                                                                                                                            if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                i = R.id.star2;
                                                                                                                                                                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                    i = R.id.star3;
                                                                                                                                                                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                        i = R.id.star4;
                                                                                                                                                                                                        if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                            i = R.id.star5;
                                                                                                                                                                                                            if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                i = R.id.starF1;
                                                                                                                                                                                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                    i = R.id.starF2;
                                                                                                                                                                                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                        i = R.id.starF3;
                                                                                                                                                                                                                        if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                            i = R.id.starF4;
                                                                                                                                                                                                                            if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                i = R.id.starF5;
                                                                                                                                                                                                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                    i = R.id.starT1;
                                                                                                                                                                                                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                        i = R.id.starT2;
                                                                                                                                                                                                                                        if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                            i = R.id.starT3;
                                                                                                                                                                                                                                            if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                i = R.id.starT4;
                                                                                                                                                                                                                                                if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                    i = R.id.starT5;
                                                                                                                                                                                                                                                    if (((AppCompatImageView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                        // The only check that casts to SwitchMaterial; the
                                                                                                                                                                                                                                                        // reference it keeps becomes the switchCompat field.
                                                                                                                                                                                                                                                        i = R.id.switchCompat;
                                                                                                                                                                                                                                                        SwitchMaterial switchCompat = (SwitchMaterial) d_2.y(i, inflate);
                                                                                                                                                                                                                                                        if (switchCompat != null) {
                                                                                                                                                                                                                                                            i = R.id.topDetailPrice;
                                                                                                                                                                                                                                                            AppCompatTextView topDetailPrice = (AppCompatTextView) d_2.y(i, inflate);
                                                                                                                                                                                                                                                            if (topDetailPrice != null) {
                                                                                                                                                                                                                                                                // topDetailPriceTrial is required, though only
                                                                                                                                                                                                                                                                // topDetailPrice, checked just before it, is stored.
                                                                                                                                                                                                                                                                i = R.id.topDetailPriceTrial;
                                                                                                                                                                                                                                                                if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                                    i = R.id.trailEnable;
                                                                                                                                                                                                                                                                    if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                                        i = R.id.trailEnableTxt;
                                                                                                                                                                                                                                                                        // trailEnableTxt, trialLayout and trialSubs are
                                                                                                                                                                                                                                                                        // three stored views checked back to back. If the
                                                                                                                                                                                                                                                                        // layout drops trialLayout, the message names
                                                                                                                                                                                                                                                                        // trialLayout even though trailEnableTxt already
                                                                                                                                                                                                                                                                        // passed.
                                                                                                                                                                                                                                                                        AppCompatTextView trailEnableTxt = (AppCompatTextView) d_2.y(i, inflate);
                                                                                                                                                                                                                                                                        if (trailEnableTxt != null) {
                                                                                                                                                                                                                                                                            i = R.id.trialLayout;
                                                                                                                                                                                                                                                                            ConstraintLayout trialLayout = (ConstraintLayout) d_2.y(i, inflate);
                                                                                                                                                                                                                                                                            if (trialLayout != null) {
                                                                                                                                                                                                                                                                                i = R.id.trialSubs;
                                                                                                                                                                                                                                                                                AppCompatTextView trialSubs = (AppCompatTextView) d_2.y(i, inflate);
                                                                                                                                                                                                                                                                                if (trialSubs != null) {
                                                                                                                                                                                                                                                                                    // The last four checked-only views; after them, only
                                                                                                                                                                                                                                                                                    // weeklyubs remains before the binding can be built.
                                                                                                                                                                                                                                                                                    i = R.id.trialText;
                                                                                                                                                                                                                                                                                    if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                                                        i = R.id.unlimitedText;
                                                                                                                                                                                                                                                                                        if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                                                            i = R.id.userReviewsTxt;
                                                                                                                                                                                                                                                                                            if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                                                                i = R.id.weeklyText;
                                                                                                                                                                                                                                                                                                if (((AppCompatTextView) d_2.y(i, inflate)) != null) {
                                                                                                                                                                                                                                                                                                    // The final check. Reaching this depth requires each
                                                                                                                                                                                                                                                                                                    // enclosing if to be true, so once it passes, every
                                                                                                                                                                                                                                                                                                    // earlier check has passed too.
                                                                                                                                                                                                                                                                                                    i = R.id.weeklyubs;
                                                                                                                                                                                                                                                                                                    AppCompatTextView weeklyubs = (AppCompatTextView) d_2.y(i, inflate);
                                                                                                                                                                                                                                                                                                    if (weeklyubs != null) {
                                                                                                                                                                                                                                                                                                        // Builds the binding with arguments in constructor
                                                                                                                                                                                                                                                                                                        // order. The root is cast to ConstraintLayout only
                                                                                                                                                                                                                                                                                                        // here, after all child checks, so a layout whose
                                                                                                                                                                                                                                                                                                        // root is another class passes every check and then
                                                                                                                                                                                                                                                                                                        // throws ClassCastException at this line. This
                                                                                                                                                                                                                                                                                                        // return is the only way out of inflate without an
                                                                                                                                                                                                                                                                                                        // exception.
                                                                                                                                                                                                                                                                                                        return new PremiumSixBinding((ConstraintLayout) inflate, bottomDetailPrice, cancelTwo, closeLeft, closeRight, confirmButton, continueButton, monthlyLayout, noPaymentTxt2, switchCompat, topDetailPrice, trailEnableTxt, trialLayout, trialSubs, weeklyubs);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check found null, since the success path returns from inside the
        // innermost if. getResourceName turns i into the full package:type/entry form, so an
        // absent star3 gives a message ending in ":id/star3". The same exception class is thrown
        // whichever view was absent, so a caller can tell cases apart only by the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
