/*
 * Wraps an optional list of position groups in a serializable holder.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class PositionGroupResult(var data: List<PositionGroupBean>? = null) : Serializable
