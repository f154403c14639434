/*
 * Keeps a contact, a chat-check result and a price formatter that always gives two decimals, so
 * 3.5 becomes "3.50".
 */
package com.melrotor.renlebex.app.module.activity.appeal

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.result.CheckChatResult
import java.text.DecimalFormat
import mqtt.bussiness.model.ContactBean

class AppealViewModel : BaseViewModel() {

    var contact : ContactBean? = null
    val priceFormat = DecimalFormat("0.00")
    var checkResult : CheckChatResult? = null
}
