/*
 * Base activity for single-field text editors that track input length, gate a save button and
 * confirm before discarding edits. onCreate fetches an activity-scoped UserEditViewModel and the
 * subclass's length limit, then observes saveResult; on success it returns the trimmed text to the
 * caller with RESULT_OK, runs doAfterSuccess and finishes. Subclasses attach textWatcher to their
 * input, which keeps inputContent and dataChanged current and toggles the view with id tvSave, and
 * they fill params before asking the view model to save.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.extensions.disableView
import app.ui.extensions.enableView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.network.parmas.Params

abstract class BaseEditContentActivity : BaseActivity() {
    var mViewModel: UserEditViewModel? = null
    var inputContent: String = ""
    /**
     * Placeholder until onCreate replaces it with getMaxInputLength().
     */
    var inputLength: Int = 10 // 默认为10
    var minLength: Int = 0
    /**
     * Set by textWatcher on any text change, including a programmatic setText, and read by
     * onBackPressed to decide whether to ask before leaving.
     */
    var dataChanged: Boolean = false

    abstract fun getMaxInputLength(): Int

    open fun getCurrentInputCount(input: String): Int = input.length

    open fun getViewModel(): UserEditViewModel {
        return ViewModelProvider(this).get(UserEditViewModel::class.java)
    }


    override fun onBackPressed() {
        val activity = this
        if (!dataChanged) {
            super.onBackPressed()
        } else {
            ConfirmDialog.create()
                .setTitle("内容尚未保存，是否放弃？")
                .setMessageColor(ContextCompat.getColor(this, R.color.defTextColor))
                .setMessageGravity(3)
                .setFirstButton("去意已决") {
                    activity.finish()
                }.setSecondButton("继续编辑") {}
                .show(this.supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = getViewModel()
        inputLength = getMaxInputLength()
        // The progress dialog is dismissed on every result; only a successful one returns data and
        // closes the screen.
        mViewModel?.saveResult?.observe(this, Observer { commonResult ->
            dismissProgressDialog()
            if (commonResult.isSuccess) {
                val intent = Intent()
                intent.putExtra("com.melrotor.renlebex.bundle_STRING", inputContent)
                setResult(Activity.RESULT_OK, intent)
                doAfterSuccess()
                finish()
            }
        })
    }

    fun setTextInputCount(tv: TextView, inputData: String) {
        val currentInputCount = getCurrentInputCount(inputData)
        // Counts from 1 to inputLength are drawn green, anything else red; with inputLength 15, an
        // input of 3 shows a green 3/15, while 0 or 16 shows red.
        if (currentInputCount in 1..inputLength) {
            tv.text = Html.fromHtml(
                "<font color=#50d27d>${currentInputCount}</font><font " +
                        "color=#AAAAAA>/${inputLength}</font>"
            )
        } else {
            tv.text = Html.fromHtml(
                "<font color=#f6524b>${currentInputCount}</font><font " +
                        "color=#AAAAAA>/${inputLength}</font>"
            )
        }

    }

    open fun doAfterSuccess() {

    }

    open fun isInputLengthOutOfRange(input: String): Boolean {
        val currentInputCount = getCurrentInputCount(input)
        // Valid counts run from minLength + 1 to inputLength, so with minLength 1 and inputLength
        // 15 only counts 2 through 15 enable saving.
        return currentInputCount > inputLength || currentInputCount <= minLength
    }

    /**
     * Shared request body; subclasses put their fields here before calling the view model's save.
     */
    var params: Params<String, Any> = Params()

    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(inputContent: Editable?) {
            if (inputContent == null) {
                return
            }
            dataChanged = true
            // Stored trimmed, so surrounding spaces don't count toward the length checks or the
            // returned result.
            this@BaseEditContentActivity.inputContent = inputContent.toString().trim()
            if (isInputLengthOutOfRange(this@BaseEditContentActivity.inputContent)) {
                findViewById<TextView>(R.id.tvSave).disableView()
            } else {
                findViewById<TextView>(R.id.tvSave).enableView()
            }
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    }
}
