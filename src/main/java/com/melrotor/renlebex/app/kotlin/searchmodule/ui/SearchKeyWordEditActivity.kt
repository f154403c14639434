package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.melrotor.renlebex.app.databinding.ActivitySearchKeywordEditBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity

/**
 * 编辑搜索词（/kz/search_key_word_edit）：输入完成后把新词作为结果交回打开它的页面。
 */
class SearchKeyWordEditActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchKeywordEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchKeywordEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val keyWord = intent.getStringExtra(KEY_WORD) ?: ""
        binding.etInput.setText(keyWord)
        binding.etInput.setSelection(keyWord.length)
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(KEY_WORD, binding.etInput.text.toString().trim())
                )
                finish()
                true
            } else {
                false
            }
        }
    }

    companion object {
        const val KEY_WORD = "com.melrotor.renlebex.bundle_STRING"
    }
}
