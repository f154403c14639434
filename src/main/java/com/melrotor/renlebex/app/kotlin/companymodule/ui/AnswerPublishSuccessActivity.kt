/*
 * Shows the list of answers after an answer is published, topped by a header holding an optional
 * banner and an invite text. initActivity sets up the list and header, asks the view model to
 * load, then observes answerResult. Each result hides both header views before showing them again
 * as the data allows, and then replaces the list items. onRetry asks the view model to load again.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.NetResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.model.AnswerPublishData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.AnswerItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.AnswerPublishSuccessViewModel
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * @Description 发布回答成功回答列表页
 */
class AnswerPublishSuccessActivity : BaseStateActivity() {
    companion object {
    }
    /**
     * Lazy, so the view model is fetched on first use, and each getViewModel call returns that
     * same instance.
     */
    private val viewModelLazy: Lazy<AnswerPublishSuccessViewModel> = lazy { ViewModelProvider( this).get(AnswerPublishSuccessViewModel::class.java) }

    override fun getContentLayout(): Int {
        return R.layout.activity_answer_publish_success
    }

    /**
     * Returns the same refreshLayout that initActivity sets up as the list.
     */
    override fun injectTarget(): View {
        return findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)
    }

    /**
     * Set in initActivity before observeData starts, so handleResult can read it; reading it
     * earlier would throw.
     */
    private lateinit var headerView: View
    override fun initActivity(bundle: Bundle) {
        registerNetState(getViewModel().initState)
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
            // The binder is registered under key 1.
            addItemBinder(1, AnswerItemBinder())
            setEnableLoadMore(false)
            setRefreshEnabled(false)
            adapter.setOnLoadMoreListener(null, getRealRecycleView())
            // Inflated with no parent, so it is sized only by the adapter once set as the header.
            headerView = LayoutInflater.from(this@AnswerPublishSuccessActivity)
                    .inflate(R.layout.view_header_answer_publish_succcess, null, false)
            // The 18dp spacing is converted to pixels and passed as the second argument, with zero
            // in every other position.
            getRealRecycleView()?.addItemDecoration(SpaceItemDecoration(0, KeyboardUtils.dp(this@AnswerPublishSuccessActivity, 18F), 0, 0))
            adapter.setHeaderView(headerView)
            adapter.setHeaderAndEmpty(true)
        }
        getData()
        observeData()
    }

    private fun observeData() {
        getViewModel().answerResult.observe(this, Observer {
            handleResult(it)
        })
    }

    /**
     * Both header views are hidden first, so a banner or invite text from an earlier result does
     * not stay visible when the new data lacks them.
     */
    private fun handleResult(it: NetResult<AnswerPublishData>) {
        headerView.findViewById<FastImageView>(R.id.fivBanner)?.let {
            ViewUtils.hide(it)
        }
        headerView.findViewById<TextView>(R.id.tvInviteAnswer)?.let {
            ViewUtils.hide(it)
        }
        if (it.isSuccess) {
            it.data?.let { answerData ->
                var banner = answerData.banner?.big_img ?: ""
                // Prefers big_img and falls back to tiny_img: if big_img is "" or null and
                // tiny_img is "t.png", the result is "t.png".
                val tinyBanner = if (TextUtils.isEmpty(banner)) {
                    answerData.banner?.tiny_img ?: ""
                } else {
                    answerData.banner?.big_img ?: ""
                }
                // A click on the shown banner opens its page_url.
                if (answerData.banner != null && !TextUtils.isEmpty(tinyBanner)) {
                    headerView.findViewById<FastImageView>(R.id.fivBanner)?.let {
                        ViewUtils.show(it)
                    }
                    headerView.findViewById<FastImageView>(R.id.fivBanner)?.setUrl(tinyBanner)
                    headerView.findViewById<FastImageView>(R.id.fivBanner)?.setOnClickListener {
                        WebRouter.openUrl(answerData.banner?.page_url)
                    }
                }
                headerView.findViewById<TextView>(R.id.tvInviteAnswer)?.let {
                    // Visible only when the list has at least one item.
                    ViewUtils.setVisible(it, !answerData.list.isNullOrEmpty())
                }
            }
        }
        // Runs for failed results too; a null list clears the items.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setItems(it.data?.list ?: arrayListOf(), true, true, false)
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.adapter?.loadMoreComplete()
    }

    override fun onRetry() {
        getData()
        super.onRetry()
    }

    fun getData() {
        getViewModel().loadData()
    }

    private fun getViewModel(): AnswerPublishSuccessViewModel {
        return viewModelLazy.value
    }
}
