package app.model

import java.io.Serializable

/**
 * clearComCount and judgmentCount have no default, so every constructor call must pass them; all
 * other counts start at 0. bankruptcyCount alone is var and can change after construction. No
 * serialVersionUID is declared, so changing fields breaks reading earlier serialized copies.
 */
data class CompanyIndexCount(
    val administrationPunishCount: Int = 0,//行政处罚
    val appInfoCount: Int = 0,//应用信息
    val beneficiaryCount: Int = 0,//实际控制人
    val changeRecord: Int = 0,//变更记录
    val clearComCount: Int,//清算信息
    val companyNewsCount: Int = 0,//焦点关注
    val copyrightCount: Int = 0,//软件著作权
    val courtNoticeCount: Int = 0,//法院公告
    val courtTrialCount: Int = 0,//法庭审讯
    var bankruptcyCount: Int = 0,//破产重整
    val velvovoInfoCount: Int = 0,//失信信息
    val endCaseCount: Int = 0,//终本案件
    val equityPledgedCount: Int = 0,//股权出质
    val excutivePersonCount: Int = 0,//主要人员
    val executiveCount: Int = 0,//核心人员
    val holdingCount: Int = 0,//对外投资
    val illegalCount: Int = 0,//严重违法
    val investCount: Int = 0,//投资事件
    val judgmentCount: Int,//裁判文书
    val judicialAssistCount: Int = 0,//司法协助
    val licenseCount: Int = 0,
    val licenseGsxtCount: Int = 0,//行政许可-工商局
    val licenseTotalCount: Int = 0,//行政许可-其他
    val limitHightPayCount: Int = 0,//限制高消费
    val manageAbnormalCount: Int = 0,//经营异常
    val patentCount: Int = 0,//专利
    val randomCheckCount: Int = 0,//抽查检查
    val spotCheckCount: Int = 0,//抽查检查
    val stockCount: Int = 0,//股东信息
    val teamCount: Int = 0,//核心团队
    val weiboInfoCount: Int = 0,//微博
    val weiboWeixinTotalCount: Int = 0,//微信微博
    val phoneCount: Int = 0,
    val emailCount: Int = 0,
    val webCount: Int = 0,
    val addressCount: Int = 0,
    val weixinInfoCount: Int = 0//微信
) : Serializable
