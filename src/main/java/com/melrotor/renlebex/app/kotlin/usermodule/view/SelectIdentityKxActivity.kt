/*
 * Lets the user choose between two identities, with 1 for the tvWorker view and 2 for the
 * tvStudent view. Each tap marks the view, saves the choice through UserEditViewModel and logs the
 * click. The save result comes back through saveResult. On success the identity is copied into
 * UserManager's person info, and the screen either continues the post-login routing or, when
 * opened as a single page, refreshes the user info, posts a change event and closes.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import app.toast.TextMessageHolder
import app.ui.extensions.setStatusBarLight
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserEvent
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.network.parmas.Params

class SelectIdentityKxActivity : BaseActivity() {

    private var identity = 0

    /**
     * When true, the screen closes itself after a save instead of handing control to the
     * post-login routing.
     */
    private var singlePage = false

    private val viewModel: UserEditViewModel by lazy { ViewModelProvider(this).get(UserEditViewModel::class.java) }

    private val tvStudent: TextView
        get() = findViewById(R.id.tvStudent)

    private val tvWorker: TextView
        get() = findViewById(R.id.tvWorker)

    /**
     * 0 clears both selections. Any value other than 0, 1 or 2 is stored but leaves both views as
     * they were.
     */
    private fun setIdentity(tempIdentity: Int) {
        identity = tempIdentity
        when (identity) {
            0 -> {
                tvStudent.isSelected = false
                tvWorker.isSelected = false
            }
            1 -> {
                tvWorker.isSelected = true
                tvStudent.isSelected = false
            }
            2 -> {
                tvWorker.isSelected = false
                tvStudent.isSelected = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_identity_kx)
        setStatusBarLight()
        // Defaults to 0, so neither option starts out selected.
        identity = intent.getIntExtra("com_techowlf_kanzhunbundle_identity", 0)
        singlePage = intent.getBooleanExtra("com.melrotor.renlebex.bundle_single_page", false)
        setIdentity(identity)
        tvStudent.setOnClickListener {
            setIdentity(2)
            saveIdentity(2)
            ActiveLogRequest.builder().event("register_identity_click")
                .extra(2).build().send()
        }
        tvWorker.setOnClickListener {
            setIdentity(1)
            saveIdentity(1)
            ActiveLogRequest.builder().event("register_identity_click")
                .extra(1).build().send()
        }
        viewModel.saveResult.observe(this, Observer {
            handleSaveResult(it)
        })

    }

    /**
     * The progress dialog is dismissed before the success check, so it closes on both paths. A
     * failure shows a toast and keeps the screen open.
     */
    private fun handleSaveResult(result: CommonResult) {
        dismissProgressDialog()
        if (!result.isSuccess) {
            TextMessageHolder.show("保存失败，请稍后重试")
            return
        }
        val userManager = UserManager
        // Stores the identity field as set by the most recent saveIdentity call, not a value read
        // from the result.
        userManager.personInfo.identity = identity
        if (!singlePage) {
            userManager.routeAfterLogin(UserEvent.SELECT_IDENTITY, "select_identity")
        } else {
            userManager.refreshPersonInfo {

            }
            // Posts on the "USER_INFO_CHANGE_EVENT" channel with an empty payload, so other
            // screens hear of the change; the refreshPersonInfo callback above does nothing.
            LiveEventBus.get<String>("USER_INFO_CHANGE_EVENT").post("")
            finish()
        }
    }

    /**
     * Shows a progress dialog that stays up until handleSaveResult receives the view model's
     * answer.
     */
    private fun saveIdentity(identity: Int) {
        this.identity = identity
        showDefaultProgressDialog()
        val params = Params<String, Any>()
        params.put("identity", identity)
        viewModel.updateUserCenter(params)
    }

}
