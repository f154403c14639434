/*
 * Serializable holder for the total result count that the advanced search count request returns.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import java.io.Serializable

data class SearchCountResp(var totalCount: Int) : Serializable {
    override fun toString(): String = "SuperSearchCountResp(totalCount=$totalCount)"
}
