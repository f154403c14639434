/*
 * Holds the data and display state for one row of a personal-info list and can be serialized.
 * Plain fields carry the row id, an optional payload, work and education records, their counts and
 * a view type. MutableLiveData fields hold what a bound view can observe: visibility flags, title,
 * content, hint text, and text colour and size resources. Every field is a var with a default, so
 * an instance can be created empty and filled in later.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoSerializable
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.WorkExperience
import java.io.Serializable

/**
 * itemType defaults to WORK_EXPERIENCE_PARENT. Each MutableLiveData starts with no value until
 * something sets it.
 */
data class PersonalInfoItemViewBean(
    var itemId: Long = 0L, var itemData : PersonalInfoSerializable? = null ,
    var workExperience: WorkExperience = WorkExperience(),
    var eduExperience: EduExperience = EduExperience(), var workCount: Int = 0, var eduCount: Int = 0,
    var viewType: Int = 0,
    var authIconVisible: MutableLiveData<Boolean> = MutableLiveData(),
    var addSymboVisible: MutableLiveData<Boolean> = MutableLiveData(),
    var contentHintText: MutableLiveData<String> = MutableLiveData(),
    var itemType: PersonalIntoItemType = PersonalIntoItemType.WORK_EXPERIENCE_PARENT,
    var titleName: MutableLiveData<String> = MutableLiveData(),
    var content: MutableLiveData<String> = MutableLiveData(),
    var childContentVisible: MutableLiveData<Boolean> = MutableLiveData(),
    var contentTextColorRes: MutableLiveData<Int> = MutableLiveData(),
    var contentTextSizeRes: MutableLiveData<Int> = MutableLiveData(),
    var arrowVisible: MutableLiveData<Boolean> = MutableLiveData(),
    var dividerVisible: MutableLiveData<Boolean> = MutableLiveData(),
    var lastDividerVisible: MutableLiveData<Boolean> = MutableLiveData(),
) : Serializable
