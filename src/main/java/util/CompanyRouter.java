package util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out view ids on platforms that lack View.generateViewId: values that aapt never assigns.
 */
public final class CompanyRouter {

    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private CompanyRouter() {
    }

    public static int generateViewId() {
        while (true) {
            int result = NEXT.get();
            int next = result + 1 > 0x00FFFFFF ? 1 : result + 1;
            if (NEXT.compareAndSet(result, next)) {
                return result;
            }
        }
    }
}
