/*
 * Binds followed-interview rows: company name and logo, title, job title, a fixed notice label, a
 * formatted useful count, a comment count, and a result icon. Tapping the row opens the interview
 * detail and sends an activity report. Tapping the company name or logo goes to the company page
 * instead.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activelog.ActiveLogReporter
import app.ui.text.TextFormatUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.module.adapter.BaseHeaderFooterAdapter
import com.melrotor.renlebex.app.network.result.FocusInterviewData
import com.melrotor.renlebex.view.image.FastImageView

class InterviewListAdapter : BaseHeaderFooterAdapter<FocusInterviewData>() {

    /**
     * Navigates by interviewId first, then reports the same id with the fixed arguments shown.
     */
    private fun openInterviewDetail(data: FocusInterviewData, view: View) {
        RouteNavigator.openInterviewDetailById(data.interviewId)
        ActiveLogReporter.report(38, null, data.interviewId, 3)
    }

    private fun openCompany(data: FocusInterviewData, view: View) {
        CompanyActivity.intent(data.companyId, "")
    }


    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InterviewViewHolder(
            inflater.inflate(
                R.layout.item_interview_list,
                parent,
                false
            )
        )

    }

    override fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item@ label lets the listeners below pass the data item, because inside the inner
        // apply `this` is the holder.
        mDatas[position].apply item@{
            (holder as InterviewViewHolder).apply {
                //公司名称
                companyNameView!!.text = companyName
                //公司logo
                logoView!!.setUrl(logo)
                //面试标题
                contentTitleView!!.text = title
                //面试的岗位标题
                jobDescView!!.text = jobTitle
                // This label is the same string resource for every row, whatever the item holds.
                interviewOrReviewView!!.setText(R.string.input_interview_notice)
                //点赞数量

                praiseNumView!!.text = TextFormatUtils.formatCountWan(usefulNum)
                //回复数量
                commentNumView!!.text = commentCount.toString()
                //面试结果
                val drawable = when (result) {
                    1 -> R.drawable.bg_interview_waiting
                    2, 3 -> R.drawable.bg_interview_pass
                    4 -> R.drawable.bg_interview_fail
                    else -> R.drawable.bg_interview_waiting
                }

                // The background comes from result: 1 or any unlisted value gives waiting, 2 or 3
                // gives pass, and 4 gives fail. For example, result 3 shows bg_interview_pass.
                startIcon!!.setBackgroundResource(drawable)
                // Listeners are reset on every bind, so a recycled holder opens the item it now
                // shows.
                parentLayout!!.setOnClickListener { openInterviewDetail(this@item, it) }
                val onClickListener: View.OnClickListener =
                    View.OnClickListener { openCompany(this@item, it) }
                // Name and logo share one listener. Because they handle their own clicks, taps on
                // them open the company rather than the interview detail.
                companyNameView!!.setOnClickListener(onClickListener)
                logoView!!.setOnClickListener(onClickListener)
            }

        }
    }


    /**
     * All rows share one view type, so any InterviewViewHolder can be recycled for any row.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    /**
     * Each field is nullable because findViewById returns null when the id is missing from the
     * inflated layout.
     */
    class InterviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoView: FastImageView? = view.findViewById(R.id.ivHeader)
        val headerLayout: FrameLayout? = view.findViewById(R.id.flHeader)
        val companyNameView: TextView? = view.findViewById(R.id.tvCompany)
        val startIcon: ImageView? = view.findViewById(R.id.ivStart)
        val jobDescView: TextView? = view.findViewById(R.id.tvEmployDescOrJob)
        val interviewOrReviewView: TextView? = view.findViewById(R.id.tvInterviewOrReview)
        val titleLayout: RelativeLayout? = view.findViewById(R.id.llTitle)
        val contentTitleView: TextView? = view.findViewById(R.id.tvContentTitle)
        val commentNumView: TextView? = view.findViewById(R.id.tvCommentNum)
        val commentLayout: LinearLayout? = view.findViewById(R.id.llComment)
        val praiseIcon: ImageView? = view.findViewById(R.id.ivPraise)
        val praiseNumView: TextView? = view.findViewById(R.id.tvPraiseNum)
        val praiseLayout: LinearLayout? = view.findViewById(R.id.llPraise)
        /**
         * Declared as View even though the lookup uses LinearLayout, since only a click listener
         * is attached to it.
         */
        val parentLayout: View? = view.findViewById<LinearLayout>(R.id.llParent)

    }
}
