package app.backup;

import android.content.Context;
import android.net.Uri;

import app.media2.MediaCopierKt;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.SenderDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;

/**
 * Coroutine body shared by the watcher tasks: copies the file a watcher saw last into app storage
 * and records it in the media table under the watcher's app name.
 */
public abstract class MediaCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final Context context;
    public final SenderDao senderDao;
    public final String appName;
    private int label;

    public MediaCopyTask(String path, Context context, SenderDao senderDao, String appName, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.context = context;
        this.senderDao = senderDao;
        this.appName = appName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy from create, so label starts at zero.
        return ((MediaCopyTask) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resumption is rethrown here before anything else.
        ResultKt.throwOnFailure(obj);
        // Label 0 starts the copy. On resumption label is 1 and the task simply returns Unit.
        if (this.label == 0) {
            this.label = 1;
            // The saved path is turned into a file Uri, and the row is tagged with the watcher's
            // app name.
            Object result = MediaCopierKt.copyMedia(this.context, Uri.fromFile(new File(this.path)), this.senderDao, this.appName, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
