/*
 * Sets the browse count that must be exceeded before the login guide appears.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

const val MAX_BROWSE_COUNT = 10
