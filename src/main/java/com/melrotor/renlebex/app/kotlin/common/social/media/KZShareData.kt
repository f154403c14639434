/*
 * Holds what a share request needs in one serializable bundle: web fields, a Base64 image string,
 * mini-program fields, and a Bitmap. The WeChat handler fills in, rescales or recycles that Bitmap
 * while sharing. The media type is kept as text.
 */
package com.melrotor.renlebex.app.kotlin.common.social.media

import android.graphics.Bitmap
import java.io.Serializable

data class KZShareData(
    var hasMiniScreenShot: Int = 0,
    var shareImageData: String = "",
    var shareMediaType: String = "",
    var shareBitmap: Bitmap? = null,
    var shareTitle: String? = "",
    var shareDesc: String? = "",
    var shareWebUrl: String? = "",
    var shareImageUrl: String? = "",
    var shareMiniMessage:String = "",
    var shareMiniName: String = "",
    var shareMiniPath: String = "",
    var shareMiniPic: String = "", // 图片
    var shareMiniTitle: String = "", // 标题
    var shareMiniUrl: String = "" // 网页版
):KZShareMedia, Serializable {
    /**
     * valueOf needs an exact enum constant name such as WEB or MINIAPP; any other text throws
     * IllegalArgumentException.
     */
    override fun getShareMediaType(): KZSSOShareMediaType {
        return KZSSOShareMediaType.valueOf(shareMediaType)
    }
}
