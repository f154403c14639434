// Stand-in for the cloud video upload SDK's request (host SDK, not served): the upload signature and the local file.
package videoupload;

public class UploadRequest {
    private String data;
    private String path;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
