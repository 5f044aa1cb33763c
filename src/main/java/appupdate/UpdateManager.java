package appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * The Play in-app update manager the dashboard uses: its install-state listeners are kept in
 * registry (the dashboard adds and removes them under this object's lock), the update info comes
 * from the real AppUpdateManager.
 */
public final class UpdateManager implements n7.e_2 {
    public final AppUpdateManager manager;
    public final ListenerRegistry registry;

    public UpdateManager(Context context) {
        this.manager = AppUpdateManagerFactory.create(context);
        // The registry shares this manager, so its listeners hear the same manager's installs.
        this.registry = new ListenerRegistry(this.manager);
    }

    public final Task getUpdateInfo() {
        // Asynchronous: the info arrives through the Task's listeners, not as a return value.
        return manager.getAppUpdateInfo();
    }

    /** Installs the downloaded update (the app restarts). */
    @Override
    public final void a() {
        // Installs an update that has already been downloaded.
        manager.completeUpdate();
    }
}
