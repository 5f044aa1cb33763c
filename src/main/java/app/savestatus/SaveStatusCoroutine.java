package app.savestatus;

import android.net.Uri;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.VideoStatusActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.RuntimeHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that saves one status item through the view model, using the VideoStatusActivity
 * it holds as context.
 */
public final class SaveStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoStatusActivity activity;
    public final Uri uri;
    public final String item;
    public final String fileName;
    public final String caption;

    public SaveStatusCoroutine(VideoStatusActivity $activity, Uri $uri, String $url, String $fileName, String $caption, Continuation $completion) {
        super(2, $completion);
        this.activity = $activity;
        this.uri = $uri;
        this.item = $url;
        this.fileName = $fileName;
        this.caption = $caption;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given completion and runs it right away, returning the
        // save's result.
        SaveStatusCoroutine coroutine = (SaveStatusCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $this$create, Continuation $completion) {
        return new SaveStatusCoroutine(this.activity, this.uri, this.item, this.fileName, this.caption, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, before the save begins.
        RuntimeHelpers.throwOnFailure($result);
        AppViewModel viewModel = (AppViewModel) this.activity.viewModel.getValue();
        Uri uri = this.uri;
        // A null uri fails here, before the save; item is parsed with Uri.parse as it stands.
        RuntimeHelpers.checkNotNull(uri);
        // A null caption is sent as an empty string; the app name string is passed as the fourth
        // argument. The result is the saved copy's uri, or null when nothing was written.
        return viewModel.saveStatus(this.activity, uri, Uri.parse(this.item), this.activity.getString(R.string.app_name), this.fileName, this.caption == null ? "" : this.caption);
    }
}
