/*
 * Open base item for multi-type adapter lists; it reports item type 0 unless a subclass overrides
 * getItemType.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

open class F1RootBean(
    var itemShowed: Boolean = false,
) : BaseItemBean(),
    Serializable, MultiItemEntity {
    override fun getItemType(): Int = 0
}
