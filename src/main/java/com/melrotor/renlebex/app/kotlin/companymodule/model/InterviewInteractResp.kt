/*
 * Serializable wrapper around a single nullable Interaction value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewInteractResp(var interActionVO: Interaction?) : Serializable
