/*
 * Holds an image chat payload: a tiny and an origin ImageInfo, a local file path, and an iid.
 * ChatMessageFactory fills both infos from its map argument and the path from imgPath, and leaves
 * iid at 0.
 */
package mqtt.bussiness.model;

import java.io.Serializable;

public class ImageMessage implements Serializable {
    private long iid;
    private ImageInfo tinyImage;
    private ImageInfo originImage;

    private String path;

    public long getIid() {
        return iid;
    }

    public ImageInfo getOriginImage() {
        return originImage;
    }

    public String getPath() {
        return path;
    }

    public ImageInfo getTinyImage() {
        return tinyImage;
    }

    public void setIid(long iid) {
        this.iid = iid;
    }

    public void setOriginImage(ImageInfo originImage) {
        this.originImage = originImage;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTinyImage(ImageInfo tinyImage) {
        this.tinyImage = tinyImage;
    }

    /**
     * A fixed serialVersionUID lets serialized instances be read back as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -5602225594191088652L;

    @Override
    public String toString() {
        return "ImageMessage{" +
                "iid=" + iid +
                ", tinyImage=" + tinyImage +
                ", originImage=" + originImage +
                ", path='" + path + '\'' +
                '}';
    }
}
