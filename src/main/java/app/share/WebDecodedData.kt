/*
 * Holds the fields decoded from a JSON string sent by a web page: which share platforms to show
 * and their per-platform data, text and button labels, and service, money, photo and url details.
 * It is Serializable so it can travel inside a WebMessage.
 */
package app.share

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import java.io.Serializable

/**
 * Every property is a var with a default, so keys missing from the JSON leave false, 0, null or an
 * empty list, while action starts as an empty string rather than null.
 */
data class WebDecodedData(
        var needShowShareButton: Boolean = false,//是否显示分享按钮
        var sharePlatform: List<String> = emptyList(),
        var WECHAT: WebShareData? = null,
        var WECHAT_MOMENT: WebShareData? = null,
        var SINA_WEIBO: WebShareData? = null,
        var QQ: WebShareData? = null,
        var QQ_ZONE: WebShareData? = null,

        var title: String? = null,
        var content: String? = null,
        var confirmButtonText: String? = null,
        var cancelButtonText: String? = null,
        var type: Int = 0,
        var action: String? = "",

        var serviceType: Long = 0,
        var serviceName: String? = null,
        var serviceDesc: String? = null,
        var money: Long = 0,
        var image: String? = null,
        var count: Int = 0,
        var anonymity: Int = 0,
        var contentArray: List<InterviewItemBean>? = null,
        var photos: List<String>? = null,
        var url: String? = null
) : Serializable
