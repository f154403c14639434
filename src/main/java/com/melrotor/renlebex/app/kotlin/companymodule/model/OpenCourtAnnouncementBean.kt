/*
 * Holds one court-hearing announcement: case reason, number, time, court and staff as text, and
 * parties as lists of link-text items. Text fields default to "-" and lists to null. Being a
 * MultiItemEntity lets a multi-type list adapter show it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.velvovo.LinkTextBean
import java.io.Serializable

/**
 * 开庭公告
 */
data class OpenCourtAnnouncementBean(
    var caseReason: String? = "-",//案由
    var caseNo: String? = "-",//案号
    var roleComs: List<LinkTextBean>? = null,//当事人
    var courtTimeStr: String? = "-",//开庭时间
    var court: String? = "-",//法院
    var tribunal: String? = "-",//法庭
    var chiefJudgeList: String? = "-",//审判长/主审人员
    var plaintiffInfoList: List<LinkTextBean>? = null,//原告/上诉人
    var defendantInfoList: List<LinkTextBean>? = null,//被告/被上诉人
    var thirdpartyInfoList: List<LinkTextBean>? = null,//第三方
    var partyInfoList: List<LinkTextBean>? = null,//当事人
    var clerk: String? = "-",//书记员
    var collegial: String? = "-",//合议庭成员
    var handler: String? = "-",//经办人
    var juror: String? = "-",//陪审员

    var id: Long = 0,
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every record maps to one adapter view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
