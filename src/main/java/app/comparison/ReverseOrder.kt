/*
 * Singleton comparator with compareTo operands swapped; reversed() returns NaturalOrder.
 */
package app.comparison

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
