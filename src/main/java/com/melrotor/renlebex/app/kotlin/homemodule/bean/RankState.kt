package com.melrotor.renlebex.app.kotlin.homemodule.bean

/** Red-dot state of the home rank and album tabs, with the ids to store once they are seen. */
class RankState {
    var ranks: Boolean = false
    var rankId: Long = 0
    var albums: Boolean = false
    var albumId: Long = 0

    fun needRankRefresh(): Boolean = ranks

    fun needAlbumRefresh(): Boolean = albums
}
