package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 被执行人Resp
 */
data class BreakPromiseBeanResp(var velvovoInfo: BreakPromiseBean? = null) : Serializable
