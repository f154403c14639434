package com.melrotor.renlebex.app.kotlin.topicmodule.home

/** Asks the topic page to show its tab [index] (0 followed, 1 recommended, 2 help). */
class FocusEvent(val index: Int)
