package com.melrotor.renlebex.app.kotlin.common

import com.chad.library.adapter.base.entity.MultiItemEntity

/** An item of a multi-type list, its view type given by getItemType. */
interface ListItem : MultiItemEntity
