/*
 * Shows an interview report that arrives whole as a serializable intent extra, with no network
 * request. A header gives the experience count, a difficulty bar with icon and text, and an
 * experience icon with text, all mapped by helper functions. A flow chart and a source list with
 * percentage bars follow, and each card is hidden when its list is null or empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrBlank as setTextWithOptions
import com.melrotor.renlebex.app.kotlin.common.view.MultiNewCircleProgressView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getDifficultyText
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getDifficultyTextRes
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getExperienceText
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getExperienceTextRes
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getRatingDrawable
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import decoration.SpaceItemDecoration
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource
import kotlin.math.roundToInt

class CompanyInterViewDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.company_activity_interview_detail)
        setStatusBarLight()

        // A cast to a nullable type lets a missing extra through as null, leaving the header as
        // laid out, but an extra of another type throws ClassCastException.
        val data = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as InterviewReportRespData?
        data?.run { bindReport(data) }

        findViewById<ShadowLayout>(R.id.slInterViewFlow).setVisibleOrGone(!(data?.streamList.isNullOrEmpty()))
        // A missing list is replaced by an empty one, so the chart is always updated even while
        // its card is hidden.
        findViewById<MultiNewCircleProgressView>(R.id.bhcInterViewFlow).updateItems(data?.streamList ?: java.util.ArrayList())

        findViewById<ShadowLayout>(R.id.slInterViewSource).setVisibleOrGone(!(data?.interviewSourceList.isNullOrEmpty()))
        val adapter = InterViewSourceAdapter()
        findViewById<RecyclerView>(R.id.rvInterViewSource).run {
            layoutManager = LinearLayoutManager(applicationContext)
            addItemDecoration(SpaceItemDecoration(0, 0, 0, dp2px(20)))
            setAdapter(adapter)
        }
        // An empty list is set in the same way, so the adapter never receives null.
        adapter.setNewData(data?.interviewSourceList ?: arrayListOf())
    }

    private fun bindReport(item: InterviewReportRespData) {
        findViewById<TextView>(R.id.tvInterviewCount).text = "${item.experienceResource} 条面经"
        // Difficulty is scaled by 100 and rounded, e.g. 0.736 gives a progress of 74.
        findViewById<ProgressBar>(R.id.pbProgress).progress = (item.diffcult * 100).roundToInt()
        findViewById<ImageView>(R.id.ivLeftImage).setImageResource(getDifficultyTextRes(item.diffcult))
        findViewById<TextView>(R.id.tvLeftText).setTextWithOptions(getDifficultyText(item.diffcult))
        findViewById<ImageView>(R.id.ivRightImage).setImageResource(getExperienceTextRes(item.experience))
        findViewById<TextView>(R.id.tvRightFeelText).setTextWithOptions(getExperienceText(item.experience))
        // The progress drawable comes from the same difficulty value as the bar's progress, icon
        // and text.
        findViewById<ProgressBar>(R.id.pbProgress).progressDrawable =
            getRatingDrawable(applicationContext, item.diffcult)
    }

    class InterViewSourceAdapter :
        BaseQuickAdapter<InterviewSource, BaseViewHolder>(R.layout.company_item_interview_source) {
        override fun convert(holder: BaseViewHolder, item: InterviewSource?) {
            holder.itemView.run {
                item?.run {
                    findViewById<TextView>(R.id.tvInterViewProgressCount).setTextWithOptions("${item.percent}%")
                    findViewById<TextView>(R.id.tvInterViewSource).setTextWithOptions(item.name)
                    findViewById<ProgressBar>(R.id.pbInterViewProgress).run {
                        // Percent is parsed as a float and rounded, e.g. "37.6" gives 38; null or
                        // unparsable text gives 0.
                        progress = (item.percent?.toFloatOrNull() ?: 0f).roundToInt()
                    }
                }
            }

        }
    }
}
