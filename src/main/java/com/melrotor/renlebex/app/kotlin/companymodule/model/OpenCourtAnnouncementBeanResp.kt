/*
 * Wraps one nullable court-hearing announcement in its courtTrial field.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class OpenCourtAnnouncementBeanResp(var courtTrial: OpenCourtAnnouncementBean? = null) : Serializable
