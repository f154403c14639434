/*
 * Serializable value pairing a nullable keyword with a searchSuggest flag.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import java.io.Serializable

data class ChangedInputEvent(val keyWord: String?, val searchSuggest: Boolean) : Serializable {

}
