/*
 * Defines the user profile record that Room stores in the "UserInfo" table, and it implements
 * LiveEvent so an instance can be posted on the event bus. Beyond the mutable fields, it turns the
 * coded gender and identity values and the two interest lists into Chinese display text. It can
 * also overwrite just the login-related fields from another instance, leaving the rest of the
 * profile as it was.
 */
package com.melrotor.renlebex.app.kotlin.common.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jeremyliao.liveeventbus.core.LiveEvent
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.network.result.CityInfoResult
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.ImageResult
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.network.result.WorkExperience

/**
 * The id has no default, so every constructor call must pass one; with autoGenerate, an id of 0
 * lets Room assign a new key on insert.
 */
@Entity(tableName = "UserInfo")
data class UserInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Long,//id
    var userId: Long = 0,//用户id
    var localUserType: Int = 0,
    var webTicket: String? = null, // web ticket
    var appTicket: String? = null, // app ticket
    var userSecretKey: String? = null, // 用户秘钥
    var regist: Boolean? = false,
    var bossSyncInfoStatus: Int = 0,//boss同步用户信息
    var nickName: String? = null, // 昵称
    var tinyAvatar: String? = null, // 头像
    var largeAvatar: String? = null, // 头像大图
    var identity: Int = 0,//身份: 1 在职，2学生
    var integral: Long = 0,//积分
    var defaultPwd: Boolean = false,//是否默认密码
    var auth: Int = 0,//认证状态
    var money: Int = 0,//账户余额
    var caReason: String? = null,//CA认证失败原因
    var mobile: String? = null,//绑定手机号
    var workExps: ArrayList<WorkExperience>? = null,//工作经历
    var eduExps: ArrayList<EduExperience>? = null,//教育经历
    var addHelpFreeze: Int = 0,
    var caIdCard: Int = 0,
    var caPosition: Int = 0,
    var officialDesc: String? = null,
    var positionPics: ArrayList<ImageResult>? = null,
    var workEmphasis: ArrayList<String>? = null, //工作重点
    var bossSyncBirdStatus: Int = 0,
    var bossBCompanyName: String? = null,
    var bossBPositionName: String? = null,
    var regionCode: String? = null, //地区
    var email: String? = null, //邮箱
    var emailValidateStatus: String? = null,
    var detailCompleteLevel: Int = 0,
    var industryCodeInfo: ArrayList<InterestCheckedBean>? = null,
    var positionCodeInfo: ArrayList<InterestCheckedBean>? = null,
    var personalDesc: String? = null,
    var gender: Int = 0,
    var cityCodeView: CityInfoResult? = null,
    var isShowDetail: Boolean = false,
    var autoClaimStatus: Int = 0,
    var companyId: Long = 0,
    var companyFullName: String? = null,
    var companyName: String? = null,
    var parentIndustry: String? = null,
    var parentIndustryCode: Long = 0,
    var industry: String? = null,
    var industryCode: Long = 0,
    var workStartDate: Int = 0,
    var workEndDate: Int = 0,
    var gParentPosition: String? = null,
    var gParentPositionCode: Long = 0,
    var parentPosition: String? = null,
    var parentPositionCode: Long = 0,
    var position: String? = null,
    var positionCode: Long = 0,
    var caStatus: String? = null,
    var userFollowNum: Long = 0,
    var userFollowedNum: Long = 0,
    var ugcLikedFollowedNum: Long = 0,
    var weiboNickName: String? = null,
    var weiboBindStatus: Int = 0,
    var hasNewOldCompany: Boolean = false,
    var vImg: Int = 0,//v用户标识
    var openWxServiceFlag: Int = 0, //是否开启微信服务通知
    var contentLinkList: ArrayList<LinkTextBean>? = null,
) : LiveEvent {
    // Gender 1 maps to male, 2 to female, and any other value, including the default 0, maps to
    // the "not disclosed" text.
    fun getGenderText(): String {
        return if (gender == 1) "男" else if (gender == 2) "女" else "保密"
    }

    // Identity 1 maps to working professional, 2 to student, and anything else, including the
    // default 0, returns the "please choose" prompt.
    fun getIdentityText(): String {
        return if (identity == 1) "职场人" else if (identity == 2) "学生" else "请选择"
    }

    // Reads industryCodeInfo when isIndustry is true, otherwise positionCodeInfo; only the name of
    // each entry is used.
    fun getInterestText(isIndustry: Boolean): String {
        val info: ArrayList<InterestCheckedBean>?
        if (isIndustry) {
            info = this.industryCodeInfo
        } else {
            info = this.positionCodeInfo
        }
        var titleBuilder = StringBuilder()

        // A null or empty list yields the "please choose" prompt. Otherwise the names are joined
        // in list order, so names A, B and C give "A、B、C".
        if (info != null && info.size > 0) {
            info.let {
                for (position in 0 until it.size) {
                    titleBuilder.append(it.get(position).name)
                    // The separator is skipped after the last index, so a one-item list yields
                    // just that name with no trailing "、".
                    if (position != it.size - 1) {
                        titleBuilder.append("、")
                    }
                }
            }
        } else {
            titleBuilder.append("请选择")
        }
        return titleBuilder.toString()
    }

    // Copies only id, userId, localUserType, both tickets and userSecretKey, and returns true. For
    // a null argument it returns false and changes nothing. Because id is copied too, this object
    // then carries the source's row key.
    fun copyLoginDataFrom(user: UserInfo?): Boolean {
        if (user == null) return false
        id = user.id
        userId = user.userId
        localUserType = user.localUserType
        webTicket = user.webTicket
        appTicket = user.appTicket
        userSecretKey = user.userSecretKey
        return true
    }
}
