/*
 * Receives the company id and the first step's Params through intent extras, refills its fields
 * from PublishInterviewViewModel's shared draft, and validates and submits when the title bar's
 * right text is clicked. resultLiveData decides what happens next. A success carrying a
 * PublishInterviewResult clears the draft, opens the success screen and returns RESULT_OK.
 * Anything else shows a toast and keeps the page open for another try.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.network.parmas.Params
import app.toast.TextMessageHolder

//默认req
const val EDIT_INTERVIEW_REQUEST_CODE = 100

/**
 * The interview editor's second step: the title and the experience text (with the anonymity
 * choice) join the first step's params and are published; the success screen follows.
 */
class WriteInterviewContentActivity : BaseActivity() {

    /**
     * Lazy, so the view model is created on first use in onCreate and scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PublishInterviewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_interview_content)
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        // A missing or differently typed extra is skipped, leaving requestParams at the view
        // model's own value instead of throwing.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("com.melrotor.renlebex.bundle_params_map") as? Params<String, Any>)
            ?.let { viewModel.requestParams = it }
        val etTitle = findViewById<EditText>(R.id.etInterviewTitle)
        val etContent = findViewById<EditText>(R.id.etInterviewContent)
        val cbAnonymous = findViewById<CheckBox>(R.id.cbAnonymous)
        // Draft paragraphs are joined with newlines, with a null txt becoming an empty line, and
        // anonymity 1 ticks the box while any other value clears it.
        PublishInterviewViewModel.getCurrentDraftForm()?.let { form ->
            etTitle.setText(form.title)
            etContent.setText(form.contentArray?.joinToString("\n") { it.txt ?: "" })
            cbAnonymous.isChecked = form.anonymity == 1
        }
        // Both inputs are trimmed before validation, so text that is only whitespace counts as
        // empty.
        findViewById<TitleView>(R.id.tvTitle)
            .setRightTextClickListener { publish(etTitle.text.toString().trim(), etContent.text.toString().trim(), cbAnonymous.isChecked) }
        viewModel.resultLiveData.observe(this) { result ->
            val resp = result.ext as? PublishInterviewResult
            // A success whose ext is not a PublishInterviewResult falls through to the failure
            // toast.
            if (result.isSuccess && resp != null) {
                PublishInterviewViewModel.setCurrentDraftForm(null)
                RouteNavigator.openSubmitInterviewSuccess(
                    resp.interviewCount, resp.wordCount, resp.methodCount, resp.questionCount, viewModel.companyId, resp.interviewId)
                setResult(RESULT_OK)
                finish()
            } else {
                // Shows ext when it is a String, otherwise the fixed fallback message.
                TextMessageHolder.show(result.ext as? String ?: "发布失败")
            }
        }
    }

    private fun publish(title: String, content: String, anonymous: Boolean) {
        if (title.isEmpty()) {
            TextMessageHolder.show("请填写面经标题")
            return
        }
        if (content.isEmpty()) {
            TextMessageHolder.show("请填写面试经历")
            return
        }
        viewModel.anonymous = anonymous
        // The content is sent twice, as the plain content string and as a one-item contentArray.
        viewModel.requestParams.put("title", title)
        viewModel.requestParams.put("content", content)
        viewModel.requestParams.put("contentArray", listOf(InterviewItemBean(txt = content)))
        // Encodes anonymity as 1 or 0, matching how the draft's value is read back above.
        viewModel.requestParams.put("anonymity", if (anonymous) 1 else 0)
        viewModel.submitInterview()
    }
}
