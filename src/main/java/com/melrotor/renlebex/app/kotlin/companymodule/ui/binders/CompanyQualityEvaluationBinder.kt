/*
 * Binds a company review card: it fills a tag row from the item's filters, shows either the review
 * list or an empty layout, and wires the "see all" link and the tag taps to the review page. Each
 * `convert` call rebuilds the tags, the click listeners and the inner list adapter from the item.
 * It stores the last bound view so that `setRecyclerViewOnScroll` can reach its list.
 * `encCompanyId` and `companyId` are read when a click happens, so set them before the user can
 * tap.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaTabGsonBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.TagCountBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.ITag
import com.melrotor.renlebex.view.tag.KZTagView
import com.melrotor.renlebex.view.tag.OnTagClickedListener

class CompanyQualityEvaluationBinder : KZViewBinder<CompanyBalaTabGsonBean> {
    /**
     * Sent to the router on every click; a null value is replaced by an empty string there.
     */
    var encCompanyId: String? = ""
    /**
     * Only the most recently bound view is kept, so scroll forwarding reaches just that holder's
     * list.
     */
    private var itemView: View? = null
    var companyId: Long = 0

    override fun convert(
        item: CompanyBalaTabGsonBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        val view = holder.itemView
        itemView = view
        val listData = item?.companyBalaTabVO?.balaList
        val filters: List<TagCountBean>? = item?.companyBalaTabVO?.filters
        // Rebuilt on each bind from `filters`. Its order must match the order given to `setTags`,
        // because the tap handler looks tags up by position.
        val tags = mutableListOf<TagBean>()
        filters?.forEach {
            tags.add(TagBean(it.tagName, "0", it.tagId))
        }
        view.findViewById<KZTagView>(R.id.tagView).setTags(tags)
        view.findViewById<KZTagView>(R.id.tagView)
            .setOnTagClickedListener(object : OnTagClickedListener {
                override fun onTagClicked(child: View, position: Int, bean: ITag) {
                    // `tags` is captured from this bind, so a tap opens the review page filtered
                    // by the tag at the tapped index.
                    KzRouter.intentQualityEvaluation(
                        encCompanyId ?: "",
                        tags[position].tagId,
                        companyId
                    )
                }

            })
        val isShowEmpty = listData.isNullOrEmpty()
        // When the list is null or empty, the inner list is never set up and the method returns
        // early.
        if (isShowEmptyView(
                isShowEmpty,
                view,
                item,
                !filters.isNullOrEmpty()
            )
        ) return
        // A new adapter with a single item type (0) is created on every bind and uses the
        // no-shadow review binder.
        val evaluationListAdapter =
            KZMultiItemAdapter(arrayListOf<CompanyEvaluationListBean>()).apply {
                addItemType(0, CompanyQualityEvaluationNoShadowListBinder())
            }
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = evaluationListAdapter
        val decoration = LinearDividerDecoration(
            color = R.color.color_F5F5F5,
            isDrawLast = true,
        )
        // The divider is added only if the list has no decoration yet, so a recycled holder does
        // not stack dividers.
        if (view.findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount <= 0)
            view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration)
        evaluationListAdapter.setNewData(listData)
    }

    /**
     * Does nothing if no view has been bound yet.
     */
    fun setRecyclerViewOnScroll(dx: Int, dy: Int) {
        itemView?.let {
            it.findViewById<RecyclerView>(R.id.recyclerView).onScrolled(dx, dy)
        }
    }

    private fun isShowEmptyView(
        isShow: Boolean,
        view: View,
        item: CompanyBalaTabGsonBean?,
        isShowFilter: Boolean
    ): Boolean {
        // The tag row is toggled by whether filters exist, independent of the empty state.
        view.findViewById<KZTagView>(R.id.tagView).visible(isShowFilter)
        // The two lines and the list get `!isShow` and the empty layout gets `isShow`, so they
        // switch in opposite directions.
        view.findViewById<TextView>(R.id.tvLine1).visible(isShowEmpty = !isShow)
        view.findViewById<RecyclerView>(R.id.recyclerView).visible(isShowEmpty = !isShow)
        view.findViewById<TextView>(R.id.tvLine2).visible(isShowEmpty = !isShow)
        view.findViewById<TextView>(R.id.tvToMoreEvaluation)
            .visible(isShowEmpty = item?.companyBalaTabVO?.totalCount ?: 0 > 3)
        view.findViewById<LinearLayout>(R.id.llEmptyLayout).visible(isShowEmpty = isShow)
        view.findViewById<TextView>(R.id.tvToMoreEvaluation)
            .textDefaultValue("查看全部${item?.companyBalaTabVO?.totalCount}条点评")
        // Logs the "review_card_all" action with `companyId`, then opens the review page without a
        // tag filter.
        view.findViewById<TextView>(R.id.tvToMoreEvaluation).clickWithTrigger {
            RenleBexPointer.builder().addAction("review_card_all")
                .addP1(companyId).build().point()
            KzRouter.intentQualityEvaluation(encCompanyId ?: "", companyId = companyId)
        }
        return isShow
    }
    override fun getItemLayoutId(): Int {
        return R.layout.company_evaluation_binder_item
    }
}
