// Stand-in for the cloud video upload SDK's callback (host SDK, not served): the stand-in uploader tells it, on the main
// thread, the URL the uploaded video is served at, or why the upload failed.
package videoupload;

public interface UploadCallback {
    /** The video is uploaded and served at [videoUrl]. */
    void onSuccess(String videoUrl);

    /** The upload failed: the HTTP status (-1 when no answer came) and its message. */
    void onFailure(int code, String message);
}
