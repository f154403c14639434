/*
 * Wraps the interview guide detail under key vo; null when absent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewGuideDetailBatchResp(
    val vo: InterviewGuideDetailResp? = null
) : Serializable
