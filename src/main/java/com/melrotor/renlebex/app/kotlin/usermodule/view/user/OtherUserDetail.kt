/*
 * Holds another user's profile data: display texts and image strings, a gender code, follow state,
 * and optional lists of followed cities, education and work entries.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.WorkExperience
import java.io.Serializable

/**
 * Every field is mutable and has a default, so an empty instance needs no arguments; list fields
 * and their elements may be null, and serializing requires those element types to be serializable
 * too.
 */
data class OtherUserDetail(
    var avatar: String = "",
    var backgroundImg: String = "",
    var bigAvatar: String = "",
    var cityName: String = "",
    var encUserId: String = "",
    var gender: Int = 0,
    var hasFollowUser: Boolean = false,
    var jobTitle: String = "",
    var nickname: String = "",
    var personalDesc: String = "",
    var schoolName: String = "",
    var workYearName: String = "",
    var ugcLikedFollowedNumDesc: String = "",
    var userFollowNumDesc: String = "",
    var userFollowedNumDesc: String = "",
    var lastWorkExperience: String = "",
    var followCitys: List<PositionBean?>? = null,
    var followAreas: List<PositionBean?>? = null,//感兴趣的地点
    var followPositions: List<PositionBean?>? = null,//感兴趣的职位
    var eduExps: List<EduExperience?>? = null,//学校背景-历史经历
    var workExps: List<WorkExperience?>? = null,//职位经历

): Serializable
