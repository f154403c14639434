/*
 * Singleton comparator that uses compareTo directly; reversed() returns the ReverseOrder
 * singleton.
 */
package app.comparison

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
