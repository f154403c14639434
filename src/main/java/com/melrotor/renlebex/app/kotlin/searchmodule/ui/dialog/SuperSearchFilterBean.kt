/*
 * Serializable name-and-id pair used as a search filter option.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

import java.io.Serializable

data class SuperSearchFilterBean(val name: String,val id: Int):Serializable
