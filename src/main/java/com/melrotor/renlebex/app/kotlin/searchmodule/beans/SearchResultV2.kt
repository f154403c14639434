package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.network.result.ListData

/**
 * 搜索结果，V2
 */
data class SearchResultV2<T, K>(
    val company: SearchCompanyBean,
    var rcmdList: List<K>? = null
) : ListData<T>()
