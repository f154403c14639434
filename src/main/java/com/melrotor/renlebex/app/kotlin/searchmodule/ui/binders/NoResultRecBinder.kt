/*
 * Binds a recommended company card shown when a search has no results. The exposure event is
 * logged from convert on the first bind of each item object, guarded by mHasBrowse, rather than
 * from an onExpose callback. A tap logs a click event, opens company detail and saves the company
 * into search history. Both events report the position given to the constructor, not the per-bind
 * adapter position.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import analytics.trackEvent
import app.multiitem.ItemConverter
import app.search.data.SearchHistoryStore
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import app.util3.ListUtils
import salary.CompanyCardVO
import search.SearchStateViewModel

/**
 * ClassName: NoResultRecBinder
 */
class NoResultRecBinder(private val searchInfo: SearchStateViewModel?,private val position: Int) : ItemConverter<CompanyCardVO> {
    override fun getItemLayoutId(): Int = R.layout.item_no_result_rec


    @SuppressLint("SetTextI18n")
    override fun convert(item: CompanyCardVO?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        item?.let {
            holder?.let { holder ->
                if (!item.mHasBrowse) {
                    item.mHasBrowse = true
                    // this.position is the constructor value, so every card bound by one binder
                    // instance reports the same position regardless of where it sits in the list.
                    item.trackEvent("search-no-result-rec-expose",
                        searchInfo?.query,
                        this.position,
                        item.companyId)
                }
                holder.itemView.findViewById<ImageView>(R.id.ivHeader).loadRoundedUrlDefault(item.logo, 8)
                // The !! is reached only after ListUtils confirmed the list is non-empty;
                // otherwise the plain name is shown.
                holder.itemView.findViewById<TextView>(R.id.tvCompanyName).text =
                    if (ListUtils.isNullOrEmpty(item.highlightsName)) item.name else TextFormatUtils.parseEmHtml(item.highlightsName!![0])
                holder.itemView.findViewById<TextView>(R.id.tvBasicDesc).text = item.basicDesc
                // A null or empty basicDesc hides the line instead of leaving a blank gap.
                holder.itemView.findViewById<TextView>(R.id.tvBasicDesc).visibility =
                    if (TextUtils.isEmpty(item.basicDesc)) View.GONE else View.VISIBLE

                bindRcmdReason(item, holder)

                holder.itemView.setOnClickListener {
                    // Passing the binder itself lets onCardClick read its searchInfo and
                    // constructor position.
                    onCardClick(item, this@NoResultRecBinder, it)
                }
            }
        }
    }

    private fun onCardClick(item: CompanyCardVO, noResultRecBinder: NoResultRecBinder, view: View) {
        item.trackEvent(
            "search-no-result-rec-click-card",
            noResultRecBinder.searchInfo?.query,
            noResultRecBinder.position,
            item.companyId
        )
        val expParam = ""
        RouteNavigator.openCompanyDetail(item.companyId, expParam)
        // History is written after navigation starts, using the plain name, the fixed value 100,
        // the company id and the same expParam.
        SearchHistoryStore.saveSearchHistory(item.name, 100, item.companyId, expParam)
    }

    private fun bindRcmdReason(item: CompanyCardVO,holder:BaseViewHolder) {
        // Only the first recommendation reason is shown; a null or empty list falls through to run
        // and hides the view.
        item.rcmdReasonList?.takeIf { it.isNotEmpty() }?.let {
            holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc).visibleView()
            holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc).text = it[0]
        }?: kotlin.run {
            holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc).goneView()
        }
    }

}
