/*
 * Functional interface for three-argument calls; a lambda can implement it.
 */
package function

fun interface TriFunction<P1, P2, P3, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
