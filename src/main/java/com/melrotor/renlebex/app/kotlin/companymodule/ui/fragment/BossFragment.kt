/*
 * Shows one executive's detail page: a header with avatar, name, introduction, company and
 * position, and support count, above a list of users who liked them. The data comes from
 * BossViewModel. initView attaches the view model and reads the executive id from the arguments.
 * It also routes pull-to-refresh and user-info updates to a fresh detail request. initData
 * observes support results and page data, then starts the first load. Each arriving page goes
 * through bindPageData. Create instances with newInstance so the id argument is present.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import company.list.LikeUserAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setImageOrUrl
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.BossViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.dialog.DialogHelper
import com.melrotor.renlebex.app.network.result.BossPageResult
import com.melrotor.renlebex.view.swipe.listview.SwipeRefreshListView
import org.greenrobot.eventbus.EventBus
import app.ui.text.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_executive_detail.*
import kotlinx.android.synthetic.main.fragment_executive_detail.view.*
import kotlinx.android.synthetic.main.layout_superior_and_boss_header.view.*
import com.melrotor.renlebex.app.utils.toast.ToastUtils

class BossFragment : BaseStateFragment(), SwipeRefreshListView.OnPullRefreshListener, View.OnClickListener {

    private var adapter: LikeUserAdapter? = null
    private lateinit var headView: View
    private lateinit var bossViewModel: BossViewModel

    override fun getLayoutId(): Int = R.layout.fragment_executive_detail

    override fun initView() {
        bossViewModel = ViewModelProviders.of(this).get(BossViewModel::class.java)
        // The key must match the one newInstance writes; with no arguments the id falls back to
        // 0L.
        bossViewModel.userId = arguments?.getLong("com.melrotor.renlebex.bundle_LONG") ?: 0L
        registerNetState(bossViewModel.initState)
        rootView.refreshLayout.setOnPullRefreshListener(this)
        //用户信息刷新
        UserManagerV2.observeUserUpdate(this, Observer {
            // Any user-info update triggers a full reload of the page data.
            onRefresh()
        })
    }

    override fun initData() {
        bossViewModel.supportResult.observe(this, Observer {
            // Only codes 0 and 401 get a reaction; a null result or any other code is ignored
            // silently.
            when (it?.errorCode) {
                0 -> {
                    ToastUtils.showToast("支持成功")
                    // Broadcasts on the default EventBus so subscribers can react to the new
                    // support; the header here is not reloaded by this branch.
                    EventBus.getDefault().post(EventMessage(BaseEvent.REFRESH_CEO_SUPPORT))
                }
                401 -> {
                    DialogHelper.DialogBuilder(this.activity)
                            .setCancelable(true, true)
                            .setMessageType()
                            .setIconRes(R.drawable.ic_010)
                            .setMessage("今日已支持")
                            .setSubMessage("明天还可以继续支持TA哦")
                            .setPrimaryButton("确定")
                            .build()
                            .show()
                }

            }
        })
        bossViewModel.bossData.observe(this, Observer {
            it?.let {
                bindPageData(it)
            }
        })
        // The first load; its result reaches bindPageData through the bossData observer above.
        bossViewModel.getBossDetail()
    }

    fun bindPageData(data: BossPageResult) {
        // Stops the pull spinner on every bind, whether the bind came from the first load or a
        // refresh.
        refreshLayout.stopRefresh()
        // The adapter and header are built once, on the first bind. headView is lateinit and
        // assigned only here, so later lines can use it only after this block has run.
        if (adapter == null) {
            adapter = LikeUserAdapter("T", ArrayList())
            headView = layoutInflater.inflate(R.layout.layout_superior_and_boss_header, refreshLayout.refreshableView, false)
            rootView.refreshLayout.addHeaderView(headView)
            rootView.refreshLayout.adapter = adapter
        }
        adapter?.let {
            // When there is no executive, the adapter gets the literal name "TA".
            val name = if (data.getCompanyExecutive() == null) "TA" else data.companyExecutive.name
            it.updateData(name, data.likeList ?: ArrayList())
        }
        // With no executive, the header keeps whatever the previous bind set.
        if (data.getCompanyExecutive() != null) {
            headView.ivHeader.setImageOrUrl(data.getCompanyExecutive().headUrl, R.drawable.ic_user_default)
            headView.tvHeadUserName.text = data.getCompanyExecutive().name
            headView.cvDesc.setContentText(if (TextUtils.isEmpty(data.getCompanyExecutive().introduction)) "暂无内容" else data.getCompanyExecutive().introduction)
            headView.tvUserTitle.text = (data.companyName + "· " + data.getCompanyExecutive().positionName)
            // A count of 0 shows the empty text; any other count is formatted by formatThousands
            // and followed by the support suffix.
            headView.tvSupportNum.text =
                    if (data.getLikeCount() == 0L)
                        "暂无支持"
                    else {
                        TextFormatUtils.formatThousands(data.getLikeCount()) + "个支持"
                    }
            // Set again on every bind; this replaces the old listener and does not add a second
            // one.
            headView.tvSupport.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSupport -> {
                // The support request runs only behind the login check that clickWithLogin
                // performs.
                v?.clickWithLogin("登录后参与互动", false) {
                    bossViewModel.supportCeo()
                }
            }
        }
    }

    override fun onRefresh() {
        bossViewModel.getBossDetail()
    }

    companion object {

        /**
         * Stores the id under the same key that initView reads.
         */
        fun newInstance(executiveId: Long) = BossFragment().apply {
            arguments = Bundle().apply {
                putLong("com.melrotor.renlebex.bundle_LONG", executiveId)
            }
        }
    }
}
