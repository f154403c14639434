package app.model

import java.io.Serializable

/**
 * 薪酬解析
 **/
data class SalaryListResp(
    var salaryVO: CompanySalaryV0? = null,
    var btnMyPublish: Boolean = false,
    var btnPublish: Boolean = false,
    /**
     * [推荐公司]
     **/
    var recommendList: MutableList<SalaryRecommendBean>? = null) : Serializable
