/*
 * Coroutine body that copies one file into a Wamr folder under the public Downloads directory,
 * then has PermissionClass scan the copy. It runs as a two-argument function: g builds a fresh
 * task bound to the given continuation through h, then runs its body k, which does the work and
 * returns Unit.
 */
package app.dialogs;

import android.content.Context;
import android.os.Environment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import k8.t0_2;

import kotlin.coroutines.Continuation;

import mc.h_2;

import kotlin.jvm.functions.Function2;

import java.io.File;

public final class StatusFileCopier extends h_2 implements Function2<Object, Object, Object> {
    public final String path;
    public final PermissionClass permissionHelper;
    public final Context context;

    public StatusFileCopier(PermissionClass permissionClass,
                            Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.permissionHelper = permissionClass;
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        StatusFileCopier statusFileCopier = (StatusFileCopier) h((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        statusFileCopier.k(unit);
        return unit;
    }

    @Override
    public final Continuation h(Object obj, Continuation continuation) {
        return new StatusFileCopier(this.permissionHelper, this.context, this.path, continuation);
    }

    @Override
    public final Object k(Object obj) {
        t0_2.u0(obj);
        String str = this.path;
        // A null path or a file that does not exist makes the body return Unit without creating
        // the folder or copying anything.
        File file = str != null ? new File(str) : null;
        if (file != null && file.exists()) {
            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Wamr");
            if (!file2.exists()) {
                file2.mkdir();
            }
            // The copy keeps the source name, e.g. /x/a.jpg becomes Downloads/Wamr/a.jpg, and an
            // existing file of that name is the target of copy.
            File file3 = new File(file2, file.getName()); // file copy
            this.permissionHelper.copy(file, file3);
            this.permissionHelper.scanFile(this.context, file3);
        }
        return Unit.INSTANCE;
    }
}
