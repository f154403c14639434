package com.melrotor.renlebex.app.kotlin.common

/** The refresh event under the name its subscribers import it by. */
typealias RefreshEvent = com.melrotor.renlebex.app.kotlin.common.model.RefreshEvent
