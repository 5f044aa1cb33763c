package app.collection.arrays

import java.util.Arrays

/**
 * `Collection.toArray()` implementation that walks the iterator and sizes the result with `java.util.Arrays.copyOf`.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size: Int = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = this.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var array = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        array[i++] = iterator.next()
        if (i >= array.size) {
            if (!iterator.hasNext()) {
                return array
            }
            // If there are more elements than expected (concurrantly) start to grow by 1.5.
            val newSize: Int = i * 3 + 1 ushr 1
            // Throws only once already at the cap; otherwise a step that does not grow clamps to
            // Int.MAX_VALUE - 2.
            if (newSize <= i && i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            array = Arrays.copyOf(array, if (newSize > i) newSize else Int.MAX_VALUE - 2)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size reported: trim, e.g. size 5 with 3 read gives length 3.
            return Arrays.copyOf(array, i)
        }
    }
}

/**
 * `Collection.toArray(T[])` implementation that fills the given array when it is large enough,
 * otherwise a new one of the same component type, sized with `java.util.Arrays.copyOf`.
 */
fun <T> Collection<T>.toArray(array: Array<T?>): Array<T?> {
    val size: Int = size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    // Reflection keeps the given array's component type.
    var objArray = if (size <= array.size) array else java.lang.reflect.Array
            .newInstance(array.javaClass.componentType, size) as Array<T?>
    var i = 0
    while (true) {
        objArray[i++] = iterator.next()
        if (i >= objArray.size) {
            if (!iterator.hasNext()) {
                return objArray
            }
            // If there are more elements than expected (concurrantly) start to grow by 1.5.
            val newSize: Int = i * 3 + 1 ushr 1
            if (newSize <= i && i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            objArray = Arrays.copyOf(objArray, if (newSize > i) newSize else Int.MAX_VALUE - 2)
        } else if (!iterator.hasNext()) {
            return if (objArray === array) {
                // In bounds, since this branch needs i < array.size; the null marks the end for
                // the caller.
                array[i] = null
                array
            } else {
                Arrays.copyOf(objArray, i)
            }
        }
    }
}

/** Shared result for collections without elements. */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)
