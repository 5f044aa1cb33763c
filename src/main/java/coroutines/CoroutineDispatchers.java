package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx Dispatchers as a field, the way Java callers read it.
 */
public final class CoroutineDispatchers {
    /**
     * Holds only the static field and is never instantiated.
     */
    private CoroutineDispatchers() {
    }

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
