// Stand-in for the cloud video upload SDK (host SDK, not served): no upload service is reachable here, so a request is
// taken and nothing is uploaded; the callback is never told of a success.
package videoupload;

import android.content.Context;

public class VideoUploader {
    private UploadCallback callback;

    public VideoUploader(Context context, String customKey) {
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /** Takes the request; the file stays local (no upload service here). */
    public void upload(UploadRequest request) {
    }
}
