package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import androidx.lifecycle.ViewModel
import salary.SearchBusinessConfigBean as BusinessTab

/**
 * Holds the hot search tab that one HotSearchFragmentV4 page shows.
 */
class HotSearchViewModel : ViewModel() {

    private var exposure: BusinessTab? = null

    fun setExposure(tab: BusinessTab?) {
        exposure = tab
    }

    fun getExposure(): BusinessTab? = exposure
}
