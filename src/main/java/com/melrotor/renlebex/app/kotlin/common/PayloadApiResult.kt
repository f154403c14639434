/*
 * Gives a name to the API result type whose payload is a PersonalInfoBean.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.network.result.ApiResult

class PayloadApiResult: ApiResult<PersonalInfoBean>()
