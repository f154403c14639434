package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.views.banner.BannerItem

/**
 * Banner item whose image URL may be null.
 */
data class CompanyBannerBean(private var url: String?) : BannerItem {
    override fun getImgUrl() = url
}
