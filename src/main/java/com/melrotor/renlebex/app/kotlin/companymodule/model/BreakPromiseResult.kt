package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * velvovoInfoList has no default and cannot be null; hasNext defaults to false.
 */
data class BreakPromiseResult(var velvovoInfoList: List<BreakPromiseBean>, var hasNext: Boolean = false):
    Serializable
