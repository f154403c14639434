/*
 * Four choices of which card corners are selected: all, top only, bottom only, or none.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

enum class ListCardCorners {
    ALL, ONLY_TOP, ONLY_BOTTOM, NONE
}
