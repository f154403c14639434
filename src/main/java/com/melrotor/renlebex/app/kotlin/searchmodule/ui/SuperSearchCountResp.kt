/*
 * Holds the company count returned by the advanced count request.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import java.io.Serializable

data class SuperSearchCountResp(var totalCount: Int) : Serializable
