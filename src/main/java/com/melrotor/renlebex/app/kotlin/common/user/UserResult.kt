/*
 * An API result whose payload is a UserInfo, and which can also be serialized.
 */
package com.melrotor.renlebex.app.kotlin.common.user

import com.melrotor.renlebex.app.network.result.ApiResult
import java.io.Serializable

class UserResult : ApiResult<UserInfo>(), Serializable
