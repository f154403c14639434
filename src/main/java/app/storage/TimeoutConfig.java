/*
 * Timeouts and intervals in milliseconds; because the fields are volatile, a write from one thread
 * is seen by the others.
 */
package app.storage;

public class TimeoutConfig {
    public static volatile int connectTimeoutMillis = 10000;
    public static volatile int readTimeoutMillis = 30000;
    public static volatile int retryDelayMillis = 15000;

    /**
     * 28800000 ms is eight hours.
     */
    public static volatile int sessionExpireMillis = 28800000;
    public static volatile int cacheExpireMillis = 28800000;
    public static volatile int refreshIntervalMillis = 300000;
}
