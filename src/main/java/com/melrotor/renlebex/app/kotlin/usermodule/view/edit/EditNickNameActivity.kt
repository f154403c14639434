/*
 * Nickname editor built on BaseEditContentActivity, allowing up to 15 characters with minLength
 * set to 1. onCreate loads the current name from the intent, attaches the base textWatcher, and on
 * save validates the name and submits it through params and mViewModel. With the change-name flag
 * it also offers a random-name button whose result replaces the input. A successful save toasts,
 * posts a name-update event, returns the name and finishes.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.toast.TextMessageHolder
import app.ui.extensions.disableView
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.views.DeleteEditText
import java.util.regex.Matcher
import java.util.regex.Pattern

class EditNickNameActivity : BaseEditContentActivity() {
    override fun getMaxInputLength(): Int {
        return 15
    }

    override fun doAfterSuccess() {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BaseEvent.EVENT_UPDATE_USER_NAME))
    }

    /**
     * Clearing dataChanged sends the base class down its plain back path, so this screen never
     * shows the discard dialog.
     */
    override fun onBackPressed() {
        dataChanged = false
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_nickname)
        minLength = 1
        inputContent = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING") ?: ""
        val hasEntranceToChangeName = intent.getBooleanExtra(
            "com.melrotor.renlebex.bundle_support_change_name", false
        )
        setStatusBarLight()

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<DeleteEditText>(R.id.etInput).run {
            setSingleLine(true)
            this@EditNickNameActivity.findViewById<TextView>(R.id.tvSave).visibleView()
            this@EditNickNameActivity.findViewById<TextView>(R.id.tvSave).disableView()
            this@EditNickNameActivity.findViewById<View>(R.id.title_divider).goneView()
            // The watcher is added before setText so the initial name passes the same length check
            // that enables or disables save.
            addTextChangedListener(textWatcher)
            setText(inputContent)
            if (!TextUtils.isEmpty(inputContent)) {
                setSelection(inputContent.length)
                requestFocus()
            }
        }
        // The setText above fired the watcher and set dataChanged; resetting it makes an untouched
        // name count as unchanged.
        dataChanged = false
        findViewById<TextView>(R.id.tvSave).setOnSafeClickListener {
            // Accepts one or more characters from U+4E00–U+9FA5, ASCII letters, digits or
            // underscores; it checks the raw field text, so leading or trailing spaces fail here
            // even though inputContent is trimmed.
            val matcher: Matcher = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z0-9_]+\$")
                .matcher(findViewById<DeleteEditText>(R.id.etInput).text)
            if (!matcher.matches()) {
                TextMessageHolder.show("符号仅支持_")
                return@setOnSafeClickListener
            }
            ActiveLogRequest.builder().event("nickname_save_button_click").build().send()
            params.put("nickName", inputContent)
            showPorgressDailog("正在提交", true)
            mViewModel?.updateUserCenterV3(params)
            // Entrance 0, the default from start(), logs an extra edit event.
            if (intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER",0) == 0) {
                ActiveLogRequest.builder().event("user-info-edit-nickname").build().send()
            }
        }
        if (hasEntranceToChangeName) {
            // Each random name replaces the input and moves the cursor to its end, which also runs
            // the watcher and updates the save button.
            mViewModel?.nickNameLiveData?.observe(this, Observer {
                findViewById<DeleteEditText>(R.id.etInput).setText(
                    it
                )
                findViewById<DeleteEditText>(R.id.etInput).setSelection(it.length)
            })
            findViewById<TextView>(R.id.tvChangeNext).visibleView()
            findViewById<TextView>(R.id.tvDesc).visibleView()
            findViewById<TextView>(R.id.tvChangeNext).setOnSafeClickListener {
                mViewModel?.fetchRandomNickName()
                ActiveLogRequest.builder().event("register_card_nickname_click").type(2)
                    .build().send()
            }
        }
        // Registered after the base class's observer, which returns the result and finishes.
        mViewModel?.saveResult?.observe(this, Observer {
            if (it.isSuccess) {
                TextMessageHolder.show("保存昵称成功！")
            }
        })
    }

    companion object {
        fun start(nickName: String, entrance: Int = 0, supportChangeName: Boolean = false) {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val context = activity ?: App.Companion.getInstance().getApplicationContext()
            val intent = Intent(
                context,
                EditNickNameActivity::class.java
            )
            intent.putExtra("com.melrotor.renlebex.bundle_STRING", nickName)
            intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", entrance)
            intent.putExtra("com.melrotor.renlebex.bundle_support_change_name", supportChangeName)
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK and gets no result back; from an
            // activity, request code 1001 returns the saved name under the bundle_STRING extra.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                (context as Activity).startActivityForResult(intent, 1001)
            }
        }
    }
}
