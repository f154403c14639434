package app.model

import java.io.Serializable

/**
 * 公司简要信息接口
 */
data class CompanySimpleInfoResp(
    var enterpriseInfoVO: CompanySimpleInfo?,
) : Serializable
