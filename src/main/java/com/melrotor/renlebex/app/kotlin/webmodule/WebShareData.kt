/*
 * Turns share parameters sent by a web page into a KZShareData for one target platform. Platform
 * and media type are matched against enum constant names, so the strings must equal those names
 * exactly. When shareNeedScreenShot is set, no image is copied; the half-built result is handed to
 * a callback instead.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZSSOShareMediaType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZShareData
import java.io.Serializable

/**
 * 网页传入的分享数据，按平台转换为 KZShareData
 */
data class WebShareData(
    // 统一
    var shareMediaType: String = "",
    var shareImageData: String = "",
    var shareMiniMessage: String = "",
    var shareMiniName: String = "",
    var shareMiniPath: String = "",
    var shareMiniPic: String = "",
    var shareMiniTitle: String = "",
    var shareMiniUrl: String = "",
    var shareNeedScreenShot: Boolean = false,

    // QQ
    var shareQQWebImgUrl: String = "",
    var shareQQWebTitle: String = "",
    var shareQQWebUrl: String = "",
    var shareQQWebDesc: String = "",
    // sina
    var shareSinaWeiboImgUrl: String = "",
    var shareSinaWeiboTitle: String = "",
    // wx s + wx c
    var shareWechatWebDesc: String = "",
    var shareWechatWebImgUrl: String = "",
    var shareWechatWebTitle: String = "",
    var shareWechatWebUrl: String = ""

) : Serializable {
    /**
     * Returns the same instance the callback receives, so anything the callback assigns stays in
     * the result unless a later line in the same branch overwrites it. An unmatched platform or
     * media type yields a KZShareData with nothing assigned here.
     */
    fun transformToShareData(
        platformStr: String,
        screenShotCallback: (KZShareData) -> Unit
    ): KZShareData {
        //构建分享内容
        val result = KZShareData().apply {
            when (platformStr) {
                // 微信好友/朋友圈
                KZSSOPlatformType.WECHAT.name, KZSSOPlatformType.WECHAT_MOMENT.name -> {
                    // Media type is checked only for the two WeChat platforms; the Weibo branch
                    // below copies it whatever it is.
                    when (this@WebShareData.shareMediaType) {
                        // 网页
                        KZSSOShareMediaType.WEB.name -> {
                            shareTitle = shareWechatWebTitle
                            shareDesc = shareWechatWebDesc
                            shareWebUrl = shareWechatWebUrl
                            shareImageUrl = shareWechatWebImgUrl
                            // Inside apply both objects have a field of this name, so the labels
                            // make the page's value go into the result.
                            this.shareMediaType = this@WebShareData.shareMediaType
                        }
                        // 图片
                        KZSSOShareMediaType.IMAGE.name -> {
                            if (shareNeedScreenShot) {
                                // Runs before shareMediaType is set below, so the callback sees a
                                // result without its media type yet.
                                screenShotCallback.invoke(this)
                            } else {
                                this.shareImageData = this@WebShareData.shareImageData
                            }
                            this.shareMediaType = this@WebShareData.shareMediaType
                        }
                        // 小程序
                        KZSSOShareMediaType.MINIAPP.name -> {

                            shareMiniUrl = this@WebShareData.shareMiniUrl
                            shareMiniTitle = this@WebShareData.shareMiniTitle
                            shareMiniMessage = this@WebShareData.shareMiniMessage
                            shareMiniPath = this@WebShareData.shareMiniPath
                            shareMiniName = this@WebShareData.shareMiniName
                            this.shareMediaType = this@WebShareData.shareMediaType

                            // The mini-program fields and media type are already filled in when
                            // the callback runs; only the cover picture is left to it.
                            if (shareNeedScreenShot) {
                                screenShotCallback.invoke(this)
                            } else {
                                shareMiniPic = this@WebShareData.shareMiniPic
                            }
                        }

                        else -> {
                            // 其他类型不处理
                        }
                    }
                }

                KZSSOPlatformType.SINA_WEIBO.name -> {
                    shareTitle = shareSinaWeiboTitle
                    if (shareNeedScreenShot) {
                        // The title is already set when the callback runs, but the media type is
                        // not.
                        screenShotCallback.invoke(this)
                    } else {
                        shareImageUrl = shareSinaWeiboImgUrl
                    }
                    this.shareMediaType = this@WebShareData.shareMediaType
                }

                else -> {
                    // 其他平台不处理
                }
            }


        }
        return result
    }
}
