/*
 * Shows the detail page of one help request, identified by a long extra in the launching intent,
 * and lets the user claim it, chat with its owner or share it. initActivity wires everything in
 * order: it registers the view model's load state, starts the detail load, inflates a header view
 * into the list adapter, registers the observers and triggers the first list refresh. The detail
 * observer fills the header and picks the claim button's mode. A successful claim sets the shared
 * isClaim flag, so later taps on the same button open a chat instead of claiming again. Replies
 * arrive as paged results that either replace or extend the adapter's data.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.AppealDetailListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.AuthPolicy
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.AppealViewModel
import app.chat.ChatNavigator
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.dialog.ContactDialog
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.HelpDetailResult
import com.melrotor.renlebex.app.network.result.UserHelp
import com.melrotor.renlebex.app.views.UserInfoView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import mqtt.bussiness.utils.EmoticonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Implements both list callbacks itself, so pull-to-refresh and auto-load on the refresh layout
 * route straight into the view model.
 */
class AppealDetailActivity : BaseStateActivity(), AutoLoadListener, PullRefreshListener {
    companion object {}

    override fun getContentLayout(): Int {
        return R.layout.activity_appeal_detail2
    }

    override fun injectTarget(): View? = findViewById<FrameLayout>(R.id.flContainer)

    override fun initActivity(bundle: Bundle) {
        registerNetState(viewModel.initState)
        // A missing extra yields 0, and that 0 is still passed to loadDetail, tracking and
        // sharing.
        requestId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        viewModel.loadDetail(requestId)
        ActionTracker.track(217, null, requestId, null)
        // The list stays invisible until bindDetail receives a non-null detail and makes it
        // visible again.
        findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).recyclerView.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.ivShare)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivShare)?.setOnClickListener {
            showShareDialog()
        }
        findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnPullRefreshListener(this)
        findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnAutoLoadListener(this)
        // Inflated against the inner RecyclerView for layout params but not attached, because the
        // adapter places it as its header. bindDetail, enableDealButton and showDealButtonLayout
        // all dereference headHolder with !!, so this must run before the observers are
        // registered.
        headHolder = LayoutInflater.from(this).inflate(R.layout.appeal_detail_head_layout, findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)!!.recyclerView, false)
        appealDetailListAdapter = AppealDetailListAdapter().apply {
            setHeaderView(headHolder)
        }
        findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setAdapter(appealDetailListAdapter)
        // view model
        observeDetail()
        observeClaimResult()
        // help list
        observeHelpList()
        // Starts the first page load only after the list observer is registered.
        onRefresh()
    }

    private var shareHelper: ShareParamsPresenter? = null// share

    /**
     * The presenter is built once and then reused, so its params and its share-type listener are
     * set up a single time per activity.
     */
    private fun showShareDialog() {
        if (shareHelper == null) {
            shareHelper = object : ShareParamsPresenter() {
                override fun createParams(): Params<String, Any> {
                    val param = Params<String, Any>()
                    param.put("shareFlag", 8)
                    // Read when the params are created, so this uses the requestId value current
                    // at that moment.
                    param.put("entityId", requestId)
                    return param
                }
            }
            shareHelper!!.setOnShareTypeSelctListener {
                // Share types 0, 1 and 2 each log their own event with the request id; any other
                // value logs nothing.
                when (it) {
                    0 -> {
                        ActionTracker.track(22, null, requestId, 10)
                    }
                    1 -> {
                        ActionTracker.track(21, null, requestId, 10)
                    }
                    2 -> {
                        ActionTracker.track(272, null, requestId, 10)
                    }
                    else -> {
                    }
                }
            }
        }
        shareHelper!!.share(this)

    }

    var requestId: Long = 0

    private fun observeDetail() {
        viewModel.detail.observe(this, DetailResultObserver())
    }


    /**
     * Only a false argument changes anything: it sets isClaim, so the next tap opens a chat, then
     * relabels the button and shows the claim-success hint. A true argument leaves the header as
     * it is.
     */
    fun enableDealButton(enable: Boolean) {
        if (!enable) {
            isClaim = true
            headHolder!!.findViewById<TextView>(R.id.btnDealWithAppeal).isClickable = true
            headHolder!!.findViewById<TextView>(R.id.btnDealWithAppeal).text = "主动开聊"
            headHolder!!.findViewById<TextView>(R.id.tvClaimSuccessHint).visibility = View.VISIBLE
        }
    }

    fun showDealButtonLayout() {
        headHolder!!.findViewById<LinearLayout>(R.id.llDealButtonContent).visibility = View.VISIBLE
    }

    /**
     * Receives every detail emission and rebinds the whole header from it, including fresh click
     * listeners.
     */
    private inner class DetailResultObserver : Observer<HelpDetailResult> {
        override fun onChanged(result: HelpDetailResult?) {
            bindDetail(result)
        }

        fun bindDetail(result: HelpDetailResult?) {
            // Stored even when null, so the click handlers, which read detailResult, always see
            // the latest emission.
            detailResult = result
            result?.let {
                // Chat in the reply list is enabled only when the logged-in user is the request's
                // owner.
                appealDetailListAdapter!!.setChatEnabled(UserInfoHolder.getUserId() == it.userId)
                appealDetailListAdapter!!.updateCounts(it.claimNum.toLong(), it.detailNum.toLong())
                it.requestId = it.requestId
                headHolder!!.findViewById<UserInfoView>(R.id.userInfoView)?.setAvatar(result.tiny, result.getvImg())
                headHolder!!.findViewById<UserInfoView>(R.id.userInfoView)?.setTitle(result.name)
                headHolder!!.findViewById<UserInfoView>(R.id.userInfoView)?.setSubTitle(result.desc)
                headHolder!!.findViewById<TextView>(R.id.tvTime)?.text = result.timeStr
                EmoticonUtils.applyEmoticonSpan(headHolder!!.findViewById(R.id.tvAppealDetail), if (TextUtils.isEmpty(result.content)) "" else result.content)
                headHolder!!.findViewById<ImageView>(R.id.ivIsSolved)?.isEnabled = result.status == 0
                // Cleared before appending so that a rebind does not repeat earlier tags; tags a
                // and b give "#a #b ".
                headHolder!!.findViewById<TextView>(R.id.tvLabel)?.text = ""
                result.tags?.forEach { tag ->
                    headHolder!!.findViewById<TextView>(R.id.tvLabel)?.append("#$tag ")
                }
                // Mode 0 hides the button row, 1 shows it unclaimed and 2 shows it in the claimed
                // state. Any other value leaves the row as it was.
                when (result.claimButton) {
                    0 -> {
                        headHolder!!.findViewById<LinearLayout>(R.id.llDealButtonContent)?.visibility = View.GONE
                    }
                    1 -> {
                        showDealButtonLayout()
                        enableDealButton(true)
                    }
                    2 -> {
                        showDealButtonLayout()
                        enableDealButton(false)
                    }
                }
                headHolder!!.findViewById<UserInfoView>(R.id.userInfoView)?.setOnClickListener(OwnerClickListener())
                headHolder!!.findViewById<TextView>(R.id.btnDealWithAppeal)?.setOnClickListener(DealClickListener(result))
                findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)!!.recyclerView.visibility = View.VISIBLE
            }
        }

        private inner class OwnerClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                detailResult?.let {
                    ActionTracker.trackWithExtra(164, null, it.userId, null, null)
                    PersonalPageNavigator.open(it.userId, it.auth, null)
                }
            }
        }

        /**
         * Captures the result from bind time for the claim call, while the chat branch reads the
         * newest detailResult.
         */
        private inner class DealClickListener(private val result: HelpDetailResult) : View.OnClickListener {
            override fun onClick(v: View) {
                // A logged-in user either opens a chat (already claimed) or sends a claim, whose
                // outcome arrives through claimResult.
                if (UserInfoHolder.isLogin()) {
                    if (isClaim) {
                        detailResult?.let {
                            val contact = ChatNavigator.createBean(it.userId, it.tiny, it.auth, it.name)
                            ChatNavigator.startChat(this@AppealDetailActivity, contact, null)
                            ActionTracker.trackWithExtra(138, null, it.requestId, 1, null)
                        }
                    } else {
                        viewModel.claim(result.requestId)
                        ActionTracker.trackWithExtra(138, null, detailResult!!.requestId, 0, null)
                    }
                } else {
                    // A logged-out user with role 2 gets only a toast; any other role is offered a
                    // confirm dialog that leads to certification.
                    if (UserInfoHolder.getRole() == 2) {
                        ToastUtils.showToast("职场人才能认证并认领求助哦")
                    } else {
                        ConfirmDialog.builder().setTitle("提示")
                                .setContent("成为认证老鸟才可以认领求助哦~")
                                .setPositiveButton("认证", View.OnClickListener {
                                    ActionTracker.trackWithExtra(129, null, 1, null, null)
                                    // Missing user info passes 0 for both the id-card and position
                                    // values.
                                    AuthPolicy.openCertification(this@AppealDetailActivity, UserInfoHolder.getCaType(), UserInfoHolder.getUserInfo()?.caIdCard ?: 0, UserInfoHolder.getUserInfo()?.caPosition ?: 0)
                                })
                                .setNegativeButton("取消", View.OnClickListener {
                                }).show(supportFragmentManager)
                    }
                }
            }

        }
    }

    private fun observeHelpList() {
        viewModel.list.observe(this, Observer {
            handleHelpList(it)
        })
    }

    /**
     * finishLoading runs even on failure, so the refresh or load spinner always stops; a failed
     * page leaves the data and the auto-load flag unchanged.
     */
    private fun handleHelpList(it: PagedResult<UserHelp>) {
        findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.finishLoading()
        if (it.isSuccess) {
            // Auto-load stays on only while the server reports another page.
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setCanAutoLoad(it.hasNext)
            // A refresh replaces the adapter's data; a later page is appended, and a null list is
            // appended as empty.
            if (it.isRefresh) {
                appealDetailListAdapter!!.setNewData(it.list)
            } else {
                appealDetailListAdapter?.addData(it.list ?: arrayListOf())
            }
        }
    }

    private fun observeClaimResult() {
        viewModel.claimResult.observe(this, Observer {
            handleClaimResult(it)
        })
    }

    /**
     * On success, the claimed state is applied everywhere: the flag, a contact dialog carrying
     * this request id, the button, an EventBus claim event holding the current detail, and
     * AuthPolicy.launch. On failure only a toast is shown.
     */
    private fun handleClaimResult(it: Boolean) {
        if (it) {
            isClaim = true
            detailResult!!.let {
                val contact = ChatNavigator.createBean(it.userId, it.tiny, it.auth, it.name)
                contact.requestId = requestId
                val dialog = ContactDialog(this, contact)
                dialog.show()
            }
            enableDealButton(false)
            EventBus.getDefault().post(EventMessage(detailResult, BaseEvent.EVENT_CLAIM_SUCCESS))
            AuthPolicy.launch(this)
        } else {
            showToast("认领失败")
        }
    }

    /**
     * Created in initActivity before any observer can fire; the header-binding code relies on this
     * with !!.
     */
    var appealDetailListAdapter: AppealDetailListAdapter? = null
    var headHolder: View? = null
    /**
     * Chooses the action of the deal button. It starts false and is set to true by
     * enableDealButton(false) or by a successful claim; nothing in this class resets it.
     */
    var isClaim = false
    var detailResult: HelpDetailResult? = null
    /**
     * Built on first access, which is registerNetState in initActivity, and scoped to this
     * activity through ViewModelProvider.
     */
    private val viewModel: AppealViewModel by lazy {
        ViewModelProvider(this).get(AppealViewModel::class.java)
    }

    /**
     * Both this and onAutoLoad deliver their pages through viewModel.list; handleHelpList tells
     * them apart by isRefresh.
     */
    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

}
