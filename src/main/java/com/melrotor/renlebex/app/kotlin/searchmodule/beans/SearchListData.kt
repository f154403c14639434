/*
 * Pairs list data of T with an optional recommendation list of K.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.network.result.ListData

data class SearchListData<T, K>(var rcmdList: List<K>? = null) : ListData<T>()
