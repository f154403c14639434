/*
 * Holds a user's common profile fields as observable string values that a view can bind to and
 * update.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

/**
 * Every property starts as a holder with no value until set, and each field is a separate holder,
 * so views observe fields independently.
 */
data class PersonalCommonInfoViewBean(
    var avatar: MutableLiveData<String> = MutableLiveData(),

    var nickname: MutableLiveData<String> = MutableLiveData(),

    var sex: MutableLiveData<String> = MutableLiveData(),

    var identity: MutableLiveData<String> = MutableLiveData(),

    var city: MutableLiveData<String> = MutableLiveData(),

    var interestIndustry: MutableLiveData<String> = MutableLiveData(),

    var interestProfession: MutableLiveData<String> = MutableLiveData()
) : Serializable
