/*
 * Lists the companies the user follows, showing logo, name and follow date. Tapping a row opens
 * the company detail and logs the visit. The subscribe button asks the presenter supplied through
 * setPresenter to cancel the follow, and the row is removed when the callback reports true. A
 * single requesting flag lets only one cancel request run at a time across all rows.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.usermodule.view.FocusCompanyViewModel
import com.melrotor.renlebex.app.network.result.FocusCompanyData

class MyFocusCompanyAdapter: BaseQuickAdapter<FocusCompanyData, BaseViewHolder> {

    /**
     * Stays null until setPresenter is called; while it is null, no cancel request is sent.
     */
    private var presenter: FocusCompanyViewModel? = null
    /**
     * Shared by every row: it is set before a cancel request and cleared inside that request's
     * callback.
     */
    private var requesting: Boolean = false

    @JvmOverloads
    constructor(layoutResId: Int = R.layout.item_my_focus_all) : super(layoutResId)


    override fun convert(holder: BaseViewHolder, item: FocusCompanyData?) {
        // A null item leaves the recycled row exactly as it was last bound.
        item?.run {
            holder.itemView.findViewById<ImageView>(R.id.ivHeader)?.run {
                loadRoundedUrl(logo, 8)
            }

            holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.run {
                setTextOrGone(name)
            }

            holder.itemView.findViewById<TextView>(R.id.tvDate)?.run {
                setTextOrGone(followDateStr)
            }

            //添加点击事件
            holder.itemView.setOnClickListener {
                // 跳转到公司详情
                openCompanyDetail(item, it)
            }
            // The safe call skips the unfollow listener when the layout has no stvSubscribe.
            holder.itemView.findViewById<SuperTextView>(R.id.stvSubscribe)?.setOnClickListener {
                // 取关
                onFollowClick(item, item, it)
            }
        }



    }

    fun setPresenter(mPresenter: FocusCompanyViewModel?) {
        this.presenter = mPresenter
    }

    private fun openCompanyDetail(item: FocusCompanyData, it: View) {
        RouteNavigator.openCompanyDetail(item.companyId)
        ActiveLogRequest.builder().action("user_follow_detail").targetId(item.companyId).build().send()
    }

    /**
     * At its one call site, both item arguments are the same object.
     */
    private fun onFollowClick(item: FocusCompanyData, item1: FocusCompanyData, it: View) {
        // Taps are ignored while an earlier cancel request has not called back yet.
        if(requesting) {
            return
        }
        requesting = true
        presenter?.cancelFollow(item.companyId) {
            if(it) {
                // The index is looked up when the callback runs, because rows may have shifted
                // while the request was pending. A result of -1 means the item is already gone, so
                // nothing is removed.
                val index = mData.indexOf(item1)
                if (index >= 0) {
                    remove(index)
                }
            }
            requesting = false
        }
    }

}
