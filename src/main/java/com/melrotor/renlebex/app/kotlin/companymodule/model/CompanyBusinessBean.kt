/*
 * Extends CompanyDetail2 with a view type so a multi-type list adapter can pick its row layout.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyDetail2
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class CompanyBusinessBean(
        var viewType: Int
) : CompanyDetail2(), MultiItemEntity, Serializable {

    /**
     * Returns the constructor's viewType, so each instance chooses its own layout.
     */
    override fun getItemType(): Int {
        return viewType
    }

}
