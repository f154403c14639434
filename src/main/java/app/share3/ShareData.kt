/*
 * Holds one share request as a serializable data class. It carries a general title, message,
 * picture and URL, a separate Weibo message and picture, and a mini-program name, path, title,
 * message and picture. The fields type, hasMini and hasMiniScreenShot are plain Int values.
 */
package app.share3

import java.io.Serializable

/**
 * 分享数据
 */
data class ShareData(
    var type: Int = 0,
    var fromWeb: Boolean = false,
    var shareTitle: String? = null,
    var shareMessage: String? = null,
    var sharePic: String? = null,
    var shareUrl: String? = null,
    var shareMessageWeibo: String? = null,
    var sharePicWeibo: String? = null,

    var hasMini: Int = 0,
    var shareMiniName: String? = null,
    var shareMiniPath: String? = null,
    var shareMiniTitle: String? = null,
    var shareMiniMessage: String? = null,
    var shareMiniPic: String? = null,

    var hasMiniScreenShot: Int = 0
) : Serializable {
    /**
     * Replaces the generated data-class text with a fixed field order headed by the label
     * ShareDataV2; every field, nulls included, is printed as name=value.
     */
    override fun toString(): String {
        return "ShareDataV2(type=$type, fromWeb=$fromWeb, shareTitle=$shareTitle, shareMessage=$shareMessage, sharePic=$sharePic, shareUrl=$shareUrl, " +
                "shareMessageWeibo=$shareMessageWeibo, sharePicWeibo=$sharePicWeibo, hasMini=$hasMini, shareMiniName=$shareMiniName, " +
                "shareMiniPath=$shareMiniPath, shareMiniTitle=$shareMiniTitle, shareMiniMessage=$shareMiniMessage, " +
                "shareMiniPic=$shareMiniPic, hasMiniScreenShot=$hasMiniScreenShot)"
    }
}
