// Stand-in for the maker's APM SDK patch event: the local patch file and its checksum that PatchInstaller publishes.
package payload;

public final class PatchEventBuilder {
    private String localFilePath;
    private String checksum;

    private PatchEventBuilder() {
    }

    public static PatchEventBuilder obtain() {
        return new PatchEventBuilder();
    }

    public PatchEventBuilder setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
        return this;
    }

    public PatchEventBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }
}
