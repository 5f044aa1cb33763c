package app.dialogs;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import java.util.ArrayList;

import kc.e_2;
import mc.c_2;

// Продолжение приостановленного вызова PermissionClass.getData
public final class PermissionDataContinuation extends c_2 {
    public ArrayList items;
    public Object result;
    public final PermissionClass permissionHelper;
    public int stateFlags;

    public PermissionDataContinuation(PermissionClass permissionClass, e_2 continuation) {
        super(continuation);
        this.permissionHelper = permissionClass;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // MIN_VALUE sets only the top bit, so any lower state bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return permissionHelper.getData(null, null, this);
    }
}
