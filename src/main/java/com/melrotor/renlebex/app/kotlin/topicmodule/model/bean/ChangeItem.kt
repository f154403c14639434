package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The "change a batch" row of the followed feed's recommended posts. */
class ChangeItem : MultiItemEntity {
    override fun getItemType(): Int = 8
}
