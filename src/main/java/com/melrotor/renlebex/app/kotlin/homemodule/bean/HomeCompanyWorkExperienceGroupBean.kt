/*
 * Groups a company's work-experience data: base info, rating, videos or photos with a separate
 * count, and welfare labels.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRatingInfo
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoPhotoData
import app.model.WorkExperienceItem
import java.io.Serializable

/**
 * videoPhotoCount defaults to 0 and is kept apart from videoPhotoList, and nothing here keeps the
 * two equal.
 */
data class HomeCompanyWorkExperienceGroupBean(
        var companyInfo: BaseCompanyInfo? = null,
        var companyRatingVO: CompanyRatingInfo? = null,
        var videoPhotoList: List<VideoPhotoData>? = null,
        var videoPhotoCount: Int = 0,
        var welfareLabelList: List<WorkExperienceItem>? = null
) : Serializable
