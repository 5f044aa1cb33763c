/*
 * Defines an abstract job node that is a lock-free list node, always reports itself active and has
 * no node list of its own (b() returns null). Its c() takes the node away from its job in one of
 * two ways: by swapping the job's state from this node to d0_2.j, or by unlinking the node. Both
 * ways use compare-and-set retry loops. The job property must be assigned before c(), toString()
 * or parent are used.
 */
package app.jobs

import id.LockFreeLinkedListNode
import id.Removed
import tc.l_2

public abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, l_2 {

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
     */
    public lateinit var job: JobSupport

    public final override val isActive: Boolean get() = true

    // Removes this node from its job: clears the job's state when this node is the state,
    // otherwise unlinks the node from the job's node list.
    public final override fun c() {
        val node = job
        while (true) {
            val state = node.O()
            if (state !is JobNode) {
                if (state is Incomplete && state.b() != null) {
                    while (true) {
                        val next = i()
                        // Stops if the next link is already a Removed marker or points back to
                        // this node.
                        if (next is Removed) return
                        if (next === this) return
                        next as LockFreeLinkedListNode
                        // A Removed wrapper for next is cached in the field behind removedRef, so
                        // repeated removals reuse one instance instead of allocating.
                        val removedRef = LockFreeLinkedListNode.c
                        var removed = removedRef.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            removedRef.lazySet(next, removed)
                        }
                        // Retries the swap of this node's link from next to the marker only while
                        // the link still holds next; otherwise the outer loop rereads i().
                        do {
                            if (LockFreeLinkedListNode.a.compareAndSet(this, next, removed)) {
                                next.e()
                                return
                            }
                        } while (LockFreeLinkedListNode.a.get(this) === next)
                    }
                }
                return
            }
            // A different JobNode in the state means this node is not the state, so there is
            // nothing to clear.
            if (state !== this) return
            val empty = d0_2.j
            // If the job's state changes away from this node mid-loop, the outer loop rereads it
            // and takes the other path.
            do {
                if (JobSupport.a.compareAndSet(node, state, empty)) return
            } while (JobSupport.a.get(node) === state)
        }
    }

    public final override fun b(): NodeList? = null

    final override fun toString(): String {
        return "${javaClass.simpleName}@${d0_2.m(this)}[job@${d0_2.m(job)}]"
    }

    public abstract fun m(cause: Throwable?)

    public open val parent: Job get() = job
}
