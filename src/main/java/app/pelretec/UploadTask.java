/*
 * Contract for an upload job: result delivery, request record, retry count, completion and size
 * cap.
 */
package app.pelretec;

public interface UploadTask {
    void dispatchResult(UploadResult result);
    ReportResponse.ReportItem getRequest();
    int getRetryCount();
    void onComplete();
    int getMaxSize();
}
