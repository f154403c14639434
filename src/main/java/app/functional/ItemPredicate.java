/*
 * Declares a lambda-compatible test that accepts or rejects one item of type T.
 */
package app.functional;

@FunctionalInterface
public interface ItemPredicate<T> {
    boolean test(T item);
}
