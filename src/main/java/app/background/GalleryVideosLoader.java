/*
 * Coroutine body that gathers video locations for the selected account type and reports them on
 * the view model's gallery videos LiveData as EmptyState, then NoDataState or ListSuccessState.
 * create stores the scope passed to invoke, and that scope is checked for cancellation before any
 * work. From API 30 the list comes from PermissionClass.getDataGalleryVideo with a stored path,
 * and the status selection flags in preferences are rewritten to match. On older versions a media
 * folder under external storage is scanned directly. Every failure ends in NoDataState.
 */
package app.background;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.File;
import java.util.ArrayList;

public final class GalleryVideosLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from invoke's first argument and cast to CoroutineScope in invokeSuspend. An
     * instance not built by create would fail that check.
     */
    public Object scope;

    public final AppViewModel viewModel;

    public GalleryVideosLoader(AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryVideosLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GalleryVideosLoader loader = new GalleryVideosLoader(this.viewModel, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // A cancelled scope throws CancellationException here. The outer catch handles it as
            // an ordinary Exception and posts NoDataState.
            CoroutineScopeKt.ensureActive(coroutineScope);
            // Marks loading before any I/O. Because postValue keeps only the newest pending value,
            // observers can skip straight to the outcome.
            this.viewModel.getGalleryVideosListLiveData().postValue(EmptyState.INSTANCE);
            java.util.List arrayList = new ArrayList();
            File file;
            // Android 11+ reads through the stored folder paths, older versions scan the media folder directly
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    PermissionClass permissionClass;
                    Application application;
                    // Sets status selection true and business selection false for the first
                    // account type, and the reverse in the else branch. This keeps both preference
                    // flags consistent with the path used.
                    if (this.viewModel.getPrefHelper().isWhatsAppSelected()) {
                        this.viewModel.getPrefHelper().setStatusSelection(true);
                        this.viewModel.getPrefHelper().setStatusBusinessSelection(false);
                        permissionClass = this.viewModel.allDataClass;
                        application = this.viewModel.getApplication();
                        String path = this.viewModel.getPrefHelper().getWhatsAppPath();
                        arrayList.addAll(permissionClass.getDataGalleryVideo(application, path));
                    } else {
                        this.viewModel.getPrefHelper().setStatusSelection(false);
                        this.viewModel.getPrefHelper().setStatusBusinessSelection(true);
                        permissionClass = this.viewModel.allDataClass;
                        application = this.viewModel.getApplication();
                        // The business path is read directly under the key statusBusinessPath,
                        // with an empty string when it is unset, and is passed on unchanged.
                        String string = this.viewModel.getPrefHelper().sharedPreferences.getString("statusBusinessPath", "");
                        arrayList.addAll(permissionClass.getDataGalleryVideo(application, string));
                    }
                    // No videos found is reported as NoDataState, so ListSuccessState is only ever
                    // posted with at least one item.
                    if (arrayList.isEmpty()) {
                        this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
                    } else {
                        this.viewModel.getGalleryVideosListLiveData().postValue(new ListSuccessState(arrayList));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
                }
            } else {
                try {
                    // isWhatsAppSelected() chooses between the two fixed video folders under the
                    // external storage root.
                    if (this.viewModel.getPrefHelper().isWhatsAppSelected()) {
                        file = new File(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/WhatsApp Video");
                    } else {
                        file = new File(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp Business/Media/WhatsApp Business Video");
                    }
                    // If the folder is absent or not a directory, NoDataState is posted and
                    // arrayList stays empty.
                    if (file.exists() && file.isDirectory()) {
                        File[] listFiles = file.listFiles();
                        // A null from listFiles(), which happens when the directory cannot be
                        // read, is treated as no data.
                        if (listFiles != null) {
                            int length = listFiles.length;
                            java.util.List arrayList2 = new ArrayList();
                            for (int i = 0; i < length; i += 1) {
                                File file2 = listFiles[i];
                                if (file2.isFile()) {
                                    String name = file2.getName();
                                    if (this.viewModel.isVideoFile(name)) {
                                        arrayList.add("file://" + file2.getAbsolutePath());
                                    }
                                }
                                arrayList2.add(Unit.INSTANCE);
                            }
                        } else {
                            this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
                        }
                    } else {
                        this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
                    }
                    // Runs whichever branch came before, so the empty-folder cases post
                    // NoDataState a second time and success posts the collected list.
                    if (arrayList.isEmpty()) {
                        this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
                    } else {
                        this.viewModel.getGalleryVideosListLiveData().postValue(new ListSuccessState(arrayList));
                    }
                } catch (Exception e) {
                    // A failure inside the folder scan is reported as NoDataState, the same as an
                    // empty folder.
                    this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.viewModel.getGalleryVideosListLiveData().postValue(NoDataState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
