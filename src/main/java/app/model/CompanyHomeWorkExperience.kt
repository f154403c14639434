/*
 * Serializable data holder whose mutable fields all default to empty, zero or false, so a
 * no-argument call yields a blank instance.
 */
package app.model

import java.io.Serializable

data class CompanyHomeWorkExperience(
    var photoList: List<String> = emptyList(),
    var ratingNumShowDesc: String = "",
    var ratingPercentageShow: Int = 0,
    var reviewRank: Int = 0,
    var score: Double? = 0.0,
    var reviewRankDesc: String = "",

    var welfareLabelList: List<WorkExperienceDialogItem>? = emptyList(),
    var welfareLabelCount: Int? = 0,
    var workTime: List<WorkExperienceItem>? = emptyList(),

    var videoPhotoList: List<EnterpriseMediaBean> = emptyList(),
    var videoPhotoCount: Int? = 0,

    var listPosition: Int = 0,
    var isShow: Boolean = false
) : Serializable {

    /**
     * False only when the video/photo, welfare-label and work-time lists are all null or empty;
     * photoList and the rating fields are ignored, so one work-time entry gives true.
     */
    fun canShow(): Boolean {
        return if (videoPhotoList.isNullOrEmpty()
            && welfareLabelList.isNullOrEmpty()
            && workTime.isNullOrEmpty()
        ) {
            false
        } else true
    }
}
