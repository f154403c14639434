package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.toast.TextMessageHolder
import com.melrotor.renlebex.app.databinding.ActivitySearchFeedbackBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 搜索反馈（/kz/search_suggest）：对一次搜索选择反馈类型、填写内容和期望的搜索词后提交。
 */
class SearchFeedbackActivity : BaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(SearchFeedbackViewModel::class.java) }

    private lateinit var binding: ActivitySearchFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.keyWord = intent.getStringExtra(SearchKeyWordEditActivity.KEY_WORD) ?: ""
        viewModel.happenTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        binding.tvSearchWordValue.text = viewModel.keyWord
        binding.tvHappenTimeValue.text = viewModel.happenTime

        // 反馈类型为选项在列表中的序号，从 1 开始
        val types = listOf(
            binding.rbBala, binding.rbBug, binding.rbCompanyRank, binding.rbNoCompany,
            binding.rbNotRelativeCompany, binding.rbOther, binding.rbResultBad,
            binding.rbRouterError, binding.rbSuggest
        )
        types.forEachIndexed { index, button ->
            button.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    types.forEach { if (it != button) it.isChecked = false }
                    viewModel.feedbackType = index + 1
                }
            }
        }
        binding.etInput.doAfterTextChanged {
            viewModel.content = it?.toString() ?: ""
            binding.tvCount.text = viewModel.content.length.toString()
        }
        binding.clKeyWord.setOnClickListener {
            KzRouter.intentEditSearchKeyWord(
                if (viewModel.newSearchWord.isEmpty()) viewModel.keyWord else viewModel.newSearchWord,
                REQUEST_EDIT_KEY_WORD
            )
        }
        binding.btSubmit.setOnClickListener {
            if (viewModel.feedbackType == 0) {
                TextMessageHolder.show("请选择反馈类型")
            } else {
                viewModel.submit()
            }
        }
        viewModel.submitResult.observe(this) { success ->
            if (success == true) {
                TextMessageHolder.show("提交成功")
                finish()
            } else {
                TextMessageHolder.show("提交失败")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_EDIT_KEY_WORD && resultCode == RESULT_OK) {
            viewModel.newSearchWord = data?.getStringExtra(SearchKeyWordEditActivity.KEY_WORD) ?: ""
            binding.tvSearchWordValue.text = viewModel.newSearchWord
        }
    }

    companion object {
        const val REQUEST_EDIT_KEY_WORD = 1001
    }
}
