/*
 * Holds the current search type, which must be assigned before any read.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget

import salary.SearchType
import search.SearchViewModel

/**
 * 类型：ViewModel
 * 作用：搜索默认页数据，保存当前搜索类型
 */
class SearchTypeViewModel : SearchViewModel() {
    
    lateinit var searchType: SearchType
}
