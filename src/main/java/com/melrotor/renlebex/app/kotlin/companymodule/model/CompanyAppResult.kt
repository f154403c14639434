/*
 * Serializable name, description and icon holder for a multi-type list adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyAppResult(var name: String? = "", var desc: String? = "", var icon: String? = "") : Serializable, MultiItemEntity {
    /**
     * Every instance reports view type 0.
     */
    override fun getItemType(): Int {
        return 0
    }
}
