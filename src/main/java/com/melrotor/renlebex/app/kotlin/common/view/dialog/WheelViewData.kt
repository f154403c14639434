/*
 * Holds one wheel's option labels and the index to preselect.
 */
package com.melrotor.renlebex.app.kotlin.common.view.dialog

data class WheelViewData(val list: List<String>, val defaultPosition: Int)
