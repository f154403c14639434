package com.melrotor.renlebex.app.kotlin.common.model

import java.io.Serializable

/**
 * 刷新Bean
 * @param  isRefresh 是否是刷新
 * @param  isSuccess 是否加载成功
 * @param  hasNext 是否还有下一页
 * @param  list 数据
 */
data class RefreshBean<T>(
    val isRefresh: Boolean,
    val isSuccess: Boolean,
    val hasNext: Boolean,
    var list: List<T>?,
    val scrollToBottom: Boolean = false,
) : Serializable
