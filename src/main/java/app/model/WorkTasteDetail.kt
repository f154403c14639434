package app.model

import java.io.Serializable

/**
 * 工作口味详情数据结构
 */
data class WorkTasteDetail(
    var companyBaseVO: CompanyBaseVO?=null,

    var companyWorkTaste: CompanyWorkTaste? = null,

    /** 是否只更新底部数据 */
    var justUpdateBottomData:Boolean=false,
):Serializable
