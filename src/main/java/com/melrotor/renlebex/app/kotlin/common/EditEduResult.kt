/*
 * Serializable holder for one education entry id, which defaults to 0.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

data class EditEduResult(val entityId: Long = 0,//教育经历id
) : Serializable
