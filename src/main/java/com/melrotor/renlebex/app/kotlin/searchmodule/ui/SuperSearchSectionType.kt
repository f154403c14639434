/*
 * Pairs each row kind, section or title, with a fixed integer.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

enum class SuperSearchSectionType(val value: Int) {
    SECTION(0),TITLE(1)
}
