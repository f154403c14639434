/*
 * Binds the generic API result to PersonalInfoBean and makes it Java-serializable.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.network.result.ApiResult
import java.io.Serializable

class PersonalInfoResult : ApiResult<PersonalInfoBean>(), Serializable
