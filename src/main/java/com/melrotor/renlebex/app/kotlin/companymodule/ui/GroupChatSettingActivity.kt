/*
 * Shows a group chat's settings screen: the group title from the launching intent, a report action
 * and an exit action. Exit goes through a confirmation dialog, then a view-model call whose
 * boolean result either closes this screen together with the group chat screens or shows an error
 * toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithDelay
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault as setSpanText
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import app.ui.extensions.setStatusBarLight

class GroupChatSettingActivity : BaseActivity() {

	/**
	 * Created on first use, which is the first button click, and scoped to this activity by
	 * ViewModelProvider(this).
	 */
	private val viewModel:ChatGroupViewModel by lazy {
		ViewModelProvider(this).get(ChatGroupViewModel::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_group_chat_setting)
		setStatusBarLight()
		val name = intent.getStringExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE")
		findViewById<TextView>(R.id.tvChatGroupName).setSpanText("#$name")
		findViewById<TextView>(R.id.tvReport).setOnClickWithDelay {
			// Read at click time; when the extra is absent the id is 0.
			val chatId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID",0L)
			viewModel.report(chatId,"10")
		}
		findViewById<SuperTextView>(R.id.stvExit).setOnClickWithDelay {
			val dialog = ConfirmDialog.getInstance().setTitle("提示").setMessage("确定要离开这个讨论组吗?")
			dialog.setSecondButton("确定"){
				val chatId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0L)
				// The lambda gets the boolean outcome of the call; true closes screens, false
				// keeps the user here with a toast.
				viewModel.joinGroup(chatId,"1") { result ->
					if (result) {
						finish()
						// Closes any open instances of these activities as well, so leaving the
						// group does not return the user to that group's chat.
						ActivityUtils.finishActivity(GroupChatFunctionActivity::class.java)
						ActivityUtils.finishActivity(GroupChatActivity::class.java)
					}else {
						showToast("退出失败，请稍后重试")
					}
				}
			}.setFirstButton("取消", null).show(supportFragmentManager)

		}

	}
}
