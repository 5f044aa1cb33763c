/*
 * Coroutine body that gathers image locations for the selected account type and reports them on
 * the view model's gallery images LiveData as EmptyState, then either NoDataState or
 * ListSuccessState. The scope passed to invoke is stored by create and checked for cancellation
 * first. On API 30 and above the list comes from PermissionClass.getImagesDataGallery with a
 * stored folder path, and the two selection flags in preferences are rewritten to match. Below API
 * 30 a folder under external storage is listed directly. Every exception path ends by posting
 * NoDataState.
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

public final class GalleryImagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given as invoke's first argument. It is set only in create, so
     * invokeSuspend expects an instance built there.
     */
    public Object scope;
    public final AppViewModel viewModel;

    public GalleryImagesLoader(AppViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryImagesLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GalleryImagesLoader loader = new GalleryImagesLoader(this.viewModel, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // Throws CancellationException if the scope's job is cancelled. That is an Exception,
            // so the outer catch turns it into NoDataState instead of letting it propagate.
            CoroutineScopeKt.ensureActive(coroutineScope);
            // Posted first as a loading marker. postValue keeps only the latest pending value, so
            // a fast load may show observers just the final state.
            this.viewModel.getGalleryImagesListLiveData().postValue(EmptyState.INSTANCE);
            ArrayList arrayList = new ArrayList();
            File file;
            // Android 11+ reads through the stored folder paths, older versions scan the media folder directly
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    if (this.viewModel.getPrefHelper().isWhatsAppSelected()) {
                        // The two flags are always written as opposites, so later preference reads
                        // agree with the folder chosen here.
                        this.viewModel.getPrefHelper().setStatusSelection(true);
                        this.viewModel.getPrefHelper().setStatusBusinessSelection(false);
                        arrayList.addAll(this.viewModel.allDataClass.getImagesDataGallery(this.viewModel.getApplication(), this.viewModel.getPrefHelper().getWhatsAppPath()));
                    } else {
                        this.viewModel.getPrefHelper().setStatusSelection(false);
                        this.viewModel.getPrefHelper().setStatusBusinessSelection(true);
                        PermissionClass permissionClass = this.viewModel.allDataClass;
                        Application application = this.viewModel.getApplication();
                        // Read straight from shared preferences under the key statusBusinessPath,
                        // with an empty string returned when nothing is stored.
                        String string = this.viewModel.getPrefHelper().sharedPreferences.getString("statusBusinessPath", "");
                        arrayList.addAll(permissionClass.getImagesDataGallery(application, string));
                    }
                    // An empty result is reported as NoDataState rather than as a success wrapping
                    // an empty list.
                    if (arrayList.isEmpty()) {
                        this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
                    } else {
                        this.viewModel.getGalleryImagesListLiveData().postValue(new ListSuccessState(arrayList));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
                }
            } else {
                try {
                    // The folder follows isWhatsAppSelected(): true picks the first media path,
                    // false picks the business one.
                    if (this.viewModel.getPrefHelper().isWhatsAppSelected()) {
                        file = new File(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/WhatsApp Images");
                    } else {
                        file = new File(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp Business/Media/WhatsApp Business Images");
                    }
                    // A missing path, or a path that is a plain file, leaves arrayList empty, so
                    // NoDataState is posted below.
                    if (file.exists() && file.isDirectory()) {
                        File[] listFiles = file.listFiles();
                        // listFiles() returns null when the directory cannot be listed, and that
                        // case is handled the same as no data.
                        if (listFiles != null) {
                            java.util.List arrayList2 = new ArrayList();
                            for (File file2 : listFiles) {
                                if (file2.isFile()) {
                                    String name = file2.getName();
                                    if (this.viewModel.isImageFile(name)) {
                                        arrayList.add("file://" + file2.getAbsolutePath());
                                    }
                                }
                                arrayList2.add(Unit.INSTANCE);
                            }
                        } else {
                            this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
                        }
                    } else {
                        this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
                    }
                    // Also reached after NoDataState was posted above. In those cases arrayList is
                    // still empty, so the same state is posted again.
                    if (arrayList.isEmpty()) {
                        this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
                    } else {
                        this.viewModel.getGalleryImagesListLiveData().postValue(new ListSuccessState(arrayList));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.viewModel.getGalleryImagesListLiveData().postValue(NoDataState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
