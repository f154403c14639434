package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Text fields default to "-" so an empty field shows a dash, while list fields default to null and
 * need a null check. Serializable so it can be passed between screens.
 */
data class OpenCourtAnnouncementBean(
        var caseReason: String? = "-",      // 案由
        var caseNo: String? = "-", // 案号
        var roleComs: List<LinkTextBean>? = null,       // 案件角色
        var courtTimeStr: String? = "-",    // 开庭日期
        var court: String? = "-", // 开庭地点
        var tribunal: String? = "-",      // 审理法庭
        var chiefJudgeList: String? = "-",    // 主审法官
        var plaintiffInfoList: List<LinkTextBean>? = null,    // 原告/申请人
        var defendantInfoList: List<LinkTextBean>? = null, // 被告/被申请人
        var thirdpartyInfoList: List<LinkTextBean>? = null,       // 第三人
        var partyInfoList: List<LinkTextBean>? = null,    // 案件当事人
        var clerk: String? = "-", // 书记员
        var collegial: String? = "-",      // 合议庭成员
        var handler: String? = "-",    // 承办人
        var juror: String? = "-",   // 陪审员
        var id: Long = 0
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every item uses one view type in a multi-item adapter.
     */
    override fun getItemType(): Int = 0
}

/** The hearing announcement under the name its route and detail screen pass it by. */
typealias OpenCourtAnnouncement = OpenCourtAnnouncementBean
