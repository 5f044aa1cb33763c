/*
 * Handles the results of the two launchers that PermissionBottomSheet registers, updating shared
 * preferences and the sheet's media button. Kind 0 handles the folder picker: it persists access
 * to the returned tree URI, accepts the URI only if k_2.R0 passes on its string, then stores the
 * acceptance flag and the URI under two path keys and greys the media button. Any other kind
 * handles the storage permission result: a grant greys the button, and a denial shows either a
 * settings prompt or a toast, depending on shouldShowRequestPermissionRationale. The flag written
 * here is what PermissionBottomSheet.onResume reads on SDK 30 and above.
 */
package permission.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;


import bd.k_2;

import com.google.android.material.button.MaterialButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import k8.t0_2;

import app.dialogs.AppPreferences;

import premium.PermissionBottomSheetBinding;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * 0 for the picker's ActivityResult, anything else for the permission Boolean; the value
     * decides how obj is cast.
     */
    public final int kind;

    /**
     * Owning sheet. Its binding and activity are read when the result arrives, so they reflect the
     * sheet's state at that moment, not at registration.
     */
    public final PermissionBottomSheet sheet;

    public PermissionResultCallback(PermissionBottomSheet permissionBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = permissionBottomSheet;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        final PermissionBottomSheet permissionBottomSheet = this.sheet;
        switch (kind) {
            case 0:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int code = PermissionBottomSheet.ZERO_CODE;
                // Only result code -1 is handled. Any other code reaches the plain return below,
                // with preferences and buttons unchanged.
                if (result.getResultCode() == -1) {
                    try {
                        Intent intent = result.getData();
                        Uri uriTree = intent != null ? intent.getData() : null;
                        // A missing Intent, or an Intent without data, ends here before any
                        // preference is touched.
                        if (uriTree == null) {
                            return;
                        }
                        // Persisting the grant has its own try, so a failure is only printed and
                        // the path check below still runs.
                        try {
                            Context context = permissionBottomSheet.activity;
                            if (context == null) {
                                // With activity unset this path ends in throw null, which raises a
                                // NullPointerException that the catch just below prints.
                                t0_2.w0("activity");
                                throw null;
                            }
                            context.getContentResolver().takePersistableUriPermission(uriTree, 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String uriString = uriTree.toString();
                            t0_2.s(uriString, "toString(...)");
                            // The chosen tree must end with the encoded segment "Android%2Fmedia";
                            // any other folder clears the flag and asks the user to choose again.
                            if (!k_2.R0(uriString, "Android%2Fmedia", false)) {
                                // A rejected folder clears the flag, so an earlier acceptance is
                                // withdrawn too, and onResume on SDK 30 and above will no longer
                                // treat the media grant as held.
                                AppPreferences.getInstance().prefs.edit().putBoolean("PermissionAboveAndroidQ", false).apply();
                                Context context2 = permissionBottomSheet.activity;
                                if (context2 == null) {
                                    t0_2.w0("activity");
                                    throw null;
                                }
                                Toast.makeText(context2, context2.getString(R.string.try_again_please_choose_selected_path), 1).show();
                                return;
                            }
                            // Accepted: the flag and the same URI string under both path keys are
                            // written by three separate apply() calls, each committed
                            // asynchronously.
                            AppPreferences.getInstance().prefs.edit().putBoolean("PermissionAboveAndroidQ", true).apply();
                            AppPreferences.getInstance().prefs.edit().putString("statusWhatsAppPath", uriTree.toString()).apply();
                            AppPreferences.getInstance().prefs.edit().putString("statusBusinessPath", uriTree.toString()).apply();
                            // These button updates match onResume but run at once. Each one reads
                            // binding again, because the view may have been destroyed while the
                            // picker was open.
                            PermissionBottomSheetBinding permissionBottomSheetBinding = permissionBottomSheet.binding;
                            MaterialButton materialButton = permissionBottomSheetBinding != null ? (MaterialButton) permissionBottomSheetBinding.mediaAllow : null;
                            if (materialButton != null) {
                                materialButton.setEnabled(false);
                            }
                            PermissionBottomSheetBinding permissionBottomSheetBinding2 = permissionBottomSheet.binding;
                            MaterialButton materialButton2 = permissionBottomSheetBinding2 != null ? (MaterialButton) permissionBottomSheetBinding2.mediaAllow : null;
                            if (materialButton2 != null) {
                                Context context3 = permissionBottomSheet.activity;
                                if (context3 == null) {
                                    t0_2.w0("activity");
                                    throw null;
                                }
                                materialButton2.setText(context3.getString(R.string.allowed));
                            }
                            PermissionBottomSheetBinding permissionBottomSheetBinding3 = permissionBottomSheet.binding;
                            MaterialButton materialButton3 = permissionBottomSheetBinding3 != null ? (MaterialButton) permissionBottomSheetBinding3.mediaAllow : null;
                            if (materialButton3 == null) {
                                return;
                            }
                            Activity activity = permissionBottomSheet.activity;
                            if (activity == null) {
                                t0_2.w0("activity");
                                throw null;
                            }
                            materialButton3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.card_color_gray));
                            return;
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                // Permission branch: obj is the Boolean from the RequestPermission contract, and
                // null fails on unboxing.
                Boolean isGranted = (Boolean) obj;
                boolean granted = isGranted.booleanValue();
                int otherCode = PermissionBottomSheet.ZERO_CODE;
                Log.d("321654", "isGranted: " + granted);
                // A grant greys the media button as the folder branch does. No preference is
                // written, because below SDK 30 onResume checks the permissions directly.
                if (isGranted.booleanValue()) {
                    PermissionBottomSheetBinding permissionBottomSheetBinding4 = permissionBottomSheet.binding;
                    MaterialButton materialButton4 = permissionBottomSheetBinding4 != null ? (MaterialButton) permissionBottomSheetBinding4.mediaAllow : null;
                    if (materialButton4 != null) {
                        materialButton4.setEnabled(false);
                    }
                    PermissionBottomSheetBinding permissionBottomSheetBinding5 = permissionBottomSheet.binding;
                    MaterialButton materialButton5 = permissionBottomSheetBinding5 != null ? (MaterialButton) permissionBottomSheetBinding5.mediaAllow : null;
                    if (materialButton5 != null) {
                        Context context4 = permissionBottomSheet.activity;
                        if (context4 == null) {
                            t0_2.w0("activity");
                            throw null;
                        }
                        materialButton5.setText(context4.getString(R.string.allowed));
                    }
                    PermissionBottomSheetBinding permissionBottomSheetBinding6 = permissionBottomSheet.binding;
                    MaterialButton materialButton6 = permissionBottomSheetBinding6 != null ? (MaterialButton) permissionBottomSheetBinding6.mediaAllow : null;
                    if (materialButton6 != null) {
                        Activity activity2 = permissionBottomSheet.activity;
                        if (activity2 != null) {
                            materialButton6.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity2, R.color.card_color_gray));
                            return;
                        } else {
                            t0_2.w0("activity");
                            throw null;
                        }
                    }
                    return;
                }
                Log.d("321654", "else");
                Log.d("321654", "else111");
                // Example: a denial with the rationale check false builds a dialog whose
                // go-to-settings button uses PermissionDialogClickListener kind 1 and whose cancel
                // button only dismisses. A true result skips to the toast below.
                if (!permissionBottomSheet.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Log.d("321654", "else222");
                    // isAdded guards the requireContext and getString calls below, which throw on
                    // a detached fragment.
                    if (!permissionBottomSheet.isAdded()) {
                        Log.w("PermissionDialog", "Fragment not attached to Activity.");
                        return;
                    }
                    com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(permissionBottomSheet.requireContext());
                    materialAlertDialogBuilder.setTitle(permissionBottomSheet.getString(R.string.permission_required));
                    materialAlertDialogBuilder.setMessage(permissionBottomSheet.getString(R.string.this_feature_requires_certain_permissions_please_go_to_settings_to_grant_them));
                    String goToSettings = permissionBottomSheet.getString(R.string.go_to_settings);
                    PermissionDialogClickListener settingsListener = new PermissionDialogClickListener(permissionBottomSheet, 1);
                    materialAlertDialogBuilder.setPositiveButton(goToSettings, settingsListener);
                    String cancel = permissionBottomSheet.getString(R.string.cancel);
                    DismissDialogClickListener dismissListener = new DismissDialogClickListener();
                    materialAlertDialogBuilder.setNegativeButton(cancel, dismissListener);
                    materialAlertDialogBuilder.create().show();
                    return;
                }
                Log.d("321654", "else333");
                // Rationale true: a short toast reports the denial, and nothing else changes, so
                // the media button stays as it was.
                Context context5 = permissionBottomSheet.activity;
                if (context5 == null) {
                    t0_2.w0("activity");
                    throw null;
                }
                Toast.makeText(context5, context5.getString(R.string.storage_permission_denied), 0).show();
                return;
        }
    }
}
