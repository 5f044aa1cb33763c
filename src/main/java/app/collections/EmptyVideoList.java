package app.collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list that clears the gallery grid.
 */
public final class EmptyVideoList {
    /**
     * This list is immutable and adding to it throws UnsupportedOperationException, so copy it
     * before changing.
     */
    public static final List INSTANCE = Collections.emptyList();

    private EmptyVideoList() {
    }
}
