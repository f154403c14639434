/*
 * Binds interview rows. Each row shows the company name, logo, title, job title, vote and comment
 * counts, and an icon chosen from the numeric result. A tap on the row opens the interview through
 * KzRouter and reports it with PointPrinter.pointPoint. A tap on the logo or company name opens
 * CompanyActivity. Every row uses one view type and one layout.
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

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.module.adapter.BaseListAdapter
import com.melrotor.renlebex.app.network.result.FocusInterviewData
import com.melrotor.renlebex.app.network.utils.PointPrinter
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.view.image.FastImageView

class MyFocusInterviewAdapter : BaseListAdapter<FocusInterviewData>() {
    override fun getContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FocusInterviewHolder(inflater.inflate(R.layout.focus_comment_item, parent, false))
    }

    override fun onBindContentHolder(h: RecyclerView.ViewHolder, position: Int) {
        val dataBean = mDatas[position]
        val holder = h as FocusInterviewHolder
        // The holder's views are nullable because findViewById can return null, and each !! throws
        // if focus_comment_item lacks one of these ids.
        holder.tvCompany!!.text = dataBean.companyName
        holder.ivHeader!!.setUrl(dataBean.logo)
        holder.tvContentTitle!!.text = dataBean.title
        holder.tvEmployDescOrJob!!.text = dataBean.jobTitle
        holder.tvInterviewOrReview!!.setText(R.string.interview_2)
        // usefulNum goes through StringUtils.getVoteCount for display, while commentCount is shown
        // as its raw number.
        holder.tvPraiseNum!!.text = StringUtils.getVoteCount(dataBean.usefulNum)
        holder.tvCommentNum!!.text = dataBean.commentCount.toString()
        // Result 1 gives nopass, 2 and 3 both give pass, and 4 gives general. Any other value
        // falls back to nopass, so the initial -1 is always replaced before use.
        var resId = -1
        when (dataBean.result) {
            1 -> {
                resId = R.mipmap.interview_nopass
            }
            2 -> {
                resId = R.mipmap.interview_pass
            }
            3 -> {
                resId = R.mipmap.interview_pass
            }
            4 -> {
                resId = R.mipmap.interview_general
            }
            else -> {
                resId = R.mipmap.interview_nopass
            }
        }
        // The icon is applied as the view's background, not as its image source.
        holder.ivStart!!.setBackgroundResource(resId)
        // The row listener passes this item's interviewId both to the router and to pointPoint,
        // along with the fixed values 38 and 3.
        holder.llParent!!.setOnClickListener {
            KzRouter.intentInterviewActivity(dataBean.interviewId)
            PointPrinter.pointPoint(
                38,
                null,
                dataBean.interviewId,
                3
            )
        }

        //点击头像或者名字进入公司页
        val onClickListener = View.OnClickListener {
            // Opens the company page with the item's companyId and an empty string as the second
            // argument.
            CompanyActivity.intent(dataBean.companyId,"")
        }
        // One listener is shared by the name and the logo, so both open the same company page.
        holder.tvCompany!!.setOnClickListener(onClickListener)
        holder.ivHeader!!.setOnClickListener(onClickListener)
    }

    /**
     * The views are looked up once, when the holder is created, so rebinding a recycled row skips
     * findViewById.
     */
    class FocusInterviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivHeader: FastImageView? = view.findViewById(R.id.ivHeader)
        var flHeader: FrameLayout? = view.findViewById(R.id.flHeader)
        var tvCompany: TextView? = view.findViewById(R.id.tvCompany)
        var ivStart: ImageView? = view.findViewById(R.id.ivStart)
        var tvEmployDescOrJob: TextView? = view.findViewById(R.id.tvEmployDescOrJob)
        var tvInterviewOrReview: TextView? = view.findViewById(R.id.tvInterviewOrReview)
        var llTitle: RelativeLayout? = view.findViewById(R.id.llTitle)
        var tvContentTitle: TextView? = view.findViewById(R.id.tvContentTitle)
        var tvCommentNum: TextView? = view.findViewById(R.id.tvCommentNum)
        var llComment: LinearLayout? = view.findViewById(R.id.llComment)
        var ivPraise: ImageView? = view.findViewById(R.id.ivPraise)
        var tvPraiseNum: TextView? = view.findViewById(R.id.tvPraiseNum)
        var llPraise: LinearLayout? = view.findViewById(R.id.llPraise)
        /**
         * Looked up as a LinearLayout but stored as a plain View, since binding only attaches a
         * click listener to it.
         */
        var llParent: View? = view.findViewById<LinearLayout>(R.id.llParent)
    }

    /**
     * Every row reports type 0, so all rows share one pool of recycled holders.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

}
