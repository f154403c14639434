// Stand-in for the maker's APM SDK error reporter (sends typed SDK errors to the maker's server, out of reach
// here): reports go to the log.
package report;

import android.util.Log;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String type, String message) {
        Log.e("ApmErrorReporter", type + ": " + message);
    }

    public static void report(String message) {
        Log.e("ApmErrorReporter", message);
    }

    public static void reportUpgrade(String type, String message) {
        report(type, message);
    }
}
