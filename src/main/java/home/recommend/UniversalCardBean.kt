package home.recommend

import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * Describe：首页推荐信息流卡片
 */
data class UniversalCardBean(
    var enUgcId: String? = "", var ugcId: Long = 0L, var ugcUrl: String? = "",
    var type: Int = 1, var title: String? = "", var pubTimeStr: String? = "",
    var desc: String? = "", var srcWeb: String? = "",
    var abs: String? = "", var pics: MutableList<String>? = ArrayList(),
    var picNum: Int = 0, var labelList: MutableList<UniversalLabelBean>? = ArrayList(),
    var highlightsTitle: List<LinkTextBean>? = listOf(),
    var highlightsDesc: List<LinkTextBean>? = listOf(),
    var highlightsAbs: List<LinkTextBean>? = listOf(),
    var videoPath: String? = "", var videoCover: String? = "",
    var videoTime: String? = "", var picWithSizes: List<Any>? = null, var rcmdUgcId: String? = "",
    var requestId: String? = "", var extParams: String? = "", var recSrc: String? = ""
) : BaseListItem()
