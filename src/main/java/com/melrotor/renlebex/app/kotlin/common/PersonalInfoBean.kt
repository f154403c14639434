/*
 * Holds one user's profile as a mutable record. It covers account and session values, contact
 * details, verification and sync statuses, work and education history, company and position codes,
 * follow counts and job-seeking fields. Every property except id has a default, so partial data
 * can build an instance and fields can be changed in place later. Being Serializable and a
 * LiveEvent lets one instance be passed between components or posted as an event. The single
 * method joins the job-seeking fields into one display line.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.network.result.CityInfoResult
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.ImageResult
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.network.result.WorkExperience
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two profiles
 * with the same id but one differing count are unequal. copy shares the lists and nested objects
 * instead of duplicating them. Java serialization also needs each nested result type held here to
 * be Serializable, or writing the object throws NotSerializableException.
 */
data class PersonalInfoBean(
    var id: Long,
    var userId: Long = 0L,
    var localUserType: Int = 0,

    var webTicket: String? = null,
    var appTicket: String? = null,
    var userSecretKey: String? = null,
    var regist: Boolean? = false,
    var bossSyncInfoStatus: Int = 0,

    var nickName: String? = null,
    var tinyAvatar: String? = null,
    var largeAvatar: String? = null,
    var identity: Int = 0,
    var integral: Long = 0L,
    var defaultPwd: Boolean = false,
    var auth: Int = 0,
    var money: Int = 0,
    var caReason: String? = null,

    var mobile: String? = null,

    /**
     * 工作经历
     */
    var workExps: List<WorkExperience>? = null,

    /**
     * 教育经历
     */
    var eduExps: List<EduExperience>? = null,

    var addHelpFreeze: Int = 0,

    var caIdCard: Int = 0,
    var caPosition: Int = 0,

    var officialDesc: String? = null,
    var positionPics: List<ImageResult>? = null,
    var workEmphasis: MutableList<String>? = null,

    var bossSyncBirdStatus: Int = 0,
    var bossBCompanyName: String? = null,
    var bossBPositionName: String? = null,

    var regionCode: String? = null,
    var email: String? = null,
    var emailValidateStatus: String? = null,
    var detailCompleteLevel: Int = 0,
    var industryCodeInfo: List<InterestCheckedBean>? = null,
    var positionCodeInfo: List<InterestCheckedBean>? = null,
    var personalDesc: String? = null,
    var gender: Int = 0,
    var cityCodeView: CityInfoResult? = null,
    var isShowDetail: Boolean = false,

    var autoClaimStatus: Int = 0,

    var companyId: Long = 0L,
    var companyFullName: String? = null,
    var companyName: String? = null,
    var parentIndustry: String? = null,
    var parentIndustryCode: Long = 0L,
    var industry: String? = null,
    var industryCode: Long = 0L,
    var workStartDate: Int = 0,
    var workEndDate: Int = 0,
    var gParentPosition: String? = null,
    var gParentPositionCode: Long = 0L,
    var parentPosition: String? = null,
    var parentPositionCode: Long = 0L,
    var position: String? = null,
    var positionCode: Long = 0L,
    var caStatus: String? = null,
    var userFollowNum: Long = 0L,
    var userFollowedNum: Long = 0L,
    var ugcLikedFollowedNum: Long = 0L,
    var weiboNickName: String? = null,
    var weiboBindStatus: Int = 0,
    var hasNewOldCompany: Boolean = false,

    var vImg: Int = 0,
    var openWxServiceFlag: Int = 0,

    var contentLinkList: List<LinkTextBean>? = null,

    var hasExpectJob: Boolean? = false,
    var jobTitle: String? = "",
    var positionId: Long? = 0L,
    var workYear: Int? = 0,
    var workYearName: String? = "",

    ) : Serializable, LiveEvent {

    fun getHopeWorkString(): String {
        // Null parts are printed as the text null, not skipped. With workYearName "5 years",
        // cityCodeView null and jobTitle "Designer", the result is "5 years · null · Designer".
        // With all defaults it is " · null · ".
        return "${workYearName} · ${cityCodeView?.name} · ${jobTitle}"
    }

}
