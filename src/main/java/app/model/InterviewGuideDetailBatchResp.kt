/*
 * Serializable wrapper holding one InterviewGuideDetailResp, which is null when constructed
 * without arguments.
 */
package app.model

import java.io.Serializable

data class InterviewGuideDetailBatchResp(
    val vo: InterviewGuideDetailResp? = null,
) : Serializable
