/*
 * Serializable wrapper carrying one nullable Interaction, which has no default value.
 */
package app.model

import java.io.Serializable

data class InterviewInteractResp(var interActionVO: Interaction?):Serializable
