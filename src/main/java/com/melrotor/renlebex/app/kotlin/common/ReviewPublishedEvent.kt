package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on the EventBus once a review has been published; the company picker closes on it.
 */
class ReviewPublishedEvent
