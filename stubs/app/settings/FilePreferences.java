// Stand-in for the Vungle ads SDK's FilePreferences (com.vungle.ads.internal.persistence), which no
// registry here serves, under the name app.settings.PreferenceCache uses: its constructor and the
// shared map of instances by file name, the two members PreferenceCache calls. It reads and writes
// no file.
package app.settings;

import com.vungle.ads.internal.util.PathProvider;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class FilePreferences {

    public static final ConcurrentHashMap<String, FilePreferences> filePreferenceMap = new ConcurrentHashMap<>();

    public FilePreferences(Executor ioExecutor, PathProvider pathProvider, String filename) {
    }
}
