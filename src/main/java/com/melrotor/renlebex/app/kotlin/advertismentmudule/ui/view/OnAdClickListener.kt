/*
 * Callback interface with separate hooks for an ad click and closing.
 */
package com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view

interface OnAdClickListener{
    fun onAdClick()
    fun onCloseClick()
}
