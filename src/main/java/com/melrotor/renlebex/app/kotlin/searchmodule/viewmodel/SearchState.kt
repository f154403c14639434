package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

/**
 * State per fragment, stored in SearchModelV4.fragmentStates under a string key.
 */
enum class SearchState {
    DEFAULT, //初始状态
    TO_REFRESH,//需要刷新的状态
    RESULT, //返回的状态
}
