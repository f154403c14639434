/*
 * Maps a review's usefulness mark to an integer code, NONE being zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

enum class ReviewUsefulness(val value: Int) {
    NONE(0), USEFUL(1), USELESS(2)
}
