/*
 * Null-tolerant comparison helper plus a shared natural-order comparator cast to any element type.
 */
package app.comparison

import java.util.Comparator

object Comparators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareNullable(c1: T?, c2: T?): Int {
        if (c1 === c2) return 0            // 都为 null，或者引用相等
        if (c1 == null) return -1
        // Null sorts first: compareNullable(null, 5) gives -1 and compareNullable(5, null) gives
        // 1.
        return if (c2 == null) 1 else (c1 as Comparable<Any>).compareTo(c2)
    }

    @JvmStatic
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
        NaturalOrder as Comparator<T>
}
