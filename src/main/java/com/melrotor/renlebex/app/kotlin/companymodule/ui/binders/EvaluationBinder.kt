/*
 * Binds the company evaluation section. The item's filters become tags that open the
 * quality-evaluation page for that tag. A helper then sets which of the tag row, list, dividers,
 * "see all" link and empty layout are shown. If reviews exist, a nested RecyclerView is filled
 * through a new adapter with a single ReviewCardBinder provider. keyword and companyId are mutable
 * fields read inside click lambdas, so changes made after binding reach later clicks. itemView
 * keeps the last bound row so scrollEvaluationList can pass scroll deltas to its nested list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagView
import decoration.DividerItemDecoration
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyBalaTabBean2
import app.multiitem.ItemConverter

class EvaluationBinder : ItemConverter<CompanyBalaTabBean2> {

    override fun getItemLayoutId(): Int = R.layout.item_evaluation_page

    /**
     * Replaced on every convert call and null before the first one, so it always points at the
     * most recently bound row.
     */
    private var itemView: View? = null
    /**
     * Read at click time by the tag, "see all" and logging handlers. A null value is sent to the
     * router as an empty string.
     */
    var keyword: String? = ""
    var companyId: Long = 0

    override fun convert(
        item: CompanyBalaTabBean2?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // convert needs a non-null holder, because the !! throws on null.
        itemView = holder!!.itemView
        val childList = item?.companyBalaTabVO?.balaList
        // Filters are added in their own order, each with a fixed "0" and its tag id. This lets
        // the click listener's index select the matching filter from this same list.
        val tagList: MutableList<TagEntityKt> = mutableListOf()
        item?.companyBalaTabVO?.filters?.forEach {
            tagList.add(TagEntityKt(it.tagName, "0", it.tagId))
        }
        itemView?.findViewById<KZTagView>(R.id.tagView)?.setTags(tagList)
        itemView?.findViewById<KZTagView>(R.id.tagView)
            ?.setOnTagClickedListener { child, index, bean ->
                val data = tagList[index]
                // tagList is the list built in this convert call, so the tag id always matches the
                // tags just set on the view.
                val tagId = data.tagId
                KzRouter.openCompanyQualityEvaluation(keyword ?: "", tagId, companyId)
            }
        val isListEmpty: Boolean = childList.isNullOrEmpty()
        // Visibility is applied first in every case. An empty or null review list returns here,
        // leaving the RecyclerView unconfigured and the empty layout showing.
        if (updateSectionVisibility(isListEmpty, itemView!!, item, tagList.isNotEmpty())) return
        // A new adapter with a single provider under type 0 is created on each bind, replacing
        // whatever the RecyclerView held before.
        val balaContentAdapter = KZMultiItemAdapter(mutableListOf())
        balaContentAdapter.registerProvider(0, ReviewCardBinder())
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            LinearLayoutManager(itemView?.context)
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = balaContentAdapter
        // The divider is added only when the RecyclerView has no decoration yet, so binding the
        // same recycled row again does not stack dividers.
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(
            DividerItemDecoration(
                color = R.color.color_eaeaea,
                showLast = true
            )
        )
        // This line runs only when childList is non-null and non-empty, because isNullOrEmpty
        // returned false above.
        balaContentAdapter.setNewData(childList as List<CompanyEvaluationListBean>)
    }

    /**
     * Returns isListEmpty unchanged so convert can stop early. Its real work is the visibility
     * changes and the "see all" click handler.
     */
    private fun updateSectionVisibility(
        isListEmpty: Boolean,
        itemView: View,
        item: CompanyBalaTabBean2?,
        isTagListNotEmpty: Boolean
    ): Boolean {
        itemView.findViewById<KZTagView>(R.id.tagView)
            .setVisibleOrGone(isTagListNotEmpty)
        itemView.findViewById<TextView>(R.id.tvLine1).setVisibleOrGone(!isListEmpty)
        itemView.findViewById<RecyclerView>(R.id.recyclerView).setVisibleOrGone(!isListEmpty)
        itemView.findViewById<TextView>(R.id.tvLine2).setVisibleOrGone(!isListEmpty)
        //总数大于3的时候才展示查看全部点评
        val setVisibleOrGone = (item?.companyBalaTabVO?.totalCount ?: 0) > 3
        // With totalCount null (treated as 0) or 3, the link is hidden. With 4, it is shown.
        itemView.findViewById<TextView>(R.id.tvToMoreEvaluation).setVisibleOrGone(setVisibleOrGone)
        itemView.findViewById<LinearLayout>(R.id.llEmptyLayout).setVisibleOrGone(isListEmpty)
        itemView.findViewById<TextView>(R.id.tvToMoreEvaluation).setTextOrDefault(
            "查看全部${item?.companyBalaTabVO?.totalCount}条点评"
        )
        // The "see all" click first logs an event typed with companyId, then opens the evaluation
        // list with the current keyword and companyId.
        itemView.findViewById<TextView>(R.id.tvToMoreEvaluation).setOnClickWithInterval {
            ActiveLogRequest.builder().event("review_card_all").type(companyId)
                .build().send()
            KzRouter.openEvaluationList(keyword ?: "", companyId = companyId)
        }
        return isListEmpty
    }

    /**
     * Calls onScrolled with the given deltas on the last bound row's RecyclerView. It does nothing
     * before the first bind.
     */
    fun scrollEvaluationList(dx: Int, dy: Int) {
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.onScrolled(dx, dy)
    }
}
