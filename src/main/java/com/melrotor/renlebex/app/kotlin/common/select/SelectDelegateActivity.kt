/*
 * Hosts a selection flow keyed by an int code: it looks up a SelectAction in
 * SelectRequest.modelMap, starts it on first creation, forwards an OK result with data to it, then
 * finishes. It finishes at once when no model is registered for the code.
 */
package com.melrotor.renlebex.app.kotlin.common.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import app.filter.select.SelectAction
import app.select.SelectRequest

class SelectDelegateActivity : BaseActivity() {

    private lateinit var selectModel: SelectAction
    private var selectedCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With 0, 0 no transition animation plays, here and in onPause.
        overridePendingTransition(0, 0)
        selectedCode = intent.getIntExtra("SELECTED_CODE_KEY", 0)
        if (selectedCode == 0) finish()
        selectModel = SelectRequest.modelMap[selectedCode] ?: return finish()
        // Skipped on recreation after a configuration change, because the flow was already
        // started.
        if (savedInstanceState == null) selectModel.startSelect(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data && resultCode == Activity.RESULT_OK)
            selectModel.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The entry is kept across configuration changes so the recreated activity finds the same
        // model.
        if (!isChangingConfigurations) SelectRequest.modelMap.remove(selectedCode)
    }

    override fun onPause() {
        overridePendingTransition(0, 0)
        super.onPause()
    }
}
