/*
 * Mutable share payload built on ShareInfo2, with text, link and image fields per channel plus
 * mini-program fields; numbers start at 0 and strings at null.
 */
package app.model2

open class ShareInfo : ShareInfo2() {
    var type = 0
    var companyId: Long = 0
    var companyName: String? = null
    var shareTitle: String? = null
    var shareMessage: String? = null
    var shareMessageWeibo: String? = null
    var sharePicWeibo: String? = null
    var shareUrl: String? = null
    var sharePic: String? = null

    // 小程序分享参数
    var fromWeb = false
    var shareMiniTitle: String? = null
    var shareMiniMessage: String? = null
    var shareMiniPath: String? = null
    var shareMiniPic: String? = null
    var shareMiniName: String? = null
    /**
     * These flags are Ints rather than Booleans, with 0 as the default.
     */
    var hasMiniScreenShot = 0
    var hasMini = 0

}
