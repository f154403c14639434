/*
 * Holds one company's info, its rating, a video and photo list with a separate count, and welfare
 * labels.
 */
package home.recommend

import app.model.CompanyRatingInfo
import app.model.VideoPhotoData
import app.model.WorkExperienceItem
import java.io.Serializable

/**
 * videoPhotoCount is a plain property that defaults to 0, and it is not computed from the size of
 * videoPhotoList.
 */
data class HomeCompanyWorkExperienceGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var companyRatingVO: CompanyRatingInfo? = null,
    var videoPhotoList: MutableList<VideoPhotoData>? = null,
    var videoPhotoCount: Int = 0,
    var welfareLabelList: MutableList<WorkExperienceItem>? = null,
) : Serializable
