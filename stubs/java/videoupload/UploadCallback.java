// Stand-in for the cloud video upload SDK's callback (host SDK, not served): the stand-in uploader never calls it.
package videoupload;

public interface UploadCallback {
}
