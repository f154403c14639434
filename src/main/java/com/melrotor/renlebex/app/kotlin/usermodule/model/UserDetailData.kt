package com.melrotor.renlebex.app.kotlin.usermodule.model

import com.melrotor.renlebex.app.network.result.EduInfoV2
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.network.result.WorkInfoV2
import java.io.Serializable

/**
 * A user's record as `user.record` sends it: work and education, the industries and professions
 * of interest, whether the record may be shown, and the helper tag.
 */
data class UserDetailData(
    var caTag: Int = 0,
    var showDetail: Boolean = true,
    var recordIsEmpty: Boolean = false,
    var industryCodeInfo: List<InterestCheckedBean> = ArrayList(),
    var positionCodeInfo: List<InterestCheckedBean> = ArrayList(),
    var workExps: List<WorkInfoV2> = ArrayList(),
    var eduExps: List<EduInfoV2> = ArrayList()
) : Serializable
