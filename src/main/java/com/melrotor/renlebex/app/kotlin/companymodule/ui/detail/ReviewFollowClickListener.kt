/*
 * Toggles whether the user follows the company behind a review, and updates the follow button in
 * the activity's header. On each click, it reports an activity log entry and posts a userFollow
 * request whose flag comes from the review's current companyFollowStatus. Only after a successful
 * response is that status flipped and the header redrawn. A failed request just shows the server's
 * reason as a toast and leaves the status unchanged.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import app.activelog.ActiveLogReporter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyReviewDetailRespData

class ReviewFollowClickListener(
    private val review: CompanyReviewDetailRespData,
    private val activity: ReviewDetailActivity,
    private val otherReview: CompanyReviewDetailRespData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The report is sent before the request, so it is logged even when the request later
        // fails. Its third argument is the state being requested: 1 to follow when the status is
        // 0, otherwise 0.
        ActiveLogReporter.report(
            65,
            activity.mViewModel.companyIdValue,
            if (review.companyFollowStatus == 0) 1 else 0,
            2
        )
        val params = Params<String, Any>()
        params.put("originType", 2)
        params.put("originId", (review.companyId))
        // The optionFlag is 1 to follow when the status is currently 0, and 2 to unfollow for any
        // other status.
        params.put(
            "optionFlag",
            if (review.companyFollowStatus == 0) 1 else 2
        )
        ApiClient.getInstance().post("userFollow", params, object : HttpCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                ToastUtil.show(reason)
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // The toast is chosen from the status before it is flipped, so a status of 0 gives
                // the follow-success message.
                activity.showToast(
                    if (review.companyFollowStatus == 0) "关注成功" else
                        "取消关注成功"
                )
                // The status is flipped here, so every UI line below reads the new value. For
                // example, 0 becomes 1, which gives the "已关注" label, the filled green background,
                // a hidden icon and white text.
                review.companyFollowStatus =
                    if (review.companyFollowStatus == 0) 1 else 0
                // Each header view is looked up by id on every success, so headView must already
                // contain tvFocus, llFocus and ivFocus.
                activity.headView.findViewById<TextView>(R.id.tvFocus).text =
                    if (review.companyFollowStatus == 0) "关注" else
                        "已关注"
                activity.headView.findViewById<LinearLayout>(R.id.llFocus)
                    .setBackgroundResource(if (review.companyFollowStatus == 0) R.drawable.bg_hollow_green else R.drawable.button_green_style)
                activity.headView.findViewById<ImageView>(R.id.ivFocus).visibility =
                    if (review.companyFollowStatus == 0) View.VISIBLE else View.GONE
                activity.headView.findViewById<TextView>(R.id.tvFocus)
                    .setTextColor(
                        activity.resources.getColor(
                            if (review.companyFollowStatus == 0) R.color.color_50d27d else R.color.color_FFFFFF
                        )
                    )

            }
        })
    }
}
