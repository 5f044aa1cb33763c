/*
 * Coroutine body that loads saved status items through PermissionClass.getSavedData and reports
 * them on the view model's saved status LiveData: first EmptyState, then NoDataState or
 * ListSuccessState. On success it also stores the list in SavedStatusCache.instance. create stores
 * the scope passed to invoke, and that scope is checked for cancellation first. Every exception
 * ends in NoDataState.
 */
package app.background;

import android.app.Application;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import app.cache.SavedStatusCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;

public final class SavedStatusLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope from invoke's first argument. It is assigned only in create.
     */
    public Object scope;
    public final AppViewModel viewModel;

    public SavedStatusLoader(AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavedStatusLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavedStatusLoader loader = new SavedStatusLoader(this.viewModel, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppViewModel appViewModel = this.viewModel;
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        try {
            // Throws CancellationException on a cancelled scope. That is caught below as an
            // Exception and reported as NoDataState.
            CoroutineScopeKt.ensureActive(coroutineScope);
            // Loading marker posted before the read. postValue keeps only the latest pending
            // value, so observers may not see it.
            appViewModel.getSavedStatusListLiveData().postValue(EmptyState.INSTANCE);

            java.util.List arrayList = new ArrayList();
            try {
                PermissionClass permissionClass = appViewModel.allDataClass;
                Application application = appViewModel.getApplication();
                arrayList.addAll(permissionClass.getSavedData(application));
                // An empty result posts NoDataState and leaves the cache as it was, so a list
                // cached by an earlier run stays there.
                if (arrayList.isEmpty()) {
                    appViewModel.getSavedStatusListLiveData().postValue(NoDataState.INSTANCE);
                } else {
                    appViewModel.getSavedStatusListLiveData().postValue(new ListSuccessState(arrayList));

                    // Keep the loaded list in the shared cache, creating it on first use
                    SavedStatusCache cache = SavedStatusCache.instance;

                    // Creates the shared cache on first success, so instance is non-null when
                    // assigned on the next line.
                    if (cache == null) {
                        SavedStatusCache.instance = new SavedStatusCache();
                    }

                    SavedStatusCache cache2 = SavedStatusCache.instance;
                    // The cache receives the same list object that was wrapped in
                    // ListSuccessState, not a copy, so both refer to one list.
                    cache2.savedStatusList = arrayList;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures from getSavedData are reported as NoDataState, and the cache is left
                // unchanged.
                appViewModel.getSavedStatusListLiveData().postValue(NoDataState.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            appViewModel.getSavedStatusListLiveData().postValue(NoDataState.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
