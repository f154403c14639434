/*
 * Binds a company page's work-experience section: either a nested list of entries or an
 * empty-state layout, plus a "view all" link. convert remembers the item view and lets
 * bindEmptyState set visibility and the link. If the list is non-empty, convert then builds a
 * fresh nested adapter. sourcePage and companyId are set from outside and read only when the link
 * is tapped. scrollWorkExperience forwards an outer container's scroll deltas to the nested list
 * of the most recently bound view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.CompanyBalaTabBean2
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setStyledText
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import decoration.DividerItemDecoration

/**
 * 工作感受
 */
class WorkExperienceBinder : ItemConverter<CompanyBalaTabBean2?> {

    /**
     * Read at click time, so a value assigned after binding still reaches navigation.
     */
    var sourcePage: String = ""

    var companyId: Long = 0

    /**
     * The layout is given by raw id and must contain rvWorkExperience, tvLine2,
     * tvToMoreWorkExperience and llEmptyLayout.
     */
    override fun getItemLayoutId(): Int = 2131558859

    /**
     * Holds only the last bound view, and scrollWorkExperience acts on that one.
     */
    private var itemView: View? = null

    override fun convert(
        item: CompanyBalaTabBean2?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // holder must be non-null, otherwise the !! throws.
        val view = holder!!.itemView
        itemView = view
        val workTasteList = item?.companyBalaTabVO?.workTasteList
        // A null list and an empty list are treated alike.
        val isEmpty = workTasteList == null || workTasteList.size == 0
        if (bindEmptyState(isEmpty, view, item)) {
            return
        }
        // 加载多条工作感受
        val workExperienceAdapter = KZMultiItemAdapter(ArrayList())
        workExperienceAdapter.registerProvider(0, CompanyReviewFeelBinder())
        view.findViewById<QRecyclerView>(R.id.rvWorkExperience).layoutManager =
            LinearLayoutManager(view.context)
        view.findViewById<QRecyclerView>(R.id.rvWorkExperience).adapter = workExperienceAdapter
        // The count check stops repeated binds of the same view from stacking another divider each
        // time.
        if (view.findViewById<QRecyclerView>(R.id.rvWorkExperience).itemDecorationCount == 0) {
            view.findViewById<QRecyclerView>(R.id.rvWorkExperience).addItemDecoration(
                DividerItemDecoration(
                    color = 2131099925,
                    notFirstDivider = true
                )
            )
        }
        workExperienceAdapter.setNewData(workTasteList)
    }

    /**
     * 绑定空态UI
     */
    private fun bindEmptyState(
        isEmpty: Boolean,
        view: View,
        item: CompanyBalaTabBean2?
    ): Boolean {
        // 工作感受列表
        view.findViewById<QRecyclerView>(R.id.rvWorkExperience).setVisibleOrGone(!isEmpty)
        view.findViewById<TextView>(R.id.tvLine2).setVisibleOrGone(!isEmpty)
        // Shown only when the count is above 3, and a null count counts as 0. For example, a count
        // of 3 hides the link and a count of 4 shows it.
        view.findViewById<TextView>(R.id.tvToMoreWorkExperience)
            .setVisibleOrGone((item?.companyBalaTabVO?.workTasteCount ?: 0) > 3)
        // 空态UI
        view.findViewById<LinearLayout>(R.id.llEmptyLayout).setVisibleOrGone(isEmpty)
        // The text and click handler are set on every bind, even when the link is hidden.
        view.findViewById<TextView>(R.id.tvToMoreWorkExperience).apply {
            setStyledText("查看全部${item?.companyBalaTabVO?.workTasteCount}条工作感受")
            setDebounceClick { // 跳转到工作感受tab
                ActiveLogRequest.builder()
                    .event("company_review_feel_more_click")
                    .companyId(companyId)
                    .build()
                    .send()
                // Logs first, then navigates with the current companyId and sourcePage.
                Navigator.openWorkExperienceTab(companyId, sourcePage)
            }
        }
        return isEmpty
    }

    /**
     * 包裹容器滑动回调
     */
    fun scrollWorkExperience(dx: Int, dy: Int) {
        // Does nothing until convert has run once. Otherwise the deltas go straight to the nested
        // list's onScrolled.
        itemView?.let {
            it.findViewById<QRecyclerView>(R.id.rvWorkExperience).onScrolled(dx, dy)
        }
    }

}
