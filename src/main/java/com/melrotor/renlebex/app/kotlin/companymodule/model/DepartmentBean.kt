/*
 * Serializable department entry whose id and companyId default to 0 and name to empty. It
 * implements MultiItemEntity for adapter lists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DepartmentBean(var id: Long = 0, var companyId: Long = 0, var name: String? = "") : MultiItemEntity, Serializable {
    /**
     * Constant 0, so every department shares one view type.
     */
    override fun getItemType(): Int = 0

}
