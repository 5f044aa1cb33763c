/*
 * Runs one of several actions on a stored target, chosen by an integer kind fixed at construction,
 * as a Task whose invoke() may be called later. Depending on the kind, invoke() reports an
 * activity as fully drawn, compiles a SQL statement, builds a configured SQLite open helper,
 * checks a work continuation for cycles, or returns the target unchanged. The only state is the
 * two final fields, so each call reads the same kind and target. The kind must match the target's
 * runtime type, because each branch casts the target without checking it.
 */
package app.dispatch2;

import adconfig.AdConfig;
import adconfig.AdConfigComponent;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import buffers.ByteBufferPool;

import checks.Intrinsics;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.gallery.GalleryFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.RecoveryChatsFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.setting.SettingFragment;

import contexts.ActivityContext;
import contexts.ActivityProvider;

import functions.Task;

import holders.ConfigHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import jobs.JobSchedulerHelper;
import jobs.JobSchedulerProvider;

import lang.Unit;

import modules.ContextModule;

import app.dialogs.AppPreferences;

import providers.ConfigProvider;

import app.recent.RecentFragment;

import pangle.adapter.PangleRewardHelper;

import roomsupport.SharedStatement;

import serialization.DataSerializer;

import sqlite.HelperConfig;
import sqlite.OpenHelper;

import sqlitesupport.SupportStatement;

import work.Constraints;
import work.DataBuilder;
import work.Logger;
import work.WorkData;
import work.WorkEntry;
import work.WorkState;

import workimpl.SchedulerUtils;
import workimpl.WorkContinuationImpl;
import workimpl.WorkManagerImpl;

import workmodel.ActivityHolder;
import workmodel.Dependency;
import workmodel.DependencyDao;
import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkTagDao;
import workmodel.WorkTagEntity;

import workutils.LoggerTags;

// Runs one of several deferred actions on the target, chosen by kind.
public final class ComponentActivityHelper implements Task {
    /**
     * Selects the branch in invoke(). Kinds 0 to 4 have their own branches, and any other value,
     * for example 7, returns the target as it is.
     */
    public final int kind;
    /**
     * The required type depends on kind: BaseActivity for 0, SharedStatement for 1, HelperConfig
     * for 3 and WorkContinuationImpl for 4. A mismatch fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * The parameter order is target first and kind second, so callers must not swap them.
     */
    public ComponentActivityHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Object result = null;
        switch (kind) {
            case 0:
                ((BaseActivity) target).reportFullyDrawn();
                return null;
            case 1:
                {
                    SharedStatement createNewStatement = (SharedStatement) target;
                    // The query text is built first and then compiled against the statement's own
                    // database, which is cast to RoomDatabase.
                    String query = createNewStatement.createQuery();
                    return ((RoomDatabase) createNewStatement.database).compileStatement(query);
                }
            case 2:
                androidx.datastore.preferences.protobuf.i_2.C(target);
                throw null;
            case 3:
                {
                    HelperConfig config = (HelperConfig) target;
                    SQLiteOpenHelper openHelper;
                    // Both conditions are needed. With name "app.db" and the flag set, the path
                    // becomes the absolute path of noBackupFilesDir/app.db. If the flag is false,
                    // or the name is null, the name is passed through unchanged.
                    if (config.name != null && config.useNoBackupDirectory) {
                        Context context = config.context;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        // Each helper gets its own new ByteBufferPool built with the same
                        // arguments as in the other branch.
                        openHelper = new OpenHelper(
                                config.context,
                                new File(noBackupFilesDir, config.name).getAbsolutePath(),
                                new ByteBufferPool(null, 15),
                                config.callback,
                                config.allowDataLossOnRecovery
                        );
                    } else {
                        openHelper = new OpenHelper(
                                config.context,
                                config.name,
                                new ByteBufferPool(null, 15),
                                config.callback,
                                config.allowDataLossOnRecovery
                        );
                    }
                    // Write-ahead logging is applied after construction, so both branches honour
                    // the config's setting in the same way.
                    openHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return openHelper;
                }
            case 4:
                {
                    // Enqueues the continuation's work in a single database transaction.
                    WorkContinuationImpl workContinuationImpl = (WorkContinuationImpl) target;
                    // A fresh visited set is passed on each call, so the check starts clean. A
                    // cycle throws before the work manager or its database is touched.
                    if (WorkContinuationImpl.hasCycles(workContinuationImpl, new HashSet<>())) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + workContinuationImpl + ")");
                    }
                    WorkManagerImpl workManagerImpl = workContinuationImpl.workManager;
                    WorkDatabase workDatabase = workManagerImpl.workDatabase;
                    workimpl.Configuration configuration = null;
                    configuration = null;
                    throw null;
                }
            default:
                // Unknown kinds fall through to here without acting on the target.
                return target;
        }
    }
}
