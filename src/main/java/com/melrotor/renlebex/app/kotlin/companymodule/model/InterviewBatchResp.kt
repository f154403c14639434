/*
 * Bundles two results of one batch response into a single Serializable object.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.io.Serializable

/**
 * SerializedName maps the dotted keys, which cannot be Kotlin property names, onto these fields;
 * either may stay null.
 */
data class InterviewBatchResp(@SerializedName("company.interview.report")
                              var companyInterview: InterviewReportRespData? = null,
                              @SerializedName("company.interview.list.v3")
                              var interviewList: CompanyInterviewRespV3? = null): Serializable{

}
