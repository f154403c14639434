/*
 * Adds a searchType to the inherited history and config behavior; reading it before assignment
 * throws.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget

import salary.SearchType
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.BaseSearchDefaultViewModel

/**
 * search模块公用的默认viewModel
 */
class SearchUgcDefaultViewModel : BaseSearchDefaultViewModel() {

    lateinit var searchType: SearchType
}
