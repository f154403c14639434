/*
 * Holds one company review being edited: scores, anonymity, content items and job details. A
 * screen can ask whether a draft is worth saving and build the comma lists from pointString1 and
 * pointString2. Before sending, hasLocalVideoNeedUpload yields the first local video path, and
 * replaceVideoPathWithUrl swaps that same item for its uploaded URL. transformParasm then flattens
 * the fields into request Params.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.network.parmas.Params
import java.io.Serializable

data class ReviewEditData(
        var encCompanyId: String? = "",
        var scoreTotal: Int = 0,
        var scoreWelf: Int = 0,
        var scoreWork: Int = 0,
        var scoreLife: Int = 0,
        var scoreDevelop: Int = 0,
        var scoreApprove: Int = 0,
        var anonymity: Int = 0,
        var contentArray: MutableList<InterviewItemBean>? = ArrayList(),
        var encBalaId: String? = "",
        var dimissionDate: Int = 0,
        var positionName: String? = "",
        var positionCode: String? = "",
        var department: String? = "",
        var contentCount: Int = 0
) : Serializable {
    /**
     * False only when every score, anonymity and dimissionDate is zero or less, no content exists,
     * and positionName and department are blank; positionCode and encBalaId are not checked.
     */
    fun canSaveDraft() = !(contentArray.isNullOrEmpty() && scoreApprove <= 0 && scoreDevelop <= 0 &&
            scoreLife <= 0 && scoreWelf <= 0 && scoreWork <= 0 && scoreTotal <= 0 &&
            anonymity <= 0 && dimissionDate <= 0 && positionName.isNullOrBlank() && department.isNullOrBlank())

    // Items of type 5 are videos; a txt that does not start with "http" is a local path still to upload
    fun hasLocalVideoNeedUpload(): String {
        if (contentArray.isNullOrEmpty()) {
            return ""
        }
        // Returns at the first match, so later local videos wait for another call; a match with
        // null txt also yields "", the same value as no match.
        contentArray?.apply { filter { it.type == 5 }.forEach { if (it.txt?.startsWith("http", true) != true) return it.txt ?: "" } }
        return ""
    }

    fun pointString1(): String {
        val mutable = mutableListOf<String>()
        // scoreTotal must be exactly 5, but any non-zero sub-score counts: total 4, sub-scores 0
        // and contentCount 2 gives "3".
        if (scoreTotal == 5 ||
                scoreWelf != 0 ||
                scoreWork != 0 ||
                scoreLife != 0 ||
                scoreDevelop != 0 ||
                scoreApprove != 0
        ) mutable.add("2")
        if (contentCount > 0) mutable.add("3")
        return mutable.joinToString(",")
    }

    fun pointString2(): String {
        val mutable = mutableListOf<String>()
        // Example: dimissionDate 0, positionName "Dev", department "" gives "2".
        if (dimissionDate > 0) mutable.add("1")
        if (!positionName.isNullOrBlank()) mutable.add("2")
        if (!department.isNullOrBlank()) mutable.add("3")
        return mutable.joinToString(",")
    }

    fun replaceVideoPathWithUrl(url: String) {
        contentArray?.apply {
            filter {
                it.type == 5
            }.forEach {
                if (it.txt?.startsWith("http", true) != true) {
                    it.txt = url
                    // Leaves apply after the first replacement, matching the single item
                    // hasLocalVideoNeedUpload reported.
                    return@apply
                }
            }
        }
    }

    fun transformParasm(): Params<String, Any?> {
        val params = Params<String, Any?>()
        params.put("encCompanyId", encCompanyId)
        params.put("scoreTotal", scoreTotal)
        params.put("scoreWelf", scoreWelf)
        params.put("scoreWork", scoreWork)
        params.put("scoreLife", scoreLife)
        params.put("scoreDevelop", scoreDevelop)
        params.put("scoreApprove", scoreApprove)
        params.put("anonymity", anonymity)

        // contentArray is left out when null or empty, and contentCount is never sent.
        if (!contentArray.isNullOrEmpty()) {
            params.put("contentArray", contentArray)
        }

        params.put("encBalaId", encBalaId)
        params.put("dimissionDate", dimissionDate)
        params.put("positionName", positionName)
        params.put("positionCode", positionCode)
        params.put("department", department)
        return params
    }

}
