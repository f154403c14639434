package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.views.banner.BannerItem

/**
 * Banner item; a null image URL reads as empty.
 */
data class CompanyBannerBean(private var url: String?) : BannerItem {
    override val imgUrl: String get() = url ?: ""
}
