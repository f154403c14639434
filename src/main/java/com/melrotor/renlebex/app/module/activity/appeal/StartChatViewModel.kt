/*
 * Holds mutable view-model state: the current chat check result, the contact data between two
 * users, and a two-decimal number formatter.
 */
package com.melrotor.renlebex.app.module.activity.appeal

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.result.CheckChatResult
import java.text.DecimalFormat
import mqtt.bussiness.model.ContactBean

class StartChatViewModel : BaseViewModel() {
    /** 当前聊天信息 */
    var userChatResult: CheckChatResult? = null

    /** 两个用户之间的信息 */
    var contactBean: ContactBean? = null
    /**
     * Pattern "0.00" always prints two decimals, e.g. 3.5 becomes "3.50".
     */
    val df = DecimalFormat("0.00")
}
