/*
 * Holds one official account entry as string fields that default to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class OfficialAccountResult(
    var icon: String? = "",
    var name: String? = "",
    var wxId: String? = "",
    var desc: String? = "",
    var qrIcon: String? = "",

    ) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so a multi-type adapter treats every entry as one type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
