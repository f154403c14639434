package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on EventBus after a follow or unfollow succeeds, so pages that list what the user follows
 * can reload.
 */
class FollowChangedEvent
