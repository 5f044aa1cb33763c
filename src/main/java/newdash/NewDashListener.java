/*
 * Acts as both an activity-result callback and an h1_2 listener for NewDashFragment. For results,
 * kind 0 treats the value as a download ActivityResult and shows a toast. Any other kind treats it
 * as a permission Boolean and calls the subscription helper's proceed only on TRUE. a() restores
 * actionName from a returned bundle, marks the dashboard ready and navigates onward.
 */
package newdash;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.h1_2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;

import util.ObjectEncoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class NewDashListener implements ActivityResultCallback, h1_2 {
    public final int kind;
    public final NewDashFragment fragment;

    private final void handleDownloadResult(NewDashFragment dashFragment, ActivityResult it) {
        // A result with no data Intent shows no toast at all, even when its code is OK.
        if (it.getData() != null) {
            // -1 is Activity.RESULT_OK.
            if (it.getResultCode() == -1) {
                Toast.makeText(dashFragment.activity, "Downloading stated", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(dashFragment.activity, "Downloading failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private final void handlePermissionResult(NewDashFragment dashFragment, Boolean it) {
        ObjectEncoder subscriptionHelper = dashFragment.subscriptionHelper;
        // areEqual tolerates null, so a null or false result leaves the helper untouched.
        if (subscriptionHelper != null && Intrinsics.areEqual(it, Boolean.TRUE)) {
            subscriptionHelper.proceed();
        }
    }


    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                handleDownloadResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                handlePermissionResult(this.fragment, (Boolean) obj);
                return;
        }
    }


    public NewDashListener(NewDashFragment newDashFragment, int i) {
        this.kind = i;
        this.fragment = newDashFragment;
    }


    @Override
    public final void a(Bundle bundle, String str) {
        // The str argument is unused. A bundle without this key changes nothing.
        String actionName_In = bundle.getString("PREMIUM_BACK_KEY");
        if (actionName_In != null) {
            Log.i("TAG123", "onViewCreated: " + actionName_In);
            NewDashFragment newDashFragment = this.fragment;
            newDashFragment.actionName = actionName_In;
            // dashReady and actionName are both set before navigateNext is called.
            newDashFragment.dashReady = true;
            newDashFragment.navigateNext();
        }
    }
}
