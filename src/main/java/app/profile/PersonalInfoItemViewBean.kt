/*
 * Bundles one list item's state: an optional info record, work and education entries with their
 * counts, a type tag, and observable title, content, colour, size and visibility values that
 * observers can watch and update.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.PersonalInfo
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.WorkExperience
import java.io.Serializable

/**
 * As a data class, copy() is shallow, so a copied bean shares the same LiveData holders and an
 * update through either affects both.
 */
data class PersonalInfoItemViewBean(
    var itemId : Long = 0,
    var itemData : PersonalInfo?= null,
    var workExperience : WorkExperience = WorkExperience(),
    var eduExperience : EduExperience = EduExperience(),
    var workCount : Int = 0,
    var eduCount : Int = 0,
    var viewType : Int = 0,
    //布局右侧认证icon是否显示
    var authIconVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    //加号是否显示
    var addSymboVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    var contentHintText : MutableLiveData<String> = MutableLiveData<String>(),

    var itemType : PersonalInfoItemType = PersonalInfoItemType.WORK_EXPERIENCE_PARENT,
    var titleName : MutableLiveData<String> = MutableLiveData<String>(),
    var content : MutableLiveData<String> = MutableLiveData<String>(),
    var childContentVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    var contentTextColorRes : MutableLiveData<Int> = MutableLiveData<Int>(),
    var contentTextSizeRes : MutableLiveData<Int> = MutableLiveData<Int>(),
    var arrowVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    var dividerVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    var lastDividerVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
) : Serializable
