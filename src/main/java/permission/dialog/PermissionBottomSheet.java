/*
 * Bottom sheet that asks for two grants, media or storage access and notification-listener access,
 * and shows on two buttons which of them are already held. onAttach keeps the host Activity,
 * onCreateView builds the binding, and onViewCreated registers two result launchers and wires both
 * buttons to PermissionClickListener2. The launchers' results go to PermissionResultCallback,
 * which updates this same binding and the stored media flag. onResume re-checks both grants every
 * time the sheet comes back to the foreground, greys out the granted buttons and dismisses the
 * sheet once both are held. The binding exists only between onCreateView and onDestroyView, so the
 * code that reads it checks for null first.
 */
package permission.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.dialogs.AppPreferences;

import backpress.BackPressCallback;

import bd.k_2;

import com.google.android.material.button.MaterialButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import k8.t0_2;

import org.jetbrains.annotations.NotNull;

import premium.PermissionBottomSheetBinding;

public final class PermissionBottomSheet extends BottomSheetDialogFragment {
    public static final int ZERO_CODE = 0;
    /**
     * View binding for the sheet layout. It is set in onCreateView, cleared in onDestroyView and
     * also read by PermissionResultCallback, so it is null whenever no view exists.
     */
    @Nullable
    public PermissionBottomSheetBinding binding;

    /**
     * Launcher that starts an activity for a result, registered in onViewCreated. Its result goes
     * to PermissionResultCallback kind 0, which expects a tree URI in the returned Intent.
     */
    @Nullable
    public androidx.activity.result.ActivityResultLauncher folderPicker;
    /**
     * Launcher for a single runtime permission. Its granted flag goes to PermissionResultCallback
     * kind 1.
     */
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;

    /**
     * Host Activity, cast from the context in onAttach. It stays unset until the sheet is
     * attached, despite the annotation.
     */
    @NonNull
    public Activity activity;

    @Override
    public int getTheme() {
        return R.style.RoundedBottomSheetDialog;
    }

    /**
     * True only when both storage permissions are granted; one alone is not enough.
     */
    public boolean hasStoragePermission() {
        return activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Compares the secure setting that lists enabled notification listeners with this app's
     * NotificationService component in flattened form, using k_2.P0. A missing setting (null)
     * yields false.
     */
    public boolean isNotificationAccessEnabled() {
        ComponentName cn = new ComponentName(activity, NotificationService.class);

        String flat = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");
        return flat != null && k_2.P0(flat, cn.flattenToString(), false);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        t0_2.t(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the sheet is attached to a context that is not an
        // Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t0_2.t(inflater,"inflater");
        // Inflates through the fragment's own inflater, without a parent and without attaching;
        // the inflater parameter is only passed to t0_2.t.
        View rootView = getLayoutInflater().inflate(R.layout.permission_bottom_sheet, null, false);

        // id always names the child being resolved, so a failure message can name the view whose
        // lookup came back null.
        int id = R.id_2.layout;

        // Each nested step passes one child id and rootView to d_2.y. The first null result stops
        // the chain and falls through to the exception below, with id still set to that child.
        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id_2.layout, rootView);
        if (constraintLayout != null) {
            id = R.id_2.layout1;
            ConstraintLayout constraintLayout1 = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id_2.layout1, rootView);
            if (constraintLayout1 != null) {
                id = R.id_2.mediaAllow;
                MaterialButton materialButton = (MaterialButton) com.bumptech.glide.d_2.y(R.id_2.mediaAllow, rootView);
                if (materialButton != null) {
                    id = R.id_2.notificationAllow;
                    MaterialButton materialButton1 = (MaterialButton) com.bumptech.glide.d_2.y(R.id_2.notificationAllow, rootView);
                    if (materialButton1 != null) {
                        id = R.id_2.textM;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id_2.textM, rootView);
                        if (appCompatTextView != null) {
                            id = R.id_2.textM1;
                            AppCompatTextView appCompatTextView1 = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id_2.textM1, rootView);
                            if (appCompatTextView1 != null) {
                                id = R.id_2.textP;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id_2.textP, rootView);
                                if (appCompatTextView2 != null) {
                                    id = R.id_2.view;
                                    View view = com.bumptech.glide.d_2.y(R.id_2.view, rootView);
                                    if (view != null) {
                                        id = R.id_2.view2;
                                        View view2 = com.bumptech.glide.d_2.y(R.id_2.view2, rootView);
                                        if (view2 != null) {
                                            // All nine children came back non-null. The binding
                                            // takes the root plus each child, and its a() result
                                            // is the view the fragment shows.
                                            binding = new PermissionBottomSheetBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout1, materialButton, materialButton1, appCompatTextView, appCompatTextView1, appCompatTextView2, view, view2, 1);
                                            return binding.a();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some step returned null. getResourceName turns id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding before the view goes away means late launcher results find null
        // instead of a detached view.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        t0_2.t(dialog,"dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        // Runs each time the sheet resumes, including after the user comes back from a settings
        // screen or the picker, so grants made elsewhere show up without reopening the sheet.
        super.onResume();

        // When notification access is granted, the notification button is disabled, relabelled and
        // greyed. Each of the three steps reads binding again and skips if it is null.
        if(isNotificationAccessEnabled()){
            PermissionBottomSheetBinding permissionBottomSheetBinding = binding;
            MaterialButton materialButton = permissionBottomSheetBinding != null ? (MaterialButton) permissionBottomSheetBinding.notificationAllow : null;
            if (materialButton != null) {
                materialButton.setEnabled(false);
            }
            PermissionBottomSheetBinding permissionBottomSheetBinding2 = binding;
            MaterialButton materialButton2 = permissionBottomSheetBinding2 != null ? (MaterialButton) permissionBottomSheetBinding2.notificationAllow : null;
            if (materialButton2 != null) {
                materialButton2.setText(activity.getString(R.string.allowed));
            }
            PermissionBottomSheetBinding permissionBottomSheetBinding3 = binding;
            MaterialButton materialButton3 = permissionBottomSheetBinding3 != null ? (MaterialButton) permissionBottomSheetBinding3.notificationAllow : null;
            if(materialButton3!=null) {
                materialButton3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.card_color_gray));
            }
        }
            // From SDK 30 on, the media grant is the stored flag that PermissionResultCallback
            // writes after a folder pick, not a runtime permission. Below 30 it is the two storage
            // permissions.
            if (Build.VERSION.SDK_INT >= 30) {
            boolean permissionAboveAndroidQ = AppPreferences.getInstance().getPermissionAboveAndroidQ();
            if (permissionAboveAndroidQ){
                PermissionBottomSheetBinding permissionBottomSheetBinding = binding;
                MaterialButton materialButton = permissionBottomSheetBinding != null ? (MaterialButton) permissionBottomSheetBinding.mediaAllow : null;
                if (materialButton != null) {
                    materialButton.setEnabled(false);
                }
                PermissionBottomSheetBinding permissionBottomSheetBinding2 = binding;
                MaterialButton materialButton2 = permissionBottomSheetBinding2 != null ? (MaterialButton) permissionBottomSheetBinding2.mediaAllow : null;
                if (materialButton2 != null) {
                    materialButton2.setText(activity.getString(R.string.allowed));
                }
                PermissionBottomSheetBinding permissionBottomSheetBinding3 = binding;
                MaterialButton materialButton3 = permissionBottomSheetBinding3 != null ? (MaterialButton) permissionBottomSheetBinding3.mediaAllow : null;
                if(materialButton3!=null) {
                    materialButton3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.card_color_gray));
                }
            }
        }else {
            if (hasStoragePermission()) {
                PermissionBottomSheetBinding permissionBottomSheetBinding = binding;
                MaterialButton materialButton = permissionBottomSheetBinding != null ? (MaterialButton) permissionBottomSheetBinding.mediaAllow : null;
                if (materialButton != null) {
                    materialButton.setEnabled(false);
                }
                PermissionBottomSheetBinding permissionBottomSheetBinding2 = binding;
                MaterialButton materialButton2 = permissionBottomSheetBinding2 != null ? (MaterialButton) permissionBottomSheetBinding2.mediaAllow : null;
                if (materialButton2 != null) {
                    materialButton2.setText(activity.getString(R.string.allowed));
                }
                PermissionBottomSheetBinding permissionBottomSheetBinding3 = binding;
                MaterialButton materialButton3 = permissionBottomSheetBinding3 != null ? (MaterialButton) permissionBottomSheetBinding3.mediaAllow : null;
                if (materialButton3 != null) {
                    materialButton3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.card_color_gray));
                }
            }
        }

