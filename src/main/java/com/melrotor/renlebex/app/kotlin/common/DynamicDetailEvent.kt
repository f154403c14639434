package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean

/** Posted when a post's detail has loaded, so its pager's buttons follow that post. */
class DynamicDetailEvent(val dynamicId: Long, val detailData: DynamicDetailBean)
