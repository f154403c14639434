package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

/**
 * The answer to sciItem.add: the new post's id and how it was published (0 at once, 1 waiting for
 * review).
 */
data class SciItemResp(var sciItemId: Long = 0, var auditType: Int = 0)
