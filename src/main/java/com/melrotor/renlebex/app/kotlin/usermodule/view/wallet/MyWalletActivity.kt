/*
 * Shows the user's wallet balance and handles the back, question, list and withdraw actions.
 * onCreate assigns viewModel before anything reads it, then observes walletResult. Each result
 * flows through onWalletLoaded into the balance text, the frozen flag, a stored phone number and
 * WithdrawDepositActivity's limits. Click handlers read the latest walletResult value, so actions
 * that need wallet data do nothing until the first load arrives. EventBus events schedule a
 * delayed reload, and onDestroy cancels it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import app.activelog.ActiveLogReporter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.WalletViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.result.UserWalletResult
import app.ui.extensions.setStatusBarLight
import kotlinx.android.synthetic.main.activity_my_wallet.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.string.MoneyUtils as MoneyFormat

/**
 * 个人中心 -- 我的钱包
 * 我的金额，提现
 */
class MyWalletActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the state of the latest wallet result and decides whether tapping withdraw shows the
     * frozen dialog.
     */
    private var frozen = false
    private lateinit var viewModel: WalletViewModel

    private var money: String = ""

    /**
     * A single Runnable instance is kept so that onDestroy can remove exactly the callback that
     * was posted.
     */
    private val reloadWallet = Runnable { viewModel.loadWallet() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        setStatusBarLight()
        viewModel = ViewModelProviders.of(this)[WalletViewModel::class.java]
        // Observing with the activity as owner means results arriving after destroy are not
        // delivered.
        viewModel.walletResult.observe(this) {
            onWalletLoaded(it)
        }
        viewModel.loadWallet()
        initView()
    }

    private fun initView() {
        tvTitle.setText(R.string.title_my_wallet)
        ivBack.visibility = View.VISIBLE
        ivBack.setOnClickListener(this@MyWalletActivity)
        tvSave.visibility = View.VISIBLE
        tvSave.setText(R.string.feedback)
        tvSave.setOnClickListener(this@MyWalletActivity)
        llQuestion.setOnClickListener(this@MyWalletActivity)
        tvWithdraw.setOnClickListener(this)
    }

    private fun onWalletLoaded(walletResult: UserWalletResult) {
        PreferenceStore.putString(
            "com.melrotor.renlebex.bundle_PHONE_NUM",
            walletResult.phone
        )
        // The formatted balance is kept in money as well as shown on screen.
        money = MoneyFormat.getStringRMB(walletResult.userWc.balance)
        tvMoney.text = money
        frozen = walletResult.isFreeze
        // Integer division truncates the limits, so a value of 1050 becomes 10.
        WithdrawDepositActivity.setLimits(walletResult.drawMin.toInt() / 100, walletResult.drawMax.toInt() / 100)
    }

    private fun openFeedback(v: View) {
        Navigator.openSetting(v.context)
    }

    /**
     * EVENT_VERIFY_SUCCESS and EVENT_WE_CHAT_BOUND trigger a wallet reload after a 1500 ms delay
     * on the main handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when (message.code) {
            BaseEvent.EVENT_VERIFY_SUCCESS, BaseEvent.EVENT_WE_CHAT_BOUND -> {
                // Several events within 1500 ms each post the same Runnable, so the wallet can
                // load more than once.
                App.instance.mainHandler.postDelayed(reloadWallet, 1500)
            }
        }
    }

    override fun onDestroy() {
        // Removing the pending reload stops it from touching viewModel after the activity is gone.
        App.instance.mainHandler.removeCallbacks(reloadWallet)
        super.onDestroy()
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> finish()
            R.id.llQuestion -> {
                ActiveLogReporter.report(160, null, null, null)
                // Does nothing if no wallet result has loaded yet.
                viewModel.walletResult.value?.run {
                    Navigator.openWebPage(introUrl)
                }
            }
            R.id.tvSave -> {
                ActiveLogReporter.report(155, null, null, null)
                startActivity(Intent(this@MyWalletActivity, BalanceListActivity::class.java))
            }
            R.id.tvWithdraw -> {
                ActiveLogReporter.report(156, null, null, null)
                viewModel.walletResult.value?.run {
                    if (frozen) {
                        // When the account is frozen, the user gets a dialog instead of the
                        // withdraw screen.
                        ConfirmDialog.newInstance()
                            .setTitle("您的账户已被冻结！")
                            .setMessage("请在个人中心-用户反馈中联系客服，解冻账户后方可提现！")
                            .setSecondButton("去反馈") {
                                openFeedback(it)
                            }
                            .setFirstButton("取消", null)
                            .show(supportFragmentManager)
                    } else {
                        // Without isHasBindWx the user is sent to WeChatBoundActivity first. The
                        // reload triggered by EVENT_WE_CHAT_BOUND then refreshes this flag.
                        if (isHasBindWx) {
                            WithdrawDepositActivity.start(
                                wxAvatar,
                                wxName,
                                MoneyFormat.getStringRMB(userWc.balance)
                            )
                        } else {
                            startActivity(Intent(this@MyWalletActivity, WeChatBoundActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start() {
            // If ActivityUtils.getTopActivity() returns null, the application context is used.
            val context = ActivityUtils.getTopActivity() ?: App.instance.applicationContext
            val starter = Intent(context, MyWalletActivity::class.java)
            if (context !is Activity) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }
}
