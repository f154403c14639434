/*
 * Holds the figures for a company's work-experience section (photos, rating values, welfare
 * labels, work-time items and media) along with a list position and a shown flag, and reports
 * through canShow whether any of its lists has content.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.WorkExperienceItem
import app.model.WorkExperienceDialogItem

import java.io.Serializable

data class CompanyHomeWorkExperience(var photoList: List<String> = emptyList(),
                                     var ratingNumShowDesc: String = "",
                                     var ratingPercentageShow: Int = 0,
                                     var reviewRank: Int = 0,//评分
                                     var score: Double? = 0.0,//评分
                                     var reviewRankDesc: String = "",
                                     var welfareLabelList: List<WorkExperienceDialogItem>? = emptyList(),
                                     //小标签
                                     var welfareLabelCount: Int? = 0,
                                     var workTime: List<WorkExperienceItem>? = emptyList(),
                                     var videoPhotoList: List<EnterpriseMediaBean> = emptyList(),
                                     var videoPhotoCount: Int? = 0,
                                     //用来记录位置
                                     var listPosition: Int = 0,
                                     var isShow: Boolean = false
        ) : Serializable, IAnchorBean {
    /**
     * Returns true when at least one of videoPhotoList, welfareLabelList or workTime has items;
     * with an empty media list, a null label list and a null workTime, it returns false.
     */
    override fun canShow(): Boolean {
        return if (videoPhotoList.isEmpty()) {
            if (welfareLabelList.isNullOrEmpty()) {
                // A null workTime makes the safe call yield null, and comparing that with false
                // gives false, so null counts as empty.
                workTime?.isEmpty() == false
            } else true
        } else true
    }

}
