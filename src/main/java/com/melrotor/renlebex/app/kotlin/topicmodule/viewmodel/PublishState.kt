package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

/**
 * A post's publishing progress in percent; once complete, progress 100 is a success and auditType
 * tells how it was published (0 at once, 1 waiting for review).
 */
data class PublishState(val progress: Int, val isComplete: Boolean, val auditType: Int = 0)
