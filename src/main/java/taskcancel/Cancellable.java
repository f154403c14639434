package taskcancel;

/**
 * A pending task that can be cancelled: TaskCancelFragment cancels the ones it still holds when its
 * host activity stops.
 */
public interface Cancellable<T> {
    void cancel();
}
