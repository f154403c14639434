/*
 * Binds one recommended guru card in a search list. It fills the avatar, name, description and
 * divider from a SearchGuruBean and logs an exposure event the first time the bean is bound. On
 * tap it logs a click and opens the user's detail page using the top activity. Both events carry
 * the SearchModelV4 keyword, so the logged keyword is whatever the model holds at that moment.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.commonPoint1
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchGuruBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class RecommendSearchGuruItemBinder(var searchModel: SearchModelV4) : KZViewBinder<SearchGuruBean> {
    override fun convert(data: SearchGuruBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // The adapter may pass nulls; nothing is bound then, and the row's views keep whatever
        // they showed before.
        if (data == null || holder == null) return
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivGuruHeader)
            .run {
                bind(data.tiny, data.vImg)
            }

        holder.itemView.findViewById<TextView>(R.id.tvName).run {
            // Only the first highlighted name is shown, with its highlight tags converted by
            // StringUtils; an empty list falls back to the plain name.
            text = if (LList.isEmpty(data.highlightsName)) {
                data.name
            } else {
                StringUtils.replaceHighlightTag(data.highlightsName[0])
            }
        }

        // Exposure is logged here at bind time rather than in an expose callback. The flag lives
        // on the bean, so rebinding the same bean after scrolling logs nothing.
        if (!data.mHasBrowse) {
            data.commonPoint1("search-no-result-rec-expose", searchModel.keyWord, 5, data.userId)
            data.mHasBrowse = true
        }

        holder.itemView.findViewById<TextView>(R.id.tvDesc).setHighlights(data.workDesc, data.highlightsWorkDesc)
        LL.i("guru search mShowDivider= ${data.mShowDivider}")
        holder.itemView.findViewById<View>(R.id.divider).visibility = if (data.mShowDivider) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            data.commonPoint1("search-no-result-rec-click-card", searchModel.keyWord, 5, data.userId)
            KzRouter.intentUserDetail(ActivityUtils.getTopActivity(), data.userId, "", 2, data.auth != 0, "", null)

        }
        holder.itemView.findViewById<ImageView>(R.id.ivChat).setImageResource(R.mipmap.ic_home_arrow)
    }

    override fun getItemLayoutId(): Int = R.layout.company_page_guru_list_item
}
