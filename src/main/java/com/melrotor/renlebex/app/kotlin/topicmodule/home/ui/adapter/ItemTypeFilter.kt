/*
 * Predicate over adapter entries that is true only when itemType equals 7.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

internal object ItemTypeFilter : Function1<MultiItemEntity, Boolean> {
    override fun invoke(it: MultiItemEntity): Boolean = it.itemType == 7
}
