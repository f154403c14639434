package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.network.result.ListData

/**
 * @Description: 搜索结果
 */
data class SearchResult<T>(
    val company: SearchCompanyBean
) : ListData<T>()
