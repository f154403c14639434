/*
 * Wraps a single integer version in a Serializable class.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class CompanySearchVersionResp(
    var version: Int
) : Serializable
