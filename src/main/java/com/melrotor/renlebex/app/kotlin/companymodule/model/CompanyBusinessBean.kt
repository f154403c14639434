package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class CompanyBusinessBean(
        var viewType: Int
) : CompanyBusinessResult(), MultiItemEntity, Serializable {

    /**
     * The multi-type adapter picks a row layout from this instance's viewType.
     */
    override fun getItemType(): Int {
        return viewType
    }

}
