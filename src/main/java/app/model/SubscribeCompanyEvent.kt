package app.model

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 类描述: 公司订阅状态事件
 */
data class SubscribeCompanyEvent(
        var companyId: Long,//订阅公司 id
        var userId: Long,   //订阅用户 id
        var hasSubscribe: Boolean//是否已订阅
) : LiveEvent
