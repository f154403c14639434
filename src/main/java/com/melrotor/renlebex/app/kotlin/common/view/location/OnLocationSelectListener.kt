/*
 * Callback that reports whether a location is selected and passes the chosen city, which may be
 * null.
 */
package com.melrotor.renlebex.app.kotlin.common.view.location

interface OnLocationSelectListener {
    fun onSelectLocation(isSelect: Boolean, condition: SelectCity?)
}
