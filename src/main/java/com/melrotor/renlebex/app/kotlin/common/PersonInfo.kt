/*
 * Holds one user's profile as a data class whose properties all have defaults, so it can be built
 * empty and filled field by field, and written with Java serialization.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.WorkExperience
import java.io.Serializable

/**
 * Equality and copy cover every listed property. Nullable scalars default to false or 0 but the
 * five lists default to null, so callers must null-check them; list elements must also be
 * serializable or writing fails.
 */
data class PersonInfo(
    var avatar: String = "",
    var backgroundImg: String = "",
    var bigAvatar: String = "",
    var cityName:String = "",
    var cityCode: Long = 0,
    var encUid: String= "",
    var gender: Int = 0,
    var hasExpectJob: Boolean? = false,
    var identity: Int = 0,
    var hasFollowUser: Boolean = false,
    var jobTitle: String = "",
    var nickname: String = "",
    var positionId: Long? = 0,
    var personalDesc:String = "",
    var workYearName: String = "",
    var workYear: Int? = 0,
    var schoolName: String = "",
    var ugcLikedFollowedNumDesc: String = "",
    var userFollowNumDesc: String = "",
    var viewNum: Long = 0,

    var helpCount: Long = 0,
    var draftCount: Long = 0,
    var userFollowedNumDesc: String = "",//关注人数
    var lastWorkExperience: String = "",

    var followCitys: List<PositionBean>? = null,
    var followAreas: List<PositionBean>? = null,
    var followPositions: List<PositionBean>? = null,
    var eduExps: List<EduExperience>?=null,
    var workExps: List<WorkExperience>?=null
) : Serializable