        // The sheet closes only when both grants hold, using the same per-SDK media test as above.
        // Example: on SDK 30 with notification access but the flag false, the sheet stays open.
        if (Build.VERSION.SDK_INT >= 30) {
            if (isNotificationAccessEnabled() && AppPreferences.getInstance().getPermissionAboveAndroidQ()){
               dismiss();
           }
        } else {
            if (isNotificationAccessEnabled() && hasStoragePermission()) {
               dismiss();
           }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        t0_2.t(view,"view");
        super.onViewCreated(view, savedInstanceState);

        PermissionClass permissionClass = new PermissionClass();

        // Both launchers are registered during view creation. Each callback gets this sheet and a
        // kind that picks its branch: 0 for the picker result, 1 for the permission result.
        folderPicker = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new PermissionResultCallback(this, ZERO_CODE));
        permissionLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this, 1));

        PermissionBottomSheetBinding permissionBottomSheetBinding = binding;
        View view2 = permissionBottomSheetBinding != null ? permissionBottomSheetBinding.layout : null;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        Log.d("TAG1212", "onViewCreated: " );
        PermissionBottomSheetBinding permissionBottomSheetBinding2 = binding;
        MaterialButton media = permissionBottomSheetBinding2 != null ? (MaterialButton) permissionBottomSheetBinding2.mediaAllow : null;
        if (media != null) {
            // Both buttons share PermissionClickListener2 and are told apart by its second
            // argument: 0 for media, 1 for notification access.
            media.setOnClickListener(new PermissionClickListener2(this, 0));
        }
        PermissionBottomSheetBinding permissionBottomSheetBinding3 = binding;
        MaterialButton notification = permissionBottomSheetBinding3 != null ? (MaterialButton) permissionBottomSheetBinding3.notificationAllow : null;
        if (notification != null) {
            notification.setOnClickListener(new PermissionClickListener2(this, 1));
        }


        // The back-press callback is tied to the view lifecycle owner, so it is removed when the
        // view is destroyed, and a recreated view adds a fresh one.
        androidx.activity.OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        t0_2.s(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        dispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(1));

    }
}
