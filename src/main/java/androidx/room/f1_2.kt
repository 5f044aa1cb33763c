package androidx.room

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends on [s1_2.f] of [f].
 */
class f1_2(
    @JvmField val f: s1_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This suspends until f.f() returns; the scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        f.f()
    }
}
