/*
 * Holds shared media state with no methods: three HashMap caches, sets of pending, selected and
 * failed keys, listener maps and a loaded flag, all managed by callers.
 */
package app.media;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class MediaStore {

    public final HashMap itemCache = new HashMap();
    public final HashMap pathCache = new HashMap();
    public final HashMap sizeCache = new HashMap();
    public final HashSet pendingKeys = new HashSet();
    public final HashSet selectedKeys = new HashSet();
    public final HashSet failedKeys = new HashSet();
    public final HashMap listeners = new HashMap();
    /**
     * Entries drop once their keys are no longer strongly referenced anywhere else.
     */
    public final WeakHashMap weakListeners = new WeakHashMap();
    public boolean loaded;
}
