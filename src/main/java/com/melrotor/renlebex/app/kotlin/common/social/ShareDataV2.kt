/*
 * Serializable holder of share content, with separate text and image fields for Weibo and a group
 * of mini-program fields switched by hasMini.
 */
package com.melrotor.renlebex.app.kotlin.common.social

import java.io.Serializable

data class ShareDataV2(
    var type: Int = 0, // 0不能分享，1微信朋友圈，2微信朋友，3新浪微博，4QQ好友(type为1、2、3、4)
    var fromWeb: Boolean = false, // 是否来自web
    var shareTitle: String? = null,
    var shareMessage: String? = null,
    var sharePic: String? = null,
    var shareUrl: String? = null,
    var shareMessageWeibo: String? = null, // 专门的微博分享字段
    var sharePicWeibo: String? = null, // 专门的微博分享字段
    var hasMini: Int = 0, // 是否有小程序分享，1 有 0 没有
    var shareMiniName: String? = null, // 小程序原始id
    var shareMiniPath: String? = null, // 小程序path+params
    var shareMiniTitle: String? = null, // 小程序分享标题
    var shareMiniMessage: String? = null, // 小程序分享正文
    var shareMiniPic: String? = null, // 小程序分享图片
    var hasMiniScreenShot: Int = 0 // 是否小程序截图 1 是 0 否
) : Serializable {}
