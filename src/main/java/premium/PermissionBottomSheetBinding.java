package premium;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the permission_bottom_sheet layout, built by PermissionBottomSheet.onCreateView;
 * variant records the layout it came from.
 */
public final class PermissionBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final MaterialButton mediaAllow;
    @NonNull
    public final MaterialButton notificationAllow;
    @NonNull
    public final AppCompatTextView textM;
    @NonNull
    public final AppCompatTextView textM1;
    @NonNull
    public final AppCompatTextView textP;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    public final int variant;

    public PermissionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layout1, @NonNull MaterialButton mediaAllow,
            @NonNull MaterialButton notificationAllow, @NonNull AppCompatTextView textM,
            @NonNull AppCompatTextView textM1, @NonNull AppCompatTextView textP, @NonNull View view,
            @NonNull View view2, int variant) {
        this.rootView = rootView;
        this.layout = layout;
        this.layout1 = layout1;
        this.mediaAllow = mediaAllow;
        this.notificationAllow = notificationAllow;
        this.textM = textM;
        this.textM1 = textM1;
        this.textP = textP;
        this.view = view;
        this.view2 = view2;
        this.variant = variant;
    }

    /** The root view, as getRoot. */
    @NonNull
    public final ConstraintLayout a() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
