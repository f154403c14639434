/*
 * Shows company search results as list rows and handles their follow and open-detail taps. convert
 * casts each item to the company bean, and bindCompanyItem fills the row from it. It also attaches
 * a FollowClickListener that sends a follow or unfollow request and, on success, flips the bean's
 * followFlag and redraws the row. The SearchModel given to bindSearchModel is read only by that
 * listener, for the tracked keyword. A row tap opens the company detail only while the activity's
 * SearchCompanyViewModel has state 1.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Tracker
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyListBean as CompanyInfo
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.view.image.FastImageView

class SearchCompanyAdapter @JvmOverloads constructor(layoutId: Int = R.layout.search_company_item_v2) :
        BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    /**
     * Stays null until bindSearchModel is called; the follow listener then reports the source as
     * "N".
     */
    var searchModel: SearchModel? = null
        private set

    fun bindSearchModel(model: SearchModel) {
        searchModel = model
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Items that are not SearchCompanyListBean instances fail here or in the cast that
        // follows.
        bindCompanyItem(helper, item as SearchItem)
    }

    protected fun bindCompanyItem(helper: BaseViewHolder, data: SearchItem) {
        val c = data as CompanyInfo
        // indexOf returns the first equal element's index in the data list, so it excludes
        // headers, and it is -1 when the bean is absent.
        val position = mData.indexOf(c)
        helper.itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(c.logo)
        // The first highlighted name, with its tags converted by StringUtils, takes priority over
        // the plain name.
        helper.itemView.findViewById<TextView>(R.id.tvCompany).text = if (ListUtils.isEmpty(c.highlightsName)) c.name else StringUtils.replaceHighlightTag(c.highlightsName!![0])
        helper.itemView.findViewById<TextView>(R.id.tvCompanyDesc).text = c.basicDesc
        helper.itemView.findViewById<TextView>(R.id.tvCompanyDesc).visibility = if (TextUtils.isEmpty(c.basicDesc)) View.GONE else View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.tvReviewNum).text = c.totalCountDesc
        helper.itemView.findViewById<TextView>(R.id.tvOtherMessage).text = if (ListUtils.isEmpty(c.highlightsMatch)) c.matchDesc else StringUtils.replaceHighlightTag(c.highlightsMatch!![0])
        // The line is hidden only when both the highlighted match list and matchDesc are empty.
        helper.itemView.findViewById<TextView>(R.id.tvOtherMessage).visibility = if (ListUtils.isEmpty(c.highlightsMatch) && TextUtils.isEmpty(c.matchDesc)) View.GONE else View.VISIBLE
        // Hiding the divider on the first data row leaves dividers only between rows.
        helper.itemView.findViewById<View>(R.id.divider2).visibility = if (position == 0) View.GONE else View.VISIBLE
        // A followFlag of 0 shows the concern icon, and any other value shows concern_not, so the
        // icon tracks the flag toggled on success.
        helper.itemView.findViewById<ImageView>(R.id.ivFocus).setImageResource(if (c.followFlag == 0) R.mipmap.concern else R.mipmap.concern_not)
        helper.itemView.findViewById<ImageView>(R.id.ivFocus).setOnClickListener(FollowClickListener(c, position, this, helper, c))

        helper.itemView.findViewById<ConstraintLayout>(R.id.llParent).setOnClickListener {
            // The cast needs a FragmentActivity context, so the view model is the instance the
            // activity shares.
            val model: SearchCompanyViewModel = ViewModelProviders.of(it.context as FragmentActivity).get(SearchCompanyViewModel::class.java)
            if (model.state == 1) {
                RouteNavigator.openCompanyDetail(c.companyId, c.lid)
            }
        }
    }

    // Toggles following of the company and refreshes its item.
    private class FollowClickListener(
            private val company: CompanyInfo,
            private val position: Int,
            private val adapter: SearchCompanyAdapter,
            private val holder: BaseViewHolder,
            private val companyCopy: CompanyInfo) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The source is the current keyword, or "N" when the model is unbound or the keyword
            // is null or empty.
            Tracker.instance().event("search_click_follow")
                    .id(company.companyId.toLong()).source(if (TextUtils.isEmpty(adapter.searchModel?.keywordLiveData?.value)) "N" else adapter.searchModel?.keywordLiveData?.value).type(1).build().send()
            val params = Params<String, Any>()
            params.put("originType", 2)
            params.put("originId", company.companyId.toLong())
            // For example, followFlag 0 sends 1, and any other value, such as 1 or 2, sends 2.
            params.put("optionFlag", if (company.followFlag != 0) 2 else 1) //1关注，2取消关注
            HttpClient
                    .instance()
                    .request<ApiResult<Any>>(
                            "userFollow",
                            params,
                            object : ApiCallback<ApiResult<Any>>() {
                                override fun onHttpFail(code: Int, reason: String) {
                                    // A failure only shows the reason, so followFlag and the icon
                                    // keep their old state.
                                    ToastUtils.show(reason)
                                }

                                override fun onHttpSuccess(result: ApiResult<Any>) {
                                    // The message is chosen before the flag changes, so it
                                    // reflects the action just taken.
                                    ToastUtils.show(if (company.followFlag == 0) "关注成功" else "取消关注成功")
                                    // 0 becomes 1 and any nonzero value becomes 0, matching the
                                    // optionFlag that was sent.
                                    company.followFlag = if (company.followFlag == 0) 1 else 0

                                    // position is the data index from bind time, so the header
                                    // count is added: with one header and position 3, adapter item
                                    // 4 is redrawn, and rebinding picks up the new icon.
                                    adapter.notifyItemChanged(adapter.headerLayoutCount + position)

                                }
                            })

        }

    }

}
