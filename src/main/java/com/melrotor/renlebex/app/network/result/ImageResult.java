/*
 * Serializable pair of image URLs, one large and one tiny; each setter stores its string
 * unchanged, null included.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class ImageResult implements Serializable {
    private String largePicUrl;
    private String tinyPicUrl;

    public String getLargePicUrl() {
        return largePicUrl;
    }

    public String getTinyPicUrl() {
        return tinyPicUrl;
    }

    public void setLargePicUrl(String largePicUrl) {
        this.largePicUrl = largePicUrl;
    }

    public void setTinyPicUrl(String tinyPicUrl) {
        this.tinyPicUrl = tinyPicUrl;
    }
}
