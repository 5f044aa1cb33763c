package premium;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * One binding type serves three unrelated layouts, told apart by the constructor that ran:
 * fragment_messages (kind 0), permission_bottom_sheet (kind 1) and status_item (kind 2). Only the
 * fields of that layout are set; the others stay null. Callers cast the view fields to the types
 * their layout holds.
 */
public final class PermissionBottomSheetBinding implements ViewBinding {
    // 0 fragment_messages, 1 permission_bottom_sheet, 2 status_item
    public final int kind;
    /**
     * root is set by every constructor. It is the only view field that is never null.
     */
    @NonNull
    public final ConstraintLayout root;

    // fragment_messages
    public ConstraintLayout adsContainer;
    public ConstraintLayout adsLayout;
    /**
     * Typed Object or View so that one class fits all three layouts. For example, header holds a
     * ChatRowBinding under kind 0.
     */
    public Object header;
    public View messagesRecyclerView;
    public View nativeAd;
    public View nativeAdLarge;
    /**
     * These hold AnimationBinding objects, not views, hence Object.
     */
    public Object nativeAdLoading;
    public Object nativeAdLoadingLarge;
    public View progressBar;

    // permission_bottom_sheet
    public ConstraintLayout layout;
    public ConstraintLayout layout1;
    public View mediaAllow;
    public View notificationAllow;
    public AppCompatTextView textM;
    public AppCompatTextView textM1;
    public AppCompatTextView textP;
    public View view;
    public View view2;

    // status_item
    public View checkBox;
    public View deleteComponent;
    public View play;
    public View repostComponent;
    public View savedComponents;
    public View savedPost;
    public View shareComponent;
    public View thumbnail;
    public View tickComponent;

    /**
     * fragment_messages; the header is the included layout_header row.
     */
    public PermissionBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout adsContainer,
            @NonNull ConstraintLayout adsLayout, @NonNull ChatRowBinding header,
            @NonNull RecyclerView messagesRecyclerView, @NonNull FrameLayout nativeAd,
            @NonNull FrameLayout nativeAdLarge, @NonNull AnimationBinding nativeAdLoading,
            @NonNull AnimationBinding nativeAdLoadingLarge, @NonNull ProgressBar progressBar, int kind) {
        // kind comes from the caller, so it must be 0 for this layout; nothing checks it.
        this.kind = kind;
        this.root = root;
        this.adsContainer = adsContainer;
        this.adsLayout = adsLayout;
        this.header = header;
        this.messagesRecyclerView = messagesRecyclerView;
        this.nativeAd = nativeAd;
        this.nativeAdLarge = nativeAdLarge;
        this.nativeAdLoading = nativeAdLoading;
        this.nativeAdLoadingLarge = nativeAdLoadingLarge;
        this.progressBar = progressBar;
    }

    /**
     * permission_bottom_sheet.
     */
    public PermissionBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layout1, @NonNull MaterialButton mediaAllow,
            @NonNull MaterialButton notificationAllow, @NonNull AppCompatTextView textM,
            @NonNull AppCompatTextView textM1, @NonNull AppCompatTextView textP, @NonNull View view,
            @NonNull View view2, int kind) {
        // kind comes from the caller and must be 1 for this layout; nothing checks it.
        this.kind = kind;
        this.root = root;
        this.layout = layout;
        this.layout1 = layout1;
        this.mediaAllow = mediaAllow;
        this.notificationAllow = notificationAllow;
        this.textM = textM;
        this.textM1 = textM1;
        this.textP = textP;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * status_item.
     */
    public PermissionBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout checkBox,
            @NonNull AppCompatImageView deleteComponent, @NonNull AppCompatImageView play,
            @NonNull AppCompatImageView repostComponent, @NonNull ConstraintLayout savedComponents,
            @NonNull AppCompatImageView savedPost, @NonNull AppCompatImageView shareComponent,
            @NonNull AppCompatImageView thumbnail, @NonNull ConstraintLayout tickComponent) {
        // Only this constructor fixes kind itself.
        this.kind = 2;
        this.root = root;
        this.checkBox = checkBox;
        this.deleteComponent = deleteComponent;
        this.play = play;
        this.repostComponent = repostComponent;
        this.savedComponents = savedComponents;
        this.savedPost = savedPost;
        this.shareComponent = shareComponent;
        this.thumbnail = thumbnail;
        this.tickComponent = tickComponent;
    }

    /**
     * The root, under the short name the permission sheet calls.
     */
    @NonNull
    public final ConstraintLayout a() {
        // Same object as getRoot(), but typed as ConstraintLayout.
        return this.root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
