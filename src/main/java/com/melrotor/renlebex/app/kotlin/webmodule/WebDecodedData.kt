/*
 * Holds the fields a web page may send as JSON parameters, decoded by Gson in
 * WebHandler.sendRequestFromWeb and carried inside a WebMessage; share, dialog, service, payment,
 * interview and photo requests share this one class, so most fields stay unset in any single
 * request.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults.
 */
data class WebDecodedData(
        var needShowShareButton : Boolean = false,
        var sharePlatform : List<String> = listOf(),
        var WECHAT : WebShareData? = null,
        var WECHAT_MOMENT : WebShareData? = null,
        var SINA_WEIBO : WebShareData? = null,
        var QQ : WebShareData? = null,
        var QQ_ZONE : WebShareData? = null,

        var title : String? = null,
        var content : String? = null,
        var confirmButtonText : String? = null,
        var cancelButtonText : String? = null,

        var type : Int = 0,
        var action : String? = "",
        var serviceType : Long = 0,
        var serviceName : String? = null,
        var serviceDesc : String? = null,

        var money : Long = 0,
        var image : String? = null,
        var count : Int = 0,

        var anonymity : Int = 0,
        var contentArray : List<InterviewItemBean>? = null,

        var photos : List<String>? = null,
        var url : String? = null
) : Serializable
