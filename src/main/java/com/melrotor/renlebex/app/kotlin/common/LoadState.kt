package com.melrotor.renlebex.app.kotlin.common

/**
 * What a page's state view shows: the loading view, the content, the empty view or the retry view.
 */
enum class LoadState {
    LOADING, SUCCESS, EMPTY, RETRY
}

/**
 * LoadState under the name the older list view models post it by.
 */
typealias InitState = LoadState

/**
 * LoadState under the name the player screen and some view models post it by.
 */
typealias ViewState = LoadState
