/*
 * Tracks a signal flag in an AtomicInteger that starts at NONE and is raised by await().
 */
package app.storage;

import java.util.concurrent.atomic.AtomicInteger;

public class SignalLock {
    private AtomicInteger state;

    public SignalLock() {
        this.state = new AtomicInteger(NONE);
    }

    public void await() {
        // From 0 or 1 it returns at once, leaving 1. From any other value, such as 2, it retries
        // CAS to set the SIGNALED bit (2 becomes 3), then waits on the monitor until notified or
        // interrupted.
        if (!state.compareAndSet(NONE, SIGNALED) &&
                !state.compareAndSet(SIGNALED, SIGNALED)) {
            while (true) {
                int current = state.get();
                if (state.compareAndSet(current, (current | SIGNALED))) {
                    break;
                }
            }
            synchronized (state) {
                try {
                    state.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static final int NONE = 0;
    private static final int SIGNALED = 1;
}
