/*
 * Inflates fragment_premium_three and holds its FrameLayout root plus thirteen child views in
 * final fields. inflate checks 45 ids one after another through d_2.y and casts each result to the
 * widget class the layout is expected to use. The fields are filled only when every check has
 * passed, through a single constructor call at the innermost level. The local id is rewritten
 * before each check, so the first null ends the chain, and the NullPointerException thrown at the
 * end names exactly that id. Because the checks run in a fixed order, when several views are
 * absent only the earliest one is reported.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.d_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor; none of them changes after construction.
 */
public final class PremiumThreeBinding implements ViewBinding {
    /**
     * The inflated layout root, cast to FrameLayout in inflate; getRoot returns it unchanged.
     */
    public final FrameLayout root;

    /**
     * Filled from buttonCloseLeft, the tenth id checked; the view must be an AppCompatImageView,
     * or the cast in inflate throws.
     */
    public final AppCompatImageView buttonCloseLeft;

    /**
     * Filled from buttonCloseRight, which is checked immediately after buttonCloseLeft.
     */
    public final AppCompatImageView buttonCloseRight;

    /**
     * The RelativeLayout found under confirmButton. It is separate from continueButton, which is
     * the text view found under continueBtn.
     */
    public final RelativeLayout confirmButton;

    /**
     * Filled from the continueBtn id, so the field name and the layout id differ.
     */
    public final AppCompatTextView continueButton;

    /**
     * The SwitchMaterial found under switchTrial; it is the only switch this binding holds.
     */
    public final SwitchMaterial switchTrial;

    public final AppCompatTextView txtCancel;

    public final AppCompatTextView txtCenterAlert;

    public final AppCompatTextView txtDays;

    /**
     * Filled from the txtFreeTrailEnabled id, so searching the layout for the field name finds
     * nothing.
     */
    public final AppCompatTextView txtFreeTrail;

    /**
     * Filled from the txtNoPaymentsNow id rather than from an id with the field's own name.
     */
    public final AppCompatTextView txtNoPayments;

    /**
     * Filled from txtPrice, the 42nd id checked.
     */
    public final AppCompatTextView txtPrice;

    public final AppCompatTextView txtTerm;

    /**
     * Filled from txtWeeklyAccess, the 44th and second-to-last id checked.
     */
    public final AppCompatTextView txtWeeklyAccess;

    /**
     * Stores each argument as given, with no null checks, so the non-null guarantee comes from
     * inflate, which calls this constructor only after every lookup has succeeded.
     */
    public PremiumThreeBinding(FrameLayout root, AppCompatImageView buttonCloseLeft,
            AppCompatImageView buttonCloseRight, RelativeLayout confirmButton,
            AppCompatTextView continueButton, SwitchMaterial switchTrial, AppCompatTextView txtCancel,
            AppCompatTextView txtCenterAlert, AppCompatTextView txtDays,
            AppCompatTextView txtFreeTrail, AppCompatTextView txtNoPayments, AppCompatTextView txtPrice,
            AppCompatTextView txtTerm, AppCompatTextView txtWeeklyAccess) {
        this.root = root;
        this.buttonCloseLeft = buttonCloseLeft;
        this.buttonCloseRight = buttonCloseRight;
        this.confirmButton = confirmButton;
        this.continueButton = continueButton;
        this.switchTrial = switchTrial;
        this.txtCancel = txtCancel;
        this.txtCenterAlert = txtCenterAlert;
        this.txtDays = txtDays;
        this.txtFreeTrail = txtFreeTrail;
        this.txtNoPayments = txtNoPayments;
        this.txtPrice = txtPrice;
        this.txtTerm = txtTerm;
        this.txtWeeklyAccess = txtWeeklyAccess;
    }

    @Override
    public View getRoot() {
        // Returns the stored root itself, with no cast or copy.
        return root;
    }

