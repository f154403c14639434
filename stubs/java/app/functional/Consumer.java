// Stand-in for the maker's APM SDK consumer type: takes the data the SDK publishes under a key.
package app.functional;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T data);
}
