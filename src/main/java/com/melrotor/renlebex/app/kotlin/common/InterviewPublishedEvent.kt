package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on the EventBus once an interview has been published; the company picker closes on it.
 */
class InterviewPublishedEvent
