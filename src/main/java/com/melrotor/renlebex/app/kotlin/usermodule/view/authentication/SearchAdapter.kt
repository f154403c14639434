/*
 * Lists position search results. Each row shows the position name with its matched ranges
 * coloured, plus a subtitle built from the result's two ancestor levels. Tapping a row passes its
 * result to clickCallback.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottledClickListener
import com.melrotor.renlebex.app.network.result.PositionSearchResult
import com.melrotor.renlebex.app.utils.string.StringUtils as StringUtils2
import app.ui.text.TextFormatUtils

/**
 * 搜索内容展示
 */
class SearchAdapter(
    private val highlightColor: Int = ContextCompat.getColor(App.getInstance(), R.color.um_c_ff315bec),
    val clickCallback: (positionBean: PositionSearchResult) -> Unit,
) : BaseQuickAdapter<PositionSearchResult, BaseViewHolder>(R.layout.um_item_position_search_content) {

    /**
     * When there is no pd, the title view is left unchanged. When there are no highlight
     * positions, the name is shown plain.
     */
    private fun setHighlightedTitle(view: TextView, result: PositionSearchResult?) {
        if (result == null) {
            return
        }
        result.pd?.let { pd ->
            val positions = result.highlightPositions
            if (!positions.isNullOrEmpty() && positions.size > 0) {
                view.text = TextFormatUtils.applyHighlights(
                    pd.name,
                    positions,
                    highlightColor,
                )
            } else {
                view.text = pd.name
            }
        }
    }

    override fun convert(holder: BaseViewHolder, result: PositionSearchResult?) {
        val res = result ?: return
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)
        setHighlightedTitle(tvTitle, res)
        // A missing grandparent falls back to an empty string so the subtitle can still be built
        // by concatenation.
        val parent = res.gParentPd?.name ?: ""
        val parentPd = res.parentPd
        var desc = parent
        if (parentPd != null) {
            // A dash is used only when StringUtils2 reports both names non-empty, so grandparent
            // "A" and parent "B" give "A-B". Otherwise the two are joined directly. With no
            // parentPd at all, only the grandparent name remains.
            desc =
                if (!StringUtils2.isEmpty(parent) && !StringUtils2.isEmpty(parentPd.name)) "$parent-${parentPd.name}" else desc + parentPd.name
        }
        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = desc
        holder.itemView.setOnThrottledClickListener {
            clickCallback.invoke(res)
        }
    }
}
