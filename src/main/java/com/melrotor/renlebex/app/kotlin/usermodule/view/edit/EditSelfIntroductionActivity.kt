package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.extensions.disableView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.kotlin.common.user.UserManager

/**
 * Edits the profile's self introduction (personalDesc) and saves it through user.center.update.v3.
 */
class EditSelfIntroductionActivity : BaseEditContentActivity() {
    override fun getMaxInputLength(): Int = 300

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_self_introduction)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvSave).disableView()
        findViewById<EditText>(R.id.et_input).run {
            addTextChangedListener(textWatcher)
            addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: android.text.Editable?) {
                    setTextInputCount(this@EditSelfIntroductionActivity.findViewById(R.id.tv_count), inputContent)
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            setText(UserManager.getPersonInfo().personalDesc ?: "")
        }
        dataChanged = false
        findViewById<TextView>(R.id.tvSave).setOnSafeClickListener {
            params.put("personalDesc", inputContent)
            showPorgressDailog("正在提交", true)
            mViewModel?.updateUserCenterV3(params)
        }
    }
}
