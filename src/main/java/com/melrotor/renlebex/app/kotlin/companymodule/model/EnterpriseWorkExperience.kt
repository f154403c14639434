/*
 * Serializable company work-experience data that, as an anchor item, reports whether its section
 * has anything to display.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.WorkExperienceItem

import java.io.Serializable

data class EnterpriseWorkExperience(
    var photoList: List<String> = emptyList(),
    var ratingNumShowDesc: String = "",
    var ratingPercentageShow: Int = 0,
    var reviewRank: Int = 0,
    var score: Double? = 0.0,
    var reviewRankDesc: String = "",
    var welfareLabelList: List<WorkExperienceItem> = emptyList(),
    var welfareLabelCount: Int? = 0,
    var workTime: List<WorkExperienceItem> = emptyList(),
    var videoPhotoList: List<EnterpriseMediaBean> = emptyList(),
    var videoPhotoCount: Int? = 0,

    var listPosition: Int = 0,
    var isShow: Boolean = false
) : Serializable, IAnchorBean {
    override fun canShow(): Boolean {
        // True when any of the media, welfare-label or work-time lists has items. photoList and
        // the rating fields are ignored, so a single workTime entry alone shows the section.
        return !(videoPhotoList.isNullOrEmpty() && welfareLabelList.isNullOrEmpty() && workTime.isNullOrEmpty())
    }
}
