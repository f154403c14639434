// Stand-in for Matisse (not served): the media kinds a selection may contain.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp"),
    MPEG("video/mpeg"), MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"), MKV("video/x-matroska"),
    WEBM("video/webm"), AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
