package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on the EventBus once a post has been deleted from its detail, so the post lists can refresh.
 */
class DynamicDeletedEvent
