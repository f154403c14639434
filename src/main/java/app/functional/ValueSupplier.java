/*
 * Declares a lambda-compatible source that produces one value of type T on demand.
 */
package app.functional;

@FunctionalInterface
public interface ValueSupplier<T> {
    T get();
}
