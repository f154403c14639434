package app.model

import java.io.Serializable

/**
 * 公司产品和项目
 */
data class CompanyProductProjectBean(
    val productCount: Int = 0,
    val productCountStr: String? = "",
    val productPercent: String? = "",
    val productList: List<String> = ArrayList(),

    val projectCount: Int = 0,
    val projectCountStr: String? = "",
    val projectPercent: String? = "",
    val projectTotalList: List<String> = ArrayList(),
    val projectGroupList: List<ProjectGroupListBean> = ArrayList()
) : Serializable
