/*
 * Holds a company review being edited, with its scores, anonymity flag, content items and job
 * details, for saving as a draft or submitting. canSaveDraft decides whether anything is filled,
 * and transformParasm turns the fields into request parameters. hasLocalVideoNeedUpload and
 * replaceVideoPathWithUrl both pick the first type-5 item whose txt is not an http address. After
 * an upload, the second therefore overwrites the same item the first returned.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.network.parmas.Params
import java.io.Serializable

/**
 * 评论提交和草稿提交
 */
data class ReviewEditData(
    var encCompanyId: String? = "",
    var scoreTotal: Int = 0,
    var scoreWelf: Int = 0,
    var scoreWork: Int = 0,
    var scoreLife: Int = 0,
    var scoreDevelop: Int = 0,
    var scoreApprove: Int = 0,
    var anonymity: Int = 0,
    var contentArray: List<InterviewItemBean>? = ArrayList(),
    var encBalaId: String? = "",
    var dimissionDate: Int = 0,
    var positionName: String? = "",
    var positionCode: String? = "",
    var department: String? = "",
    var contentCount: Int = 0,
) : Serializable {
    /**
     * Returns false only if every score and anonymity are non-positive, contentArray is null or
     * empty, dimissionDate is non-positive, and positionName and department are blank;
     * positionCode and contentCount are not checked.
     */
    fun canSaveDraft(): Boolean {
        if (scoreTotal <= 0 && scoreWelf <= 0 && scoreWork <= 0
            && scoreLife <= 0 && scoreDevelop <= 0 && scoreApprove <= 0 && anonymity <= 0

            && contentArray.isNullOrEmpty() && dimissionDate <= 0
            && positionName.isNullOrBlank() && department.isNullOrBlank()
        ) {
            return false
        } else {
            return true
        }
    }

    fun transformParasm(): Params<String, Any?> {
        val map: Params<String, Any?> = Params()
        map.put("encCompanyId", encCompanyId)
        map.put("scoreTotal", scoreTotal)
        map.put("scoreWelf", scoreWelf)
        map.put("scoreWork", scoreWork)
        map.put("scoreLife", scoreLife)
        map.put("scoreDevelop", scoreDevelop)
        map.put("scoreApprove", scoreApprove)
        map.put("anonymity", anonymity)
        // The contentArray key is left out when the list is null or empty, but null strings below
        // are still put; contentCount is never sent.
        if (!contentArray.isNullOrEmpty()) {
            map.put("contentArray", contentArray)
        }
        map.put("encBalaId", encBalaId)
        map.put("dimissionDate", dimissionDate)
        map.put("positionName", positionName)
        map.put("positionCode", positionCode)
        map.put("department", department)
        return map
    }

    fun hasLocalVideoNeedUpload(): String {
        if (contentArray.isNullOrEmpty()) {
            return ""
        }
        for (bean in contentArray!!) {
            if (bean.type == 5) {//视频
                // a local video path is one that is not yet an http url
                if (bean.txt == null || !bean.txt!!.startsWith("http", true)) {
                    return bean.txt ?: ""
                }
            }
        }
        return ""
    }

    fun replaceVideoPathWithUrl(url: String) {
        if (contentArray.isNullOrEmpty()) {
            return
        }
        for (bean in contentArray!!) {
            if (bean.type == 5) {//视频
                if (bean.txt == null || !bean.txt!!.startsWith("http", true)) {
                    bean.txt = url
                    // Only the first local video is replaced per call.
                    break
                }
            }
        }
    }

    fun pointString1():String{
        var ret = ArrayList<String>()
        // Example: scoreTotal 5 alone gives "2", scoreTotal 4 alone gives "", and adding
        // contentCount 3 to the first gives "2,3".
        if (scoreTotal == 5 || scoreWelf != 0 || scoreWork != 0 || scoreLife != 0 || scoreDevelop != 0 || scoreApprove != 0) {
            ret.add("2")
        }
        if (contentCount > 0) {
            ret.add("3")
        }
        return ret.joinToString(",")
    }

    /**
     * Codes follow a fixed order, so all three filled gives "1,2,3" and only department gives "3".
     */
    fun pointString2():String{
        var ret = ArrayList<String>()
        if (dimissionDate > 0) {
            ret.add("1")
        }
        if (!positionName.isNullOrBlank()) {
            ret.add("2")
        }
        if (!department.isNullOrBlank()) {
            ret.add("3")
        }
        return ret.joinToString(",")
    }
}
