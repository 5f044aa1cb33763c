package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the last non-empty list of saved statuses; the loader creates the instance on first use.
 */
public final class SavedStatusCache {
    /**
     * Null until the loader first creates it, so readers must check for null.
     */
    public static SavedStatusCache instance;
    public List savedStatusList = new ArrayList();
}