    /**
     * Either returns a complete binding or throws; this method never returns null.
     */
    public static PremiumThreeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent contributes layout parameters only, and the caller must
        // attach the returned root.
        View root = inflater.inflate(R.layout.fragment_premium_three, parent, false);
        // Java requires id to be assigned before the throw after the block reads it; the first
        // statement in the block always assigns it, and every later step rewrites it just before
        // its lookup.
        int id;
        {
            // This is the first check, so a null here means the message names basic.
            id = R.id_2.basic;
            // The cast runs before the null test. A null passes any cast, but a non-null view of
            // another class throws ClassCastException instead of the NullPointerException below.
            AppCompatTextView basic = (AppCompatTextView) d_2.y(R.id_2.basic, root);
            if (basic != null) {
                // basic_1 through basic_5 are five AppCompatImageView checks in a row, and a null
                // at any of them stops the chain with id set to that number's id.
                id = R.id_2.basic_1;
                AppCompatImageView basic1 = (AppCompatImageView) d_2.y(R.id_2.basic_1, root);
                if (basic1 != null) {
                    // Third check. If basic_1 was found but basic_2 is null, the thrown message
                    // names basic_2.
                    id = R.id_2.basic_2;
                    AppCompatImageView basic2 = (AppCompatImageView) d_2.y(R.id_2.basic_2, root);
                    if (basic2 != null) {
                        // basic_3 is checked only after basic and basic_1 and basic_2 have all
                        // been found.
                        id = R.id_2.basic_3;
                        AppCompatImageView basic3 = (AppCompatImageView) d_2.y(R.id_2.basic_3, root);
                        if (basic3 != null) {
                            id = R.id_2.basic_4;
                            AppCompatImageView basic4 = (AppCompatImageView) d_2.y(R.id_2.basic_4, root);
                            if (basic4 != null) {
                                // basic_5 closes the run of five numbered image checks.
                                id = R.id_2.basic_5;
                                AppCompatImageView basic5 = (AppCompatImageView) d_2.y(R.id_2.basic_5, root);
                                if (basic5 != null) {
                                    // basicHead is the seventh check; its failure message is
                                    // "Missing required view with ID: " followed by the full
                                    // resource name for basicHead.
                                    id = R.id_2.basicHead;
                                    AppCompatTextView basicHead = (AppCompatTextView) d_2.y(R.id_2.basicHead, root);
                                    if (basicHead != null) {
                                        // benefit_rel must be a NestedScrollView, the only scroll
                                        // container among the checked views.
                                        id = R.id_2.benefit_rel;
                                        NestedScrollView benefitRel = (NestedScrollView) d_2.y(R.id_2.benefit_rel, root);
                                        if (benefitRel != null) {
                                            // bottomTxtLay is cast to LinearLayout, and it is the
                                            // only LinearLayout among the checks.
                                            id = R.id_2.bottomTxtLay;
                                            LinearLayout bottomTxtLay = (LinearLayout) d_2.y(R.id_2.bottomTxtLay, root);
                                            if (bottomTxtLay != null) {
                                                // buttonCloseLeft and buttonCloseRight are the first
                                                // two views in the chain that are passed to the
                                                // constructor, each under a field of the same name.
                                                id = R.id_2.buttonCloseLeft;
                                                AppCompatImageView buttonCloseLeft = (AppCompatImageView) d_2.y(R.id_2.buttonCloseLeft, root);
                                                if (buttonCloseLeft != null) {
                                                    id = R.id_2.buttonCloseRight;
                                                    AppCompatImageView buttonCloseRight = (AppCompatImageView) d_2.y(R.id_2.buttonCloseRight, root);
                                                    if (buttonCloseRight != null) {
                                                        // confirmButton must resolve to a RelativeLayout; it
                                                        // is passed on unchanged to the field of the same
                                                        // name.
                                                        id = R.id_2.confirmButton;
                                                        RelativeLayout confirmButton = (RelativeLayout) d_2.y(R.id_2.confirmButton, root);
                                                        if (confirmButton != null) {
                                                            // continueBtn is passed to the constructor as
                                                            // continueButton.
                                                            id = R.id_2.continueBtn;
                                                            AppCompatTextView continueBtn = (AppCompatTextView) d_2.y(R.id_2.continueBtn, root);
                                                            if (continueBtn != null) {
                                                                // design_rl must also resolve to a RelativeLayout; a
                                                                // view of another class throws ClassCastException
                                                                // here.
                                                                id = R.id_2.design_rl;
                                                                RelativeLayout designRl = (RelativeLayout) d_2.y(R.id_2.design_rl, root);
                                                                if (designRl != null) {
                                                                    // item_img_1 to item_img_5 come first, then
                                                                    // item_txt_1 to item_txt_5, each group in numeric
                                                                    // order. If item_img_3 and item_txt_1 were both
                                                                    // absent, the message would name item_img_3, since
                                                                    // the chain stops at the first null.
                                                                    id = R.id_2.item_img_1;
                                                                    AppCompatImageView itemImg1 = (AppCompatImageView) d_2.y(R.id_2.item_img_1, root);
                                                                    if (itemImg1 != null) {
                                                                        id = R.id_2.item_img_2;
                                                                        AppCompatImageView itemImg2 = (AppCompatImageView) d_2.y(R.id_2.item_img_2, root);
                                                                        if (itemImg2 != null) {
                                                                            // Checking continues to item_img_4 only when
                                                                            // item_img_3 is non-null.
                                                                            id = R.id_2.item_img_3;
                                                                            AppCompatImageView itemImg3 = (AppCompatImageView) d_2.y(R.id_2.item_img_3, root);
                                                                            if (itemImg3 != null) {
                                                                                id = R.id_2.item_img_4;
                                                                                AppCompatImageView itemImg4 = (AppCompatImageView) d_2.y(R.id_2.item_img_4, root);
                                                                                if (itemImg4 != null) {
                                                                                    id = R.id_2.item_img_5;
                                                                                    // item_img_5 is the last image in the item group;
                                                                                    // the text checks follow.
                                                                                    AppCompatImageView itemImg5 = (AppCompatImageView) d_2.y(R.id_2.item_img_5, root);
                                                                                    if (itemImg5 != null) {
                                                                                        // Text checks for the five items start here, and
                                                                                        // each view must be an AppCompatTextView.
                                                                                        id = R.id_2.item_txt_1;
                                                                                        AppCompatTextView itemTxt1 = (AppCompatTextView) d_2.y(R.id_2.item_txt_1, root);
                                                                                        if (itemTxt1 != null) {
                                                                                            id = R.id_2.item_txt_2;
                                                                                            AppCompatTextView itemTxt2 = (AppCompatTextView) d_2.y(R.id_2.item_txt_2, root);
                                                                                            if (itemTxt2 != null) {
                                                                                                // item_txt_3 is checked only after all five item
                                                                                                // images and the first two item texts are found.
                                                                                                id = R.id_2.item_txt_3;
                                                                                                AppCompatTextView itemTxt3 = (AppCompatTextView) d_2.y(R.id_2.item_txt_3, root);
                                                                                                if (itemTxt3 != null) {
                                                                                                    id = R.id_2.item_txt_4;
                                                                                                    AppCompatTextView itemTxt4 = (AppCompatTextView) d_2.y(R.id_2.item_txt_4, root);
                                                                                                    if (itemTxt4 != null) {
                                                                                                        // item_txt_5 ends the item group, which has ten
                                                                                                        // checks in all.
                                                                                                        id = R.id_2.item_txt_5;
                                                                                                        AppCompatTextView itemTxt5 = (AppCompatTextView) d_2.y(R.id_2.item_txt_5, root);
                                                                                                        if (itemTxt5 != null) {
                                                                                                            // layBottom and layWeeklyAccess are the two
                                                                                                            // ConstraintLayout checks in the chain.
                                                                                                            id = R.id_2.layBottom;
                                                                                                            ConstraintLayout layBottom = (ConstraintLayout) d_2.y(R.id_2.layBottom, root);
                                                                                                            if (layBottom != null) {
                                                                                                                id = R.id_2.layWeeklyAccess;
                                                                                                                ConstraintLayout layWeeklyAccess = (ConstraintLayout) d_2.y(R.id_2.layWeeklyAccess, root);
                                                                                                                if (layWeeklyAccess != null) {
                                                                                                                    // This cast treats premium as an AppCompatTextView,
                                                                                                                    // while ChatRowBinding.bind casts the same
                                                                                                                    // R.id_2.premium to LottieAnimationView. The class
                                                                                                                    // depends on which layout the id is found in, so
                                                                                                                    // each binding must keep its own cast.
                                                                                                                    id = R.id_2.premium;
                                                                                                                    AppCompatTextView premium = (AppCompatTextView) d_2.y(R.id_2.premium, root);
                                                                                                                    if (premium != null) {
                                                                                                                        // premium_1 to premium_5 match the layout of basic_1
                                                                                                                        // to basic_5: five image views checked in order.
                                                                                                                        id = R.id_2.premium_1;
                                                                                                                        AppCompatImageView premium1 = (AppCompatImageView) d_2.y(R.id_2.premium_1, root);
                                                                                                                        if (premium1 != null) {
                                                                                                                            id = R.id_2.premium_2;
                                                                                                                            AppCompatImageView premium2 = (AppCompatImageView) d_2.y(R.id_2.premium_2, root);
                                                                                                                            if (premium2 != null) {
                                                                                                                                // If premium_1 and premium_2 exist but premium_3 is
                                                                                                                                // null, id still holds premium_3 when control leaves
                                                                                                                                // the block.
                                                                                                                                id = R.id_2.premium_3;
                                                                                                                                AppCompatImageView premium3 = (AppCompatImageView) d_2.y(R.id_2.premium_3, root);
                                                                                                                                if (premium3 != null) {
                                                                                                                                    id = R.id_2.premium_4;
                                                                                                                                    AppCompatImageView premium4 = (AppCompatImageView) d_2.y(R.id_2.premium_4, root);
                                                                                                                                    if (premium4 != null) {
                                                                                                                                        // premium_5 ends the run of numbered premium images.
                                                                                                                                        id = R.id_2.premium_5;
                                                                                                                                        AppCompatImageView premium5 = (AppCompatImageView) d_2.y(R.id_2.premium_5, root);
                                                                                                                                        if (premium5 != null) {
                                                                                                                                            // premiumHead, premiumIcon and premium_text2 close
                                                                                                                                            // the premium group as a text view, an image view
                                                                                                                                            // and then another text view.
                                                                                                                                            id = R.id_2.premiumHead;
                                                                                                                                            AppCompatTextView premiumHead = (AppCompatTextView) d_2.y(R.id_2.premiumHead, root);
                                                                                                                                            if (premiumHead != null) {
                                                                                                                                                id = R.id_2.premiumIcon;
                                                                                                                                                AppCompatImageView premiumIcon = (AppCompatImageView) d_2.y(R.id_2.premiumIcon, root);
                                                                                                                                                if (premiumIcon != null) {
                                                                                                                                                    id = R.id_2.premium_text2;
                                                                                                                                                    AppCompatTextView premiumText2 = (AppCompatTextView) d_2.y(R.id_2.premium_text2, root);
                                                                                                                                                    if (premiumText2 != null) {
                                                                                                                                                        // switchTrial is the only SwitchMaterial checked,
                                                                                                                                                        // and it is passed through to the field of the same
                                                                                                                                                        // name.
                                                                                                                                                        id = R.id_2.switchTrial;
                                                                                                                                                        SwitchMaterial switchTrial = (SwitchMaterial) d_2.y(R.id_2.switchTrial, root);
                                                                                                                                                        if (switchTrial != null) {
                                                                                                                                                            // Every view from txtCancel through txtWeeklyAccess
                                                                                                                                                            // is passed to the constructor, so these eight
                                                                                                                                                            // checks guard fields that callers read directly.
                                                                                                                                                            id = R.id_2.txtCancel;
                                                                                                                                                            AppCompatTextView txtCancel = (AppCompatTextView) d_2.y(R.id_2.txtCancel, root);
                                                                                                                                                            if (txtCancel != null) {
                                                                                                                                                                // txtCenterAlert goes to the field of the same name.
                                                                                                                                                                id = R.id_2.txtCenterAlert;
                                                                                                                                                                AppCompatTextView txtCenterAlert = (AppCompatTextView) d_2.y(R.id_2.txtCenterAlert, root);
                                                                                                                                                                if (txtCenterAlert != null) {
                                                                                                                                                                    // txtDays is the 39th check; six more follow it.
                                                                                                                                                                    id = R.id_2.txtDays;
                                                                                                                                                                    AppCompatTextView txtDays = (AppCompatTextView) d_2.y(R.id_2.txtDays, root);
                                                                                                                                                                    if (txtDays != null) {
                                                                                                                                                                        // The view found here is stored in txtFreeTrail.
                                                                                                                                                                        id = R.id_2.txtFreeTrailEnabled;
                                                                                                                                                                        AppCompatTextView txtFreeTrailEnabled = (AppCompatTextView) d_2.y(R.id_2.txtFreeTrailEnabled, root);
                                                                                                                                                                        if (txtFreeTrailEnabled != null) {
                                                                                                                                                                            // The view found here is stored in txtNoPayments.
                                                                                                                                                                            id = R.id_2.txtNoPaymentsNow;
                                                                                                                                                                            AppCompatTextView txtNoPaymentsNow = (AppCompatTextView) d_2.y(R.id_2.txtNoPaymentsNow, root);
                                                                                                                                                                            if (txtNoPaymentsNow != null) {
                                                                                                                                                                                // txtPrice and txtTerm follow in that order, and
                                                                                                                                                                                // each is stored under its own name.
                                                                                                                                                                                id = R.id_2.txtPrice;
                                                                                                                                                                                AppCompatTextView txtPrice = (AppCompatTextView) d_2.y(R.id_2.txtPrice, root);
                                                                                                                                                                                if (txtPrice != null) {
                                                                                                                                                                                    id = R.id_2.txtTerm;
                                                                                                                                                                                    AppCompatTextView txtTerm = (AppCompatTextView) d_2.y(R.id_2.txtTerm, root);
                                                                                                                                                                                    if (txtTerm != null) {
                                                                                                                                                                                        // txtWeeklyAccess is the 44th check; only
                                                                                                                                                                                        // unlimitedText remains after it.
                                                                                                                                                                                        id = R.id_2.txtWeeklyAccess;
                                                                                                                                                                                        AppCompatTextView txtWeeklyAccess = (AppCompatTextView) d_2.y(R.id_2.txtWeeklyAccess, root);
                                                                                                                                                                                        if (txtWeeklyAccess != null) {
                                                                                                                                                                                            // This is the last check, so reaching the
                                                                                                                                                                                            // constructor call below means all 45 lookups
                                                                                                                                                                                            // returned non-null.
                                                                                                                                                                                            id = R.id_2.unlimitedText;
                                                                                                                                                                                            AppCompatTextView unlimitedText = (AppCompatTextView) d_2.y(R.id_2.unlimitedText, root);
                                                                                                                                                                                            if (unlimitedText != null) {
                                                                                                                                                                                                // The root is cast to FrameLayout only here, after
                                                                                                                                                                                                // every child has been found, so a layout with
                                                                                                                                                                                                // another root class throws ClassCastException at
                                                                                                                                                                                                // this point rather than at inflation. Arguments
                                                                                                                                                                                                // follow the constructor's order; continueBtn,
                                                                                                                                                                                                // txtFreeTrailEnabled and txtNoPaymentsNow fill
                                                                                                                                                                                                // continueButton, txtFreeTrail and txtNoPayments.
                                                                                                                                                                                                return new PremiumThreeBinding((FrameLayout) root, buttonCloseLeft, buttonCloseRight,
                                                                                                                                                                                                        confirmButton, continueBtn, switchTrial,
                                                                                                                                                                                                        txtCancel, txtCenterAlert, txtDays,
                                                                                                                                                                                                        txtFreeTrailEnabled, txtNoPaymentsNow,
                                                                                                                                                                                                        txtPrice, txtTerm, txtWeeklyAccess);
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
        // Reached only after a null lookup, since the successful path returns inside the block.
        // getResourceName gives the package:type/name form of id, so a missing txtPrice yields a
        // message ending in id/txtPrice. It throws Resources.NotFoundException if the resources do
        // not know id.
        String missingId = root.getResources().getResourceName(id);
        // The failure surfaces as a thrown NullPointerException rather than a null result, so
        // callers get either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
