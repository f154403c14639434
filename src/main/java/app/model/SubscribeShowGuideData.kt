package app.model

import java.io.Serializable

/**
 * Description: 订阅引导数据
 */
data class SubscribeShowGuideData(
        val content: String? = "",
        val show: Int? = 0,
        val time: Long? = 0
): Serializable
