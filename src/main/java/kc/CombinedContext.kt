/*
 * A coroutine context built as a chain that leans left. Each node holds one element on top of an
 * older context, and the last left is a plain element. get walks from the newest element down the
 * chain, and fold visits the oldest element first. minusKey rebuilds only the part of the chain
 * that changes, and equality compares element counts and membership, not order.
 */
package kc

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context made of one [element] placed on top of a [left] context.
 */
class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // A match in a newer element wins over any later one with the same key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }
    
    /**
     * Folding left first hands operation the elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)
    
    override fun minusKey(key: Key<*>): CoroutineContext {
        // Removing this node's own key just returns left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When nothing was removed below, the same instance is reused, and a chain left empty
            // collapses to the lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    
    private fun size(): Int {
        var cur = this
        // The count starts at 2 for this element and the final non-combined left.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
    
    /**
     * Needs a match on both key and equality, not just key.
     */
    private fun contains(element: Element): Boolean = get(element.key) == element
    
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() &&
                other.containsAll(this)
    
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is taken to be a single element.
                return contains(next as Element)
            }
        }
    }
    
    /**
     * Summing hashes ignores order, which fits equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    
    override fun toString(): String = "[" +
            fold("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } +
            "]"
}
