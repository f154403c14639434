/*
 * A serializable wallet record for the list; each instance reports item type 0, and amount and fee
 * are whole numbers.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class BalanceListActivityListBean(
        var recordId: Long = 0,
        var typeDesc: String? = null,
        var dateTime: String? = null,
        var amount: Int = 0,
        var fee: Int = 0
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int = 0
}
