// Stand-in for PictureSelector v3 (not served): one picked image or video and the paths made from it.
package com.luck.picture.lib.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private long id;
    private String path;
    private String realPath;
    private String originalPath;
    private String sandboxPath;
    private String compressPath;
    private String cutPath;
    private String mimeType;
    private String fileName;
    private long duration;
    private long size;
    private int width;
    private int height;
    private boolean isOriginal;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isOriginal() { return isOriginal; }
    public void setOriginal(boolean original) { isOriginal = original; }

    /** The best path to use: cropped, compressed, sandbox, original, then the picked one. */
    public String getAvailablePath() {
        if (!TextUtils.isEmpty(cutPath)) return cutPath;
        if (!TextUtils.isEmpty(compressPath)) return compressPath;
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;
        if (isOriginal && !TextUtils.isEmpty(originalPath)) return originalPath;
        return path;
    }
}
