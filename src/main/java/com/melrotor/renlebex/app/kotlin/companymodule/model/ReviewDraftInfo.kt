package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * desc   : 点评草稿
 */
data class ReviewDraftInfo(
    val companyId: Int,
    val dimissionDateYear: Int,
    val entryDateYear: Int,
    val futureStatus: Int,
    val id: Int,
   var department: String? = "",
    val jobTitle: String,
    val positionId: Long,
    val rating: Int,
    val ratingCeo: Int,
    val recommendFriend: Int,
    val review2work: Int,
    val reviewExtraDraftInfo: ReviewExtraDraftInfo?,
    val title: String,
    val type: Int,
    val ugcPhotoDraftInfoList: List<UgcPhotoDraftInfo>?,
    val userId: Int
) : Serializable
