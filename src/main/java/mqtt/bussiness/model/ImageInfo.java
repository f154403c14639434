package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * One size of a chat image: its URL and pixel size.
 */
public class ImageInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageInfo{url='" + url + "', width=" + width + ", height=" + height + '}';
    }
}
