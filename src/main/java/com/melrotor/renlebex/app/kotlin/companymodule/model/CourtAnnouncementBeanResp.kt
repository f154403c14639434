/*
 * Wraps exactly one non-null CourtAnnouncementBean in the courtNotice field, serializable as a
 * whole.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CourtAnnouncementBeanResp(var courtNotice: CourtAnnouncementBean):Serializable
