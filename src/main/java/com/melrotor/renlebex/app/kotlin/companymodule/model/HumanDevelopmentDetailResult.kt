/*
 * Serializable wrapper around one nullable, reassignable HumanDevelopmentDetail.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class HumanDevelopmentDetailResult(var personnelDevelopment: HumanDevelopmentDetail?) : Serializable
