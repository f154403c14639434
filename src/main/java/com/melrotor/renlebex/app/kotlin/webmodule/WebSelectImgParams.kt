/*
 * Describes one selected media item for the web page: thumbnail and full-size image URLs, a type
 * code, and video cover and video URLs that the field docs tie to type 2. Every field has a
 * default, so constructing it with no arguments yields an image item (type 1) whose URLs are empty
 * strings.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import java.io.Serializable

data class WebSelectImgParams(
        /**
         * :
         * 图片压缩展示，图片链接
         *
         */
        var imgThumbFileUrl: String? = "",
        /**
         * :
         * 原大图片，图片链接
         *
         */
        var imgFileUrl: String? = "",
        /**
         * :
         * 0：空
         * 1：图片（默认值）
         * 2：视频
         *
         *
         */
        var type: Int = 1,
        /**
         * :
         * 封面图片
         * （type为2时生效）
         *
         */
        var videoCoverUrl: String? = "",
        /**
         * :
         * 视频连接
         * （type为2时生效）
         *
         */
        var videoUrl: String? = ""
) : Serializable
