package app.view;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * View ids made at run time, for systems older than View.generateViewId.
 */
public final class ViewIds {
    // Ids from 1 up to 0x00FFFFFF stay clear of the aapt-generated ids (0x7f......).
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private ViewIds() {
    }

    public static int generate() {
        for (;;) {
            int result = NEXT.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
            if (NEXT.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
