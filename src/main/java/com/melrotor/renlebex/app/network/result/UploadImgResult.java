package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the image upload: one entry per uploaded file. The editors also use an entry for a
 * picked video (isVideo) and for the trailing add button (showAddView).
 */
public class UploadImgResult implements Serializable {
    private List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean implements Serializable {
        private String imgUrl;
        private String imgThumbFileUrl;
        private int imgWidth;
        private int imgHeight;
        private int imgThumbWidth;
        private int imgThumbHeight;
        private String videoUrl;
        private String fileName;
        private String waterMark;
        private boolean video;
        public boolean showAddView;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgThumbFileUrl() {
            return imgThumbFileUrl;
        }

        public void setImgThumbFileUrl(String imgThumbFileUrl) {
            this.imgThumbFileUrl = imgThumbFileUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public int getImgThumbWidth() {
            return imgThumbWidth;
        }

        public int getImgThumbHeight() {
            return imgThumbHeight;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getWaterMark() {
            return waterMark;
        }

        public void setWaterMark(String waterMark) {
            this.waterMark = waterMark;
        }

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }
    }
}
