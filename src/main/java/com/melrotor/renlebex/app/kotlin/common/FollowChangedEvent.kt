package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on the EventBus after a follow or unfollow went through, so open screens reload.
 */
class FollowChangedEvent
