/*
 * Lets the user bind or change their email. initData reads the current email from the intent and
 * labels the button for bind or modify. The text watcher keeps a trimmed copy in userEmail and
 * enables the button only while that copy is non-empty. onClick either sends the request at once
 * or first asks for confirmation to modify. On success the activity posts
 * EVENT_REFRESH_ACCOUNT_INFO so the settings screen reloads, then shows a notice to check for a
 * verification mail; on failure it shows the error through ApiErrorHandler.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.callback.ApiErrorHandler
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.chat.ChatJumpHelper
import kotlinx.android.synthetic.main.activity_bind_email.*
import org.greenrobot.eventbus.EventBus
import app.ui.extensions.setStatusBarLight
import app.ui.text.TextFormatUtils
import com.melrotor.renlebex.app.analytics.EventTracker

class BindEmailActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_email)
        setStatusBarLight()
        ivBack.setVisibility(View.VISIBLE)
        ivBack.setOnClickListener(this)
        tvTitle.setText(resources.getText(R.string.bind_kz_email))
        etBindEmail.addTextChangedListener(emailWatcher)
        tvBind.setOnClickListener(this)
        // initData runs after the watcher is attached, so putting the existing email into
        // etBindEmail fires afterTextChanged, which fills userEmail and enables tvBind.
        initData()
    }
    /**
     * Trimmed field text, kept current by emailWatcher; this value, not email, is what gets sent.
     */
    var userEmail: String? = null
    var emailBindState: String? = null
    /**
     * Address already bound, taken from the intent; null or empty puts the screen in first-time
     * bind mode.
     */
    var email: String? = null
    /**
     * Set to true once the user confirms modifying; after that, a tap sends directly instead of
     * asking again.
     */
    private var emailEditing = false
    private fun sendBindEmail(emailAddress: String?) {
        val param: Params<String, Any> = Params<String, Any>()
        param.put("email", emailAddress)
        ApiClient.getInstance().postAsync("userEmailBind", param, object : ApiCallback<ApiResult<*>?>() {
            override fun onHttpFail(errorCode: Int, reason: String) {
                onBindFail(errorCode, reason)
            }

            override fun onHttpSuccess(result: ApiResult<*>?) {
                onBindSuccess()
            }
        })
    }

    private fun onBindFail(errorCode: Int, reason: String) {
        // Closes the progress dialog opened in onClick before the error is shown, so the screen
        // can be used again for a retry.
        dismissProgressDialog()
        ApiErrorHandler.showError(errorCode, reason)
    }

    private fun onBindSuccess() {
        dismissProgressDialog()
        // EVENT_REFRESH_ACCOUNT_INFO makes AccountSettingActivity reload the user record.
        EventBus.getDefault().post(EventMessage(BaseEvent.EVENT_REFRESH_ACCOUNT_INFO))
        ConfirmDialog.createSimple()
            .setTitle("提示")
            .setMessage("邮箱已绑定，请查收验证邮件")
            .show(supportFragmentManager)
    }

    private val emailWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val email: String = etBindEmail.text.toString()
            userEmail = email.trim { it <= ' ' }
            tvBind.setEnabled(!TextFormatUtils.isNullOrEmpty(userEmail))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBind -> {
                EventTracker.track("user_setting_email_sendemail", null, null)
                // With no bound email, the first tap sends. With a bound email, the first tap only
                // opens the modify dialog, and the tap after confirming sends. The progress dialog
                // shown here is closed in onBindFail or onBindSuccess.
                if (TextUtils.isEmpty(email) || emailEditing) {
                    showPorgressDailog("", true)
                    sendBindEmail(userEmail)
                } else {
                    showModifyDialog()
                }
            }
            R.id.ivBack -> {
                ChatJumpHelper(this).finishWithTransition()
            }
        }
    }

    private fun showModifyDialog() {
        ConfirmDialog.create()
            .setTitle("提示")
            .setMessage("是否修改绑定邮箱?")
            .setSecondButton("确定") { onModifyConfirm(it) }
            .setFirstButton("取消") { onModifyCancel(it) }
            .show(supportFragmentManager)
    }


    private fun onModifyConfirm(view: View) {
        // Only relabels the button and sets the flag; nothing is sent until the user taps again.
        tvBind.setText(R.string.bind_str)
        emailEditing = true
    }

    /**
     * Cancel leaves emailEditing false, so the next tap asks again.
     */
    private fun onModifyCancel(view: View) {}
    private fun initData() {
        email = intent.getStringExtra("com_techowlf_renlebex_email_key")
        emailBindState = intent.getStringExtra("com_techowlf_renlebex_email_bind_state_key")
        if (!TextUtils.isEmpty(email)) {
            tvBind.setText(R.string.modify_str)
            etBindEmail.setText(email)
            // Puts the cursor at the end of the prefilled address; the ?: 0 covers the null case
            // that the type of email still allows.
            etBindEmail.setSelection(email?.length ?: 0)
        } else {
            tvBind.setText(R.string.bind_str)
            etBindEmail.setHint(R.string.account_email_hint)
        }
    }
}
