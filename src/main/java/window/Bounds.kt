/*
 * Keeps a fixed copy of a Rect's four edges and exposes width, height, value equality and
 * conversion back to a Rect. The edges are copied as ints in init, so later changes to the source
 * Rect do not affect this object.
 */
package window

import android.graphics.Rect

/**
 * A light-weight wrapper that encapsulates the coordinates of a rectangle.
 */
class Bounds(rect: Rect) {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
    /**
     * The result is negative for an inverted rect. For example, top 50 and bottom 20 give -30.
     */
    fun height(): Int {
        return bottom - top
    }

    fun width(): Int {
        return right - left
    }

    /**
     * Converts bounds to a [Rect] object.
     */
    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null or an object of any other class is never equal.
        if (javaClass != other?.javaClass) {
            return false
        }
        val bounds = other as Bounds
        if (left != bounds.left) {
            return false
        }
        if (top != bounds.top) {
            return false
        }
        return if (right != bounds.right) {
            false
        } else bottom == bounds.bottom
    }

    /**
     * For example, (1,2,3,4) hashes to ((1·31+2)·31+3)·31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * The output looks like "Bounds { [0,0,10,20] }".
     */
    override fun toString(): String {
        return Bounds::class.java.simpleName + " { [" +
                left + "," + top + "," + right + "," + bottom + "] }"
    }

    init {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
    }
}
