package app.model

import java.io.Serializable

/**
 * @Description： abTest 拿到的结果
 */

data class ABTestResult (
    val abGroup: Int = 1,
    val encCompanyId: String? = ""
) : Serializable
