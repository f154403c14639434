/*
 * Hooks that do nothing: handle ignores its arguments, the default record is null and the default
 * code is 0.
 */
package app.pelretec;

public final class NoopHelper {

    public static void handle(UploadTask task, UploadResult result) {
    }

    public static ReportResponse.ReportItem getDefaultRecord(UploadTask task) {
        return null;
    }

    public static int getDefaultCode(UploadTask task) {
        return 0;
    }

}
