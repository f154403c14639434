/*
 * Holds the observable avatar and nickname shown in a profile header.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import java.io.Serializable

/**
 * The avatar is seeded from UserManagerV2.getImgUrl() once, when the bean is constructed; the
 * nickname starts with no value.
 */
data class PersonalInfoHeaderViewBean(
    var avatar: MutableLiveData<String> = MutableLiveData(UserManagerV2.getImgUrl()),

    var nickname: MutableLiveData<String> = MutableLiveData()
) : Serializable
