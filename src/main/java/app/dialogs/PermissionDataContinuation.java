/*
 * Resumes a suspended PermissionClass.getData call. When a result comes back, invokeSuspend stores
 * it, flags the state and calls getData again with this object as its continuation.
 */
package app.dialogs;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продолжение приостановленного вызова PermissionClass.getData
public final class PermissionDataContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public final PermissionClass permissionHelper;
    public int stateFlags;

    public PermissionDataContinuation(PermissionClass permissionClass, Continuation continuation) {
        super(continuation);
        this.permissionHelper = permissionClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the other bits of stateFlags are kept, so getData receives this
        // continuation already marked before it runs again.
        this.stateFlags |= Integer.MIN_VALUE;
        return permissionHelper.getData(null, null, this);
    }
}
