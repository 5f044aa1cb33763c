package androidx.room

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends on [TriggerBasedInvalidationTracker.syncTriggers] of [f].
 */
class f1_2(
    @JvmField val f: TriggerBasedInvalidationTracker,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This suspends until f.syncTriggers() returns; the scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        f.syncTriggers()
    }
}
