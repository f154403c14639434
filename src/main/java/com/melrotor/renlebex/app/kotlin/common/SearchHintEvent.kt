package com.melrotor.renlebex.app.kotlin.common

/** The home page reads the head's hot-word event as its search hints. */
typealias SearchHintEvent = IconListEvent
