package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

/**
 * 执行搜索事件
 * @param keyWord 搜索关键词
 */
data class DoSearchEvent(val keyWord: String?)
