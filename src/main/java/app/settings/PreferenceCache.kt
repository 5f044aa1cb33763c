/*
 * Hands out one FilePreferences per filename and reuses the instances kept in a shared map.
 */
package app.settings

import com.vungle.ads.internal.util.PathProvider
import java.util.concurrent.Executor

object PreferenceCache {

    @Synchronized
    fun get(ioExecutor: Executor, pathProvider: PathProvider, filename: String = "settings_vungle"): FilePreferences {

        // The method is synchronized, and putIfAbsent keeps whichever instance entered the map
        // first.
        return FilePreferences.filePreferenceMap[filename] ?:
        FilePreferences(ioExecutor, pathProvider, filename)
            .let { FilePreferences.filePreferenceMap.putIfAbsent(filename, it) ?: it }
    }
}
