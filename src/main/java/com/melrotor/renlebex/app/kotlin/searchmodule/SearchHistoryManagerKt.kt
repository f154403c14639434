/*
 * Exposes one string constant to Java callers as a static field of SearchHistoryManagerKt.
 */
@file:JvmName("SearchHistoryManagerKt")

package com.melrotor.renlebex.app.kotlin.searchmodule

/**
 * The value is spelled the same as the constant's name.
 */
const val CHANGE_SEARCH_HISTORY = "CHANGE_SEARCH_HISTORY"
