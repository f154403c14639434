package com.melrotor.renlebex.app.kotlin.usermodule.model

import java.io.Serializable

/**
 * Another user's page head as `user.detail.v4` sends it: name, avatar, counts, verification and
 * follow state, and the bottom button of one's own page.
 */
data class UserDetailInfo(
    var userId: Long = 0L,
    var nickname: String = "",
    var avatar: String? = null,
    var bigAvatar: String? = null,
    var vImg: Int = 0,
    var gender: Int = 0,
    var auth: Int = 0,
    var idCardAuth: Int = 0,
    var companyAuth: Int = 0,
    var authCompanySchema: String = "",
    var workDesc: String? = null,
    var personalDesc: String? = null,
    var hasFollow: Int = 0,
    var userFollowNumDesc: String? = null,
    var userFollowedNumDesc: String? = null,
    var ugcLikedFollowedNumDesc: String? = null,
    var showButton: Int = 0,
    var buttonContent: String? = null,
    var buttonSchema: String? = null
) : Serializable
