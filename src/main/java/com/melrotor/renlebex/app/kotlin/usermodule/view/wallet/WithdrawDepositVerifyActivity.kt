/*
 * Collects a code typed into four single-character boxes, requests that code for the phone number
 * kept in PreferenceStore, and submits a withdrawal with it. onCreate sets the layout, builds both
 * view models, registers the LiveData observers and then runs initView, which fills the labels,
 * sends the first code request and wires the clicks and boxes. The shared codeWatcher moves focus
 * forward as boxes fill, while onKeyDown moves it backwards on delete; both steer by each box's
 * isFocusable and isFocused flags. Results come back through LiveData: the code state drives the
 * resend label, and the withdrawal status opens either a pending dialog or, for CODE_FROZEN, a
 * dialog leading to settings.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import app.activelog.ActiveLogReporter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.VerifyCodeViewModel as VerifyCodeModel
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.WalletViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import org.greenrobot.eventbus.EventBus as MessageBus
import app.prefs.PreferenceStore
import app.ui.extensions.setStatusBarLight

class WithdrawDepositVerifyActivity : BaseActivity(), View.OnClickListener {

    /**
     * CODE_EMPTY is compared with text lengths in initCodeInputs; CODE_FROZEN is compared with the
     * withdrawal errorCode in handleWithdrawError.
     */
    companion object {
        private const val CODE_EMPTY = 0
        private const val CODE_FROZEN = 611
    }

    private lateinit var verifyCodeModel: VerifyCodeModel
    private lateinit var walletViewModel: WalletViewModel

    /**
     * Filled from preferences in initView; while it stays empty, requestVerifyCode shows a toast
     * instead of sending a request.
     */
    private var phone = ""

    // When false, a delete on the empty last box moves focus back to the third box
    internal var stayOnLastBox = true

    // Views, looked up on each access
    private val etOne: EditText get() = findViewById(R.id.etOne)
    private val etTwo: EditText get() = findViewById(R.id.etTwo)
    private val etThree: EditText get() = findViewById(R.id.etThree)
    private val etFour: EditText get() = findViewById(R.id.etFour)
    private val tvPhoneNum: TextView get() = findViewById(R.id.tvPhoneNum)
    private val tvResend: TextView get() = findViewById(R.id.tvResend)
    private val tvTitle: TextView get() = findViewById(R.id.tvTitle)
    private val tvInputHint: TextView get() = findViewById(R.id.tvInputHint)
    private val ivBack: ImageView get() = findViewById(R.id.ivBack)
    private val btnConfirm: TextView get() = findViewById(R.id.btnConfirm)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view getter below is read, because each getter calls findViewById on
        // this layout.
        setContentView(R.layout.activity_withdraw_deposit_verify)
        verifyCodeModel = ViewModelProviders.of(this).get(VerifyCodeModel::class.java)
        walletViewModel = ViewModelProviders.of(this).get(WalletViewModel::class.java)
        setStatusBarLight()
        // Observers are registered before initView so they are in place when initView sends the
        // first code request.
        observeData()
        initView()
    }

    // Moves focus through the four code boxes as digits are typed
    private val codeWatcher = object : TextWatcher {
        // Runs before afterTextChanged, so the next box is already focusable when focus is
        // requested there. The first still-focusable box decides: a character in box one enables
        // box two, and once box one has been made unfocusable, a character in box two enables box
        // three.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length == 1) {
                when {
                    etOne.isFocusable -> {
                        etTwo.isFocusable = true
                        etTwo.isFocusableInTouchMode = true
                    }
                    etTwo.isFocusable -> {
                        etThree.isFocusable = true
                        etThree.isFocusableInTouchMode = true
                    }
                    etThree.isFocusable -> {
                        etFour.isFocusable = true
                        etFour.isFocusableInTouchMode = true
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Acts on whichever box holds focus, not on which Editable changed. The focused box is
        // made unfocusable and focus passes on, so a '7' typed in box two disables box two and
        // focuses box three; a character in box four hides the keyboard instead.
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                when {
                    etOne.isFocused -> {
                        etOne.isFocusable = false
                        etTwo.requestFocus()
                    }
                    etTwo.isFocused -> {
                        etTwo.isFocusable = false
                        etThree.requestFocus()
                    }
                    etThree.isFocused -> {
                        etThree.isFocusable = false
                        etFour.requestFocus()
                    }
                    etFour.isFocused -> {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(etFour.windowToken, 0)
                    }
                }
            }
        }
    }

    /**
     * On delete, focus steps back: the focused box loses focusability, and the previous box is
     * made touch-focusable, cleared and focused, so one delete in box three clears box two and
     * lands there.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            when {
                // Once empty, box four needs a second delete to move back. Example: with all four
                // boxes filled, delete clears box four and sets the flag false; another delete
                // clears box three, focuses it and sets the flag true.
                etFour.isFocused -> {
                    if (etFour.text.toString() != "") {
                        etFour.text.clear()
                        etFour.requestFocus()
                        stayOnLastBox = true.not()
                    } else {
                        if (stayOnLastBox.not()) {
                            etFour.clearFocus()
                            etFour.isFocusable = false
                            etThree.run {
                                isFocusableInTouchMode = true
                                text.clear()
                                requestFocus()
                            }
                            stayOnLastBox = true
                        } else {
                            etFour.run {
                                text.clear()
                                requestFocus()
                            }
                            stayOnLastBox = true.not()
                        }
                    }
                }
                etThree.isFocused -> {
                    etThree.clearFocus()
                    etThree.isFocusable = false
                    etTwo.run {
                        isFocusableInTouchMode = true
                        text.clear()
                        requestFocus()
                    }
                }
                etTwo.isFocused -> {
                    etTwo.clearFocus()
                    etTwo.isFocusable = false
                    etOne.run {
                        isFocusableInTouchMode = true
                        text.clear()
                        requestFocus()
                    }
                }
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return false
        }
        return false
    }

    /**
     * Back-key ACTION_DOWN events are consumed here before super runs, so they skip the default
     * dispatch; all other events, including the back key's ACTION_UP, go through super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.tvResend -> requestVerifyCode()
            R.id.btnConfirm -> {
                // A missing extra gives 0. The report passes verifyMoney / 100 with integer
                // division, so 250 is reported as 2.
                val verifyMoney = intent.getIntExtra("com.melrotor.renlebex.bundle_USER_VERIFY_MONEY", 0)
                // The outcome is not returned here; it arrives through withdrawStatus, which
                // observeData handles.
                walletViewModel.withdraw(verifyMoney, verifyCode)
                ActiveLogReporter.reportWithExtra(
                    159,
                    null,
                    verifyMoney / 100,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Plain concatenation, so empty boxes shorten the result: "1", "", "3", "4" gives "134".
     */
    private val verifyCode: String
        get() = etOne.text.toString() + etTwo.text.toString() + etThree.text.toString() + etFour.text.toString()

    /**
     * Called once from initView, after the click listeners are set.
     */
    private fun initCodeInputs() {
        val codePreLengthOne = etOne.text.toString().length
        val codePreLengthTwo = etTwo.text.toString().length
        val codePreLengthThree = etThree.text.toString().length
        val codePreLengthFour = etFour.text.toString().length
        // Focusability is reset only when all four boxes are empty, leaving the first box as the
        // only place typing can start; the watcher is attached to every box either way.
        if (codePreLengthOne == CODE_EMPTY && codePreLengthTwo == CODE_EMPTY && codePreLengthThree == CODE_EMPTY && codePreLengthFour == CODE_EMPTY) {
            etOne.isFocusable = true
            etTwo.isFocusable = false
            etThree.isFocusable = false
            etFour.isFocusable = false
        }
        etOne.addTextChangedListener(codeWatcher)
        etTwo.addTextChangedListener(codeWatcher)
        etThree.addTextChangedListener(codeWatcher)
        etFour.addTextChangedListener(codeWatcher)
    }

    private fun initView() {
        // With no stored number the default is empty, so the label shows only the suffix and the
        // code request below shows the toast.
        phone = PreferenceStore.getStringData("com.melrotor.renlebex.bundle_PHONE_NUM", "")
        tvPhoneNum.text = phone + resources.getText(R.string.withdraw_code_sent_suffix)
        tvPhoneNum.setTextColor(ColorUtils.getColor(R.color.link_text))
        tvResend.visibility = View.VISIBLE
        // A code is requested as soon as the screen opens; tapping tvResend repeats the request.
        requestVerifyCode()
        tvTitle.text = "提现"
        ivBack.visibility = View.VISIBLE
        ivBack.setOnClickListener(this)
        tvResend.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
        initCodeInputs()
    }

    private fun showPendingDialog() {
        // Only the second button leaves: it opens the wallet, posts EVENT_VERIFY_SUCCESS and
        // closes this screen. The first button only dismisses.
        ConfirmDialog.create().setTitle("提现处理中！").setMessage("您的提现请求将于1-2个工作日内处理，逾期未收到付款请在个人中心-用户反馈中联系客服！").setSecondButton("确定") { _ ->
            startActivity(Intent(this, MyWalletActivity::class.java))
            MessageBus.getDefault().post(EventMessage(BaseEvent.EVENT_VERIFY_SUCCESS))
            finish()
        }.setFirstButton("知道了", null).show(supportFragmentManager)
    }

    private fun requestVerifyCode() {
        if (!TextUtils.isEmpty(phone)) {
            // Falls back to "+86" when no region code is stored.
            val regionCode = PreferenceStore.getStringData(
                "com.melrotor.renlebex.bundle_phone_region_code",
                "+86"
            )
            verifyCodeModel.sendVerifyCode(phone, 8, 0, regionCode, true)
        } else {
            Toast.makeText(this, "您的手机号为空，请先绑定手机号", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeData() {
        // Null states are ignored. A failure shows the error message, or clears the hint when it
        // is empty, and leaves tvResend as it was; otherwise tvResend shows the state's text and
        // is clickable only while isFinish is true.
        verifyCodeModel.codeStateLiveData.observe(this, Observer { timerResult ->
            if (timerResult != null) {
                if (timerResult.isGetCodeFail) {
                    if (TextUtils.isEmpty(timerResult.errorMessage)) {
                        tvInputHint.text = ""
                    } else {
                        tvInputHint.text = timerResult.errorMessage
                    }
                } else {
                    tvResend.text = timerResult.text
                    tvResend.isEnabled = timerResult.isFinish
                }
            }
        })
        // A success opens the pending dialog; any failure is passed on with a null failReason
        // turned into an empty string.
        walletViewModel.withdrawStatus.observe(this, Observer { result ->
            if (result.isSuccess) {
                showPendingDialog()
            } else {
                handleWithdrawError(result.errorCode, result.failReason ?: "")
            }
        })
    }

    /**
     * Responds only to CODE_FROZEN: the server's message replaces the phone label in a different
     * colour, resend is hidden, and a dialog offers a button that opens settings through AppRouter
     * and closes this screen.
     */
    private fun handleWithdrawError(errorCode: Int, errorMessage: String) {
        if (errorCode == CODE_FROZEN) {
            tvPhoneNum.text = errorMessage
            tvPhoneNum.setTextColor(resources.getColor(R.color.phone_num_text))
            tvResend.visibility = View.GONE
            ConfirmDialog.create().setTitle("您的账户已被冻结！").setMessage("请在个人中心-用户反馈中联系客服，解冻账户后方可提现！").setSecondButton("去解冻") {
                AppRouter.openSetting(it.context)
                finish()
            }.setFirstButton("知道了", null).show(supportFragmentManager)
        }
    }
}
