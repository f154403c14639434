/*
 * Runs the withdrawal screen. It shows the WeChat name, avatar and balance that start passes in as
 * extras, and cleans up the typed amount so it has no more than two decimals. From that amount it
 * keeps two integers: the value from MoneyFormat.changeY2F, and that value divided by 100. Confirm
 * checks the second integer against the balance and the limits held in the companion, then opens
 * WithdrawDepositVerifyActivity with the first. The change-account button opens a dialog that
 * leads to WeChat login, and a later EVENT_WE_CHAT_BOUND message refreshes the name and avatar.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import app.activelog.ActiveLogReporter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.result.ThirdpartResult
import com.melrotor.renlebex.view.image.FastImageView
import org.greenrobot.eventbus.Subscribe
import com.melrotor.renlebex.app.utils.string.MoneyUtils as MoneyFormat
import org.greenrobot.eventbus.ThreadMode
import app.ui.extensions.setStatusBarLight
import app.share2.WeChatAuthHelper

class WithdrawDepositActivity : BaseActivity(), View.OnClickListener {
    /**
     * Whole-unit amount taken from verifyAmount by integer division. For example, a changeY2F
     * result of 1250 gives 12.
     */
    private var withdrawAmount = 0
    private var verifyAmount = 0
    private var imei: String? = null
    private var balance = ""

    companion object {
        /**
         * The limits live in the companion, so every instance shares them for the life of the
         * process. They start at 20 and 2000.
         */
        private var minAmount = 20
        private var maxAmount = 2000

        fun setLimits(limitMinAmount: Int, limitMaxAmount: Int) {
            // A non-positive or inverted pair is ignored and the previous limits stay. For
            // example, setLimits(50, 10) leaves 20..2000 in place.
            if (limitMinAmount <= 0 || limitMaxAmount <= 0 || limitMaxAmount < limitMinAmount) {
                return
            }

            minAmount = limitMinAmount
            maxAmount = limitMaxAmount
        }

        fun start(wxAvatar: String, wxName: String, money: String) {
            val topActivity = ActivityUtils.getTopActivity()
            // With no activity on top, the application context is used instead. Starting from a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
            val context: Context = topActivity ?: App.getInstance().applicationContext
            val intent = Intent(
                context,
                WithdrawDepositActivity::class.java
            )
            intent.putExtra("com.melrotor.renlebex.bundle_USER_AVATAR", wxAvatar)
            intent.putExtra("com.melrotor.renlebex.bundle_USER_WE_NAME", wxName)
            intent.putExtra("com.melrotor.renlebex.bundle_USER_ACCOUNT_MONEY", money)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * A non-null return from loginWithWeChat is shown to the user as a toast.
         */
        private fun onAccountSwitched(activity: WithdrawDepositActivity, view: View) {
            WeChatAuthHelper.loginWithWeChat(activity)?.let { msg ->
                activity.showToast(msg)
            }
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when (message.code) {
            BaseEvent.EVENT_WE_CHAT_BOUND -> {
                // EVENT_WE_CHAT_BOUND is expected to carry a ThirdpartResult; any other payload
                // type makes this cast throw.
                val result = message.data as ThirdpartResult
                // Only the name and avatar views are updated. The balance and the stored amounts
                // stay as they are.
                findViewById<TextView>(R.id.tvName).text = result.thirdName
                findViewById<FastImageView>(R.id.ivHeader).setUrl(result.avatar)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usermodule_activity_user_withdraw_deposit)
        setStatusBarLight()
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "提现"
        findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSave).text = "更换微信"

        findViewById<TextView>(R.id.tvName).text = intent.getStringExtra("com.melrotor.renlebex.bundle_USER_WE_NAME")
            ?:""
        findViewById<FastImageView>(R.id.ivHeader).setUrl(intent.getStringExtra("com.melrotor.renlebex.bundle_USER_AVATAR"))
        val accountBalance = intent.getStringExtra("com.melrotor.renlebex.bundle_USER_ACCOUNT_MONEY")
        // A missing extra becomes "0.0", so the isEmpty check on confirm only catches an extra
        // that was passed as an empty string.
        balance = accountBalance ?: "0.0"
        findViewById<TextView>(R.id.tvMoney).text = balance
        // The limits are formatted into the tip once, here. A later setLimits call does not change
        // this text, although the confirm checks do read the new values.
        findViewById<TextView>(R.id.tvLimitTip).text =
            getString(R.string.usermodule_withdraw_amount_limit, minAmount, maxAmount)

        findViewById<EditText>(R.id.etMoney).inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        findViewById<EditText>(R.id.etMoney).addTextChangedListener(textWatcher)
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.btnConfirm -> {
                // Every press is reported before any check runs, including presses that are then
                // rejected.
                ActiveLogReporter.reportWithExtra(158, null, withdrawAmount, imei, null)
                if (balance.isEmpty()) {
                    showToast("无法获取钱包余额")
                    return
                }
                // This compares the truncated whole amount. For example, with balance "12.5" and
                // input "12.9", withdrawAmount is 12, so this check passes.
                if (withdrawAmount > balance.toDouble()) {
                    showToast("余额不足")
                    return
                }
                if (withdrawAmount < minAmount) {
                    showToast(getString(R.string.usermodule_withdraw_min_toast, minAmount))
                    return
                }
                if (withdrawAmount > maxAmount) {
                    showToast(getString(R.string.usermodule_withdraw_max_toast, maxAmount))
                    return
                }
                val intent = Intent(
                    this,
                    WithdrawDepositVerifyActivity::class.java
                )
                // The verify screen gets verifyAmount, the changeY2F result, not the whole-unit
                // withdrawAmount.
                intent.putExtra("com.melrotor.renlebex.bundle_USER_VERIFY_MONEY", verifyAmount)
                startActivity(intent)
            }
            R.id.tvSave -> {
                ConfirmDialog.newInstance()
                    .setTitle("提示")
                    .setMessage("为了账户安全，请您先在微信客户端切换账号，再进行更换操作")
                    .setSecondButton("已切换") {
                        onAccountSwitched(this, it)
                    }
                    .setFirstButton("知道了", null)
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * onTextChanged rewrites the field with setText, which fires this watcher again on the
     * corrected text. Each rule leaves text that already meets it unchanged, so that second pass
     * makes no further edit.
     */
    internal var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            var inputMoney = charSequence
            try {
                // at most two digits after the decimal point
                if (inputMoney.toString().contains(".") && inputMoney.length - 1 - inputMoney.toString().indexOf(".") > 2) {
                    // Cutting at the dot's index plus 3 keeps the dot and two digits, so "12.345"
                    // becomes "12.34".
                    inputMoney = inputMoney.toString().subSequence(0, inputMoney.toString().indexOf(".") + 3)
                    findViewById<EditText>(R.id.etMoney).setText(inputMoney)
                    findViewById<EditText>(R.id.etMoney).setSelection(inputMoney.length)
                }

                // A lone "." becomes "0.", and the cursor is placed after the dot, at index 2.
                if (inputMoney.toString().trim { it <= ' ' } == ".") {
                    inputMoney = "0$inputMoney"
                    findViewById<EditText>(R.id.etMoney).setText(inputMoney)
                    findViewById<EditText>(R.id.etMoney).setSelection(2)
                }

                // a leading zero may only be followed by the decimal point
                if (inputMoney.toString().startsWith("0") && inputMoney.toString().trim { it <= ' ' }.length > 1) {
                    // "05" is cut back to "0", while "0.5" passes. The return stops any further
                    // work in this call.
                    if (inputMoney.toString().substring(1, 2) != ".") {
                        findViewById<EditText>(R.id.etMoney).setText(inputMoney.subSequence(0, 1))
                        findViewById<EditText>(R.id.etMoney).setSelection(1)
                        return
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // The text is read from the field rather than from editable. Both hold the same
            // content once the edit is done.
            val amount = findViewById<EditText>(R.id.etMoney).text.toString().trim { it <= ' ' }
            try {
                //保留2位过验证
                verifyAmount = MoneyFormat.changeY2F(amount).toInt()
                //实际用户输入
                withdrawAmount = verifyAmount / 100
            } catch (ex: Exception) {
                // Empty or unparseable input resets both amounts to 0. setLimits keeps minAmount
                // positive, so confirm then rejects the input with the minimum-amount toast.
                verifyAmount = 0
                withdrawAmount = 0
                ex.printStackTrace()
            }
        }
    }
}
