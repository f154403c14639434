/*
 * Binds the in-service experience card of a company list item from the bean's
 * companyWorkExperienceVO, showing up to three sections: a horizontal list of environment photos
 * and videos, a horizontal list of welfare labels, and a work-time grid. Each section is hidden
 * when its list is null or empty, and the shared title is hidden only when all three are. The
 * three adapters belong to the binder instance and are reused by every item it binds, so each
 * convert call overwrites their data. onExpose and the scroll listeners send analytics events
 * through RenleBexPointer, each guarded so it fires once.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.view.list.CommonHorizontalDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.melrotor.renlebex.view.scroll.CGridView

/**
 * 在职体验
 */
class CompanyEnterpriseExperienceBinder(
        private val environmentAdapter: CompanyEnterpriseEnvironmentAdapter = CompanyEnterpriseEnvironmentAdapter(),
        private val welfareAdapter: CompanyEnterpriseWelfareAdapter = CompanyEnterpriseWelfareAdapter(),
        private val workTimeAdapter: CompanyWrokTimeAdapter = CompanyWrokTimeAdapter()
) : KZViewBinder<CompanyEnterpriseListBean> {
    /**
     * Gate for the exposure event in onExpose. While it is false nothing is reported and isShow
     * stays unset, so an item exposed before this becomes true is still reported on a later
     * exposure.
     */
    var isShowFragment = false
    override fun getItemLayoutId(): Int {
        return R.layout.company_enterprise_work_experience_lauyout
    }

    /**
     * The event fires only when the VO exists, its isShow flag is still false and isShowFragment
     * is true. It sends companyId as P1 and the fixed value 5 as P2. Setting isShow first makes
     * later exposures of the same bean skip the event.
     */
    override fun onExpose(item: CompanyEnterpriseListBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        item.itemBean.companyWorkExperienceVO?.apply {
            if (!isShow && isShowFragment) {
                isShow = true
                RenleBexPointer.builder().addAction("company-recruit-module-expose")
                        .addP1(item.itemBean.companyId)
                        .addP2(5)
                        .build().point()
            }
        }
    }


    /**
     * Returns early on a null item or holder. When the bean has no companyWorkExperienceVO, the
     * apply block is skipped and the views keep whatever visibility they already had.
     */
    override fun convert(item: CompanyEnterpriseListBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        holder ?: return
        val companyId = item.itemBean.companyId
        item.itemBean.companyWorkExperienceVO?.apply {
            // Title visibility depends on all three lists together. For example, empty photo and
            // welfare lists with a non-empty workTime still show the title.
            if (videoPhotoList.isNullOrEmpty() && welfareLabelList.isNullOrEmpty() && workTime.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvItemTitle).gone()
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvItemTitle).visible()
            }
            if (videoPhotoList.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llCompanyEnvironment).gone()
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llCompanyEnvironment).visible()
                // A non-null adapter means this RecyclerView was set up on an earlier bind. The
                // layout manager, decoration and scroll listener are therefore installed once, and
                // a rebind does not stack another item decoration.
                if (holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).adapter == null) {
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).adapter = environmentAdapter
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).layoutManager = LinearLayoutManager(holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).context, RecyclerView.HORIZONTAL, false)
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).addItemDecoration(CommonHorizontalDecoration(18f, 10f))
                    // Fires on the first scroll whose horizontal offset l is above 0, then removes
                    // itself, so the slide event is sent at most once per installed listener. The
                    // companyId it reports is the one captured when the listener was installed.
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).setOnScrollChangedListener { l: Int, t: Int, oldl: Int, oldt: Int ->
                        if (l > 0) {
                            holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyEnvironment).setOnScrollChangedListener(null)
                            RenleBexPointer.builder().addAction("company-recruit-workexperience-environment-slide").addP1(companyId).build().point()
                        }
                    }
                }
                // Replaces the shared adapter's whole data set with this item's list.
                environmentAdapter.setNewData(videoPhotoList)
                // The count text is written only when videoPhotoCount is non-null.
                videoPhotoCount?.apply {
                    holder.itemView.findViewById<TextView>(R.id.tvCompanyEnvironmentCount).textDefaultValue(videoPhotoCount.toString())
                }
            }

            if (welfareLabelList.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llCompanyWelfare).gone()
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llCompanyWelfare).visible()
                // Same one-time setup as the environment list, but with 5f spacing instead of 10f
                // and its own slide event.
                if (holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).adapter == null) {
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).adapter = welfareAdapter
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).layoutManager = LinearLayoutManager(holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).context, RecyclerView.HORIZONTAL, false)
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).addItemDecoration(CommonHorizontalDecoration(18f, 5f))
                    holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).setOnScrollChangedListener { l: Int, t: Int, oldl: Int, oldt: Int ->
                        if (l > 0) {
                            holder.itemView.findViewById<QRecyclerView>(R.id.rcvCompanyWelfare).setOnScrollChangedListener(null)
                            RenleBexPointer.builder().addAction("company-recruit-workexperience-welfare-slide").addP1(companyId).build().point()
                        }
                    }
                }
                welfareAdapter.setNewData(welfareLabelList)
                welfareLabelCount?.apply {
                    holder.itemView.findViewById<TextView>(R.id.tvCompanyWelfareCount).textDefaultValue(welfareLabelCount.toString())
                }
            }

            if (workTime.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llCompanyWorkTime).gone()
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llCompanyWorkTime).visible()
                // The work-time grid gets the shared adapter once; later binds only refresh its
                // data through update.
                if (holder.itemView.findViewById<CGridView>(R.id.rcvCompanyWorkTime).adapter == null) {
                    holder.itemView.findViewById<CGridView>(R.id.rcvCompanyWorkTime).adapter = workTimeAdapter
                }
                workTimeAdapter.update(workTime)
            }


        }
    }
}
