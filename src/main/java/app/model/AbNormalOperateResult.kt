package app.model

import java.io.Serializable

/**
 * 分页返回的结果
 */
data class AbNormalOperateResult(
        var manageAbnormalList: MutableList<AbnormalOperationBean>,
        var hasNext: Boolean = false

): Serializable
