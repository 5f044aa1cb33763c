/*
 * Holds typed references to the child views of one of two layouts behind a single ViewBinding
 * type, and layoutKind records which constructor built it. bind takes an existing view with a
 * ConstraintLayout root, while inflate creates a new view from layout_sender_item with a
 * RelativeLayout root. Both walk a fixed list of ids through d_2.y, stop at the first null result
 * and throw a NullPointerException naming that id. The shared fields hold different widget classes
 * depending on the kind, so callers must check layoutKind before casting them.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import androidx.viewbinding.ViewBinding;

public final class ChatRowBinding implements ViewBinding {
    // 0 when built from a ConstraintLayout root, 1 when built from a RelativeLayout root
    public final int layoutKind;

    /**
     * Root view of either layout: a ConstraintLayout when layoutKind is 0 and a RelativeLayout
     * when it is 1. getRoot and getContentLayout cast it according to that value.
     */
    public final ViewGroup root;

    public final AppCompatImageView avatarImage;

    /**
     * The ConstraintLayout found under end in kind 0, or the text view found under
     * lastMessageTextView in kind 1.
     */
    public final View secondaryView;

    public final AppCompatTextView titleText;

    /**
     * In kind 0 this is the icon animation; in kind 1 it is the root RelativeLayout itself, so it
     * is the same object as root.
     */
    public final View mainView;

    /**
     * In kind 1 this holds the RelativeLayout found under the id main.
     */
    public final View premiumView;

    /**
     * Typed as TextView so that it can hold either a SwitchMaterial (kind 0), which is a TextView
     * subclass, or the sender-name text view (kind 1).
     */
    public final TextView toggleView;

    public ViewGroup container;

    public ChatRowBinding(ConstraintLayout root, ConstraintLayout container,
            AppCompatImageView avatarImage, ConstraintLayout secondaryView,
            AppCompatTextView titleText, LottieAnimationView mainView,
            LottieAnimationView premiumView, SwitchMaterial toggleView) {
        // Fixes the kind that getRoot reads; bind reaches this constructor.
        this.layoutKind = 0;
        this.root = root;
        this.avatarImage = avatarImage;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.mainView = mainView;
        this.premiumView = premiumView;
        this.toggleView = toggleView;
    }

    public ChatRowBinding(RelativeLayout root, AppCompatTextView titleText,
            RelativeLayout container, AppCompatTextView secondaryView,
            RelativeLayout mainView, AppCompatImageView avatarImage, RelativeLayout premiumView,
            AppCompatTextView toggleView) {
        // Fixes the kind that getRoot and getContentLayout read; inflate reaches this constructor.
        this.layoutKind = 1;
        this.root = root;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.mainView = mainView;
        this.avatarImage = avatarImage;
        this.premiumView = premiumView;
        this.toggleView = toggleView;
    }

    @Override
    public View getRoot() {
        // Kind 0 returns root directly. Any other value goes through getContentLayout, which for
        // kind 1 also yields root, so both kinds that can be built return the same root object.
        switch (layoutKind) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return getContentLayout();
        }
    }

    /**
     * For kind 1 this returns root cast to RelativeLayout; for any other kind it casts
     * secondaryView instead.
     */
    public RelativeLayout getContentLayout() {
        switch (layoutKind) {
            case 1:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) secondaryView;
        }
    }

    public static ChatRowBinding bind(View view) {
        // A root that is not a ConstraintLayout throws ClassCastException here, before any child
        // is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id always holds the id of the view about to be checked, so a null lookup drops straight
        // to the throw with that id. For example, if back and end are found but fragmentName is
        // null, the message names fragmentName.
        int id = R.id_2.back;
        AppCompatImageView back = (AppCompatImageView) d_2.y(R.id_2.back, view);
        if (back != null) {
            id = R.id_2.end;
            ConstraintLayout end = (ConstraintLayout) d_2.y(R.id_2.end, view);
            if (end != null) {
                id = R.id_2.fragmentName;
                AppCompatTextView fragmentName = (AppCompatTextView) d_2.y(R.id_2.fragmentName, view);
                if (fragmentName != null) {
                    id = R.id_2.icon;
                    LottieAnimationView icon = (LottieAnimationView) d_2.y(R.id_2.icon, view);
                    if (icon != null) {
                        id = R.id_2.premium;
                        LottieAnimationView premium = (LottieAnimationView) d_2.y(R.id_2.premium, view);
                        if (premium != null) {
                            id = R.id_2.switchMain;
                            SwitchMaterial switchMain = (SwitchMaterial) d_2.y(R.id_2.switchMain, view);
                            if (switchMain != null) {
                                // rootLayout is passed as both root and container. back, end,
                                // fragmentName, icon, premium and switchMain fill avatarImage,
                                // secondaryView, titleText, mainView, premiumView and toggleView,
                                // in that order.
                                return new ChatRowBinding(rootLayout, rootLayout, back, end, fragmentName, icon, premium,
                                        switchMain);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChatRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and the caller must
        // attach the returned root itself.
        View root = inflater.inflate(R.layout.layout_sender_item, parent, false);
        int id;
        {
            id = R.id_2.DateTextView;
            AppCompatTextView dateTextView = (AppCompatTextView) d_2.y(R.id_2.DateTextView, root);
            if (dateTextView != null) {
                id = R.id_2.chat;
                RelativeLayout chat = (RelativeLayout) d_2.y(R.id_2.chat, root);
                if (chat != null) {
                    id = R.id_2.lastMessageTextView;
                    AppCompatTextView lastMessageTextView = (AppCompatTextView) d_2.y(R.id_2.lastMessageTextView, root);
                    if (lastMessageTextView != null) {
                        // The root is cast only after the first three children are found, so a
                        // root that is not a RelativeLayout throws ClassCastException at this
                        // point.
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        id = R.id_2.layoutSenderItemProfilePicture;
                        AppCompatImageView layoutSenderItemProfilePicture = (AppCompatImageView) d_2.y(R.id_2.layoutSenderItemProfilePicture, root);
                        if (layoutSenderItemProfilePicture != null) {
                            id = R.id_2.main;
                            RelativeLayout main = (RelativeLayout) d_2.y(R.id_2.main, root);
                            if (main != null) {
                                id = R.id_2.senderNameTextView;
                                AppCompatTextView senderNameTextView = (AppCompatTextView) d_2.y(R.id_2.senderNameTextView, root);
                                if (senderNameTextView != null) {
                                    // Arguments follow the second constructor's order:
                                    // dateTextView becomes titleText, chat fills container,
                                    // lastMessageTextView becomes secondaryView, the root itself
                                    // becomes mainView, the profile picture becomes avatarImage,
                                    // main becomes premiumView and senderNameTextView becomes
                                    // toggleView.
                                    return new ChatRowBinding(rootLayout, dateTextView, chat, lastMessageTextView,
                                            rootLayout, layoutSenderItemProfilePicture, main, senderNameTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the same failure path as in bind: id names the first lookup that came back null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
