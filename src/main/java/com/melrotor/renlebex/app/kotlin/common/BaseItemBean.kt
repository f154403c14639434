/*
 * Base list item that gives a multi-type adapter a settable item type and carries flags for browse
 * state, divider and last position.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Base Item Bean
 */
open class BaseItemBean : Serializable, MultiItemEntity {

    /**
     * item的类型，区分item，有利于对多个不同item填充数据
     */
    var mItemType = 0
    /**
     * 动态类型，是否浏览过
     */
    var mHasBrowse = false

    /**
     * 底部分割线显示
     */
    var mShowDivider = true

    var mIsLastItem = false

    /**
     * Returns mItemType, which starts at 0, so items that never set it all share type 0.
     */
    override fun getItemType(): Int {
        return mItemType
    }

}
