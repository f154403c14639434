/*
 * Declares a compile-time constant of 200, visible across this package and to any importer.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

const val MAX_COUNT_TO_SHOW_HINT = 200
