/*
 * Holds the share fields that a web page passes in, with one group of fields per target channel,
 * and turns them into a ShareData for a single chosen channel. transformToShareData picks the
 * fields by channel name. For WeChat it also picks them by media type name. When
 * shareNeedScreenShot is true, the caller's screenshot callback gets the ShareData object instead
 * of having a stored image or picture address copied into it. The class implements Serializable.
 */
package app.share

import share2.ShareData
import share2.ShareMediaType
import app.share3.ShareChannel
import java.io.Serializable

/**
 * Web分享页，传递过来分享数据的bean对象.
 */
data class WebShareData(
    /**
     * 分享媒体形式，详细见[ShareMediaType],支持[ShareMediaType.WEB]、[ShareMediaType.IMAGE]、[ShareMediaType.MINIAPP].
     */
    var shareMediaType: String = "",
    /**
     * 分享图片地址.
     */
    var shareImageData: String = "",
    /**
     * 分享小程序推荐语.
     */
    var shareMiniMessage: String = "",
    /**
     * 分享小程序名称.
     */
    var shareMiniName: String = "",
    /**
     * 分享跳转小程序的页面.
     */
    var shareMiniPath: String = "",
    /**
     * 分享小程序静态截图地址，如果[shareNeedScreenShot] = false,为了性能，赋值图片地址，否则忽略.
     */
    var shareMiniPic: String = "",
    /**
     * 分享小程序的标题.
     */
    var shareMiniTitle: String = "",
    /**
     * 分享小程序的url.
     */
    var shareMiniUrl: String = "",
    /**
     * 小程序分享是否需要截图.客户端默认[false].
     */
    var shareNeedScreenShot: Boolean = false,
    /**
     * QQ分享图片地址.
     */
    var shareQQWebImgUrl: String = "",
    /**
     * QQ分享标题.
     */
    var shareQQWebTitle: String = "",
    /**
     * QQ分享url.
     */
    var shareQQWebUrl: String = "",
    /**
     * QQ分享描述.
     */
    var shareQQWebDesc: String = "",
    /**
     * 新浪分享图片地址.
     */
    var shareSinaWeiboImgUrl: String = "",
    /**
     * 新浪分享标题.
     */
    var shareSinaWeiboTitle: String = "",
    /**
     * 微信好友分享描述.
     */
    var shareWechatWebDesc: String = "",
    /**
     * 微信好友分享图片地址.
     */
    var shareWechatWebImgUrl: String = "",
    /**
     * 微信好友分享标题.
     */
    var shareWechatWebTitle: String = "",
    /**
     * 微信好友分享URL.
     */
    var shareWechatWebUrl: String = ""
) : Serializable {

    /**
     * Builds a new ShareData on every call by comparing plain strings with enum names. A
     * platformStr other than WECHAT, WECHAT_MOMENT or SINA_WEIBO returns an empty ShareData, and
     * the QQ fields are never read here. The callback receives the same object that is returned.
     */
    fun transformToShareData(platformStr: String, screenShotCallback: ((ShareData) -> Unit)): ShareData {
        val sd = ShareData()
        when {
            platformStr == ShareChannel.WECHAT.name
                    || platformStr == ShareChannel.WECHAT_MOMENT.name -> {
                // For WeChat, a media type other than WEB, IMAGE or MINIAPP leaves sd untouched,
                // so even its shareMediaType is not set.
                when {
                    shareMediaType == ShareMediaType.WEB.name -> {
                        sd.apply {
                            shareTitle = shareWechatWebTitle
                            shareDesc = shareWechatWebDesc
                            shareWebUrl = shareWechatWebUrl
                            shareImageUrl = shareWechatWebImgUrl
                            // The this@WebShareData qualifier is needed because the receiver has a
                            // property with the same name; without it the assignment would read
                            // sd's own value.
                            shareMediaType = this@WebShareData.shareMediaType
                        }
                    }
                    shareMediaType == ShareMediaType.IMAGE.name -> {
                        sd.apply {
                            // The callback runs before shareMediaType is set on the line below, so
                            // it sees sd without a media type.
                            if (this@WebShareData.shareNeedScreenShot) {
                                screenShotCallback.invoke(sd)
                            } else {
                                shareImageData = this@WebShareData.shareImageData
                            }

                            shareMediaType = this@WebShareData.shareMediaType
                        }
                    }
                    shareMediaType == ShareMediaType.MINIAPP.name -> {
                        sd.apply {
                            shareMiniUrl = this@WebShareData.shareMiniUrl
                            shareMiniTitle = this@WebShareData.shareMiniTitle
                            shareMiniMessage = this@WebShareData.shareMiniMessage
                            shareMiniPath = this@WebShareData.shareMiniPath
                            shareMiniName = this@WebShareData.shareMiniName
                            shareMediaType = this@WebShareData.shareMediaType
                            // Unlike the IMAGE branch, the media type and the mini fields are
                            // already set by the time the callback runs.
                            if (this@WebShareData.shareNeedScreenShot) {
                                screenShotCallback.invoke(sd)
                            } else {
                                shareMiniPic = this@WebShareData.shareMiniPic
                            }
                        }
                    }
                }
            }
            // Weibo does not branch on media type; it copies only the title and, when no
            // screenshot is wanted, the image address.
            platformStr == ShareChannel.SINA_WEIBO.name -> {
                sd.apply {
                    shareTitle = shareSinaWeiboTitle
                    if (this@WebShareData.shareNeedScreenShot) {
                        screenShotCallback.invoke(sd)
                    } else {
                        shareImageUrl = shareSinaWeiboImgUrl
                    }
                    shareMediaType = this@WebShareData.shareMediaType
                }
            }
        }
        // Any values the callback set on sd during the call are part of this result.
        return sd
    }
}
