package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.fragment.app.Fragment

/** One tab of the multi search: its position, title and page. */
data class TabInfo(val index: Int, val name: String, val fragment: Fragment)
