/*
 * Mutable share payload extending WebShareData with titles, messages, picture, URL, company and
 * mini-program fields; strings start null and numeric flags start at zero.
 */
package com.melrotor.renlebex.app.kotlin.common.model

import java.io.Serializable

//转发的数据：页面地址、标题、描述、封面等。
open class ShareData : WebShareData(), Serializable {
    var type = 0
    var fromWeb = false //默认0
    var shareTitle: String? = null
    var shareMessage: String? = null
    var sharePic: String? = null
    var shareUrl: String? = null
    var shareMessageWeibo: String? = null
    /**
     * Zero when unset, since the type is a non-null Long.
     */
    var companyId: Long = 0

    var companyName: String? = null

    //以下为小程序版本
    var hasMini = 0
    var shareMiniName: String? = null
    var shareMiniPath: String? = null
    var shareMiniTitle: String? = null
    var shareMiniMessage: String? = null
    var shareMiniPic: String? = null

    // 是否含有小程序截图
    var hasMiniScreenShot = 0
}
