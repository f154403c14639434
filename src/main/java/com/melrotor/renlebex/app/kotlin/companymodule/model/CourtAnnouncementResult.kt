/*
 * Extends ListData typed to CourtAnnouncementBean and carries its own nullable courtNoticeList,
 * which is null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData
import java.io.Serializable

data class CourtAnnouncementResult(var courtNoticeList: List<CourtAnnouncementBean>? = null) : ListData<CourtAnnouncementBean>(), Serializable
