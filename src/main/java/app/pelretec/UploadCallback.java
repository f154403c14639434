/*
 * Listener for an upload's start state, its progress against a total, and its final result.
 */
package app.pelretec;

public interface UploadCallback {
    void onStart(FilterState state);
    void onProgress(long progress, long total);
    void onFinish(UploadResult result);
}
