package com.melrotor.renlebex.app.kotlin.common

/** Posted by the home head with the search hot words it has just loaded. */
data class IconListEvent(val list: List<String>) {
    val text: List<String> get() = list
}
