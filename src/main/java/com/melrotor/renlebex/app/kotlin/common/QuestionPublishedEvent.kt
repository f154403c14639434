package com.melrotor.renlebex.app.kotlin.common

/**
 * Posted on the EventBus once a question has been published from the question editor.
 */
class QuestionPublishedEvent
