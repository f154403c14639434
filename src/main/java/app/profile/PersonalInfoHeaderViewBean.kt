/*
 * Holds an observable avatar and nickname for a profile header.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import java.io.Serializable

data class PersonalInfoHeaderViewBean(
    var avatar: MutableLiveData<String> = MutableLiveData(UserManagerV2.instance.avatarUrl),
    var nickname: MutableLiveData<String> = MutableLiveData(),
) : Serializable
