package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on the EventBus once a post has been published, so the topic lists can refresh.
 */
class PublishSuccessEvent
