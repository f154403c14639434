/*
 * Runs a search screen that returns the user's pick to the caller. start packs the options into an
 * Intent and opens the screen for a result. initView wires the top button according to the search
 * type. setSearchResult saves the pick to history through the presenter, then sends it back with
 * RESULT_OK and closes the screen. The extra keys used in start and setSearchResult must match
 * exactly what the receiving side reads.
 */
package com.melrotor.renlebex.app.module.activity.search

import android.app.Activity
import android.content.Intent
import android.view.View
import app.search.data.SearchPresenter
import app.search.data.SearchType

class SimpleSearchActivity : BaseSearchActivity() {

    /**
     * History is written before finishing, so every returned result is also recorded. The caller
     * gets both the text and the id; typed text always carries id 0.
     */
    override fun setSearchResult(result: String, resultId: Long) {
        presenter.saveSearchHistory(result, searchType().value, resultId)
        val intent = Intent()
        intent.putExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT", result)
        intent.putExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", resultId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        super.initView()
        // Profession and company searches turn the button into a cancel that closes with no
        // result. Department search fires an empty selection at once. Every other type lets the
        // button return the typed text.
        if (searchType() == SearchType.TYPE_SEARCH_PROFESSION || searchType() == SearchType.TYPE_SEARCH_COMPANY) {
            saveButton.text = "取消"
            saveButton.setOnClickListener { onCancelClick(it) }
        } else if (searchType() == SearchType.TYPE_SEARCH_DEPARTMENT) {
            presenter.onSearchSelected("", searchType().value, "")
        } else {
            saveButton.setOnClickListener { onSaveClick(it) }
        }
    }


    override fun initPresenter(): SearchHistoryPresenter {
        return SearchPresenter()
    }

    private fun onSaveClick(v: View) {
        // Trimming drops spaces and control characters at both ends, so "  abc " returns "abc".
        val inputStr = etInput.text.toString().trim { it <= ' ' }
        setSearchResult(inputStr, 0)
    }

    private fun onCancelClick(v: View) {
        finish()
    }

    companion object {
        /**
         * 启动搜索activity
         *
         * @param activity activity
         * @param type     type
         */
        fun start(
            activity: Activity,
            type: SearchType,
            requestCode: Int,
            saveKeyword: Boolean = true,
            companyId: Long = 0,
            encCompanyId : String? = "",
            title :String? = null,
            inputEditHint :String ? = "",
            defaultValue :String? = "",
        ) {
            val intent = Intent(activity, SimpleSearchActivity::class.java).apply {
                // Optional extras are added only when set, so a zero id or a blank string leaves
                // the key absent rather than empty. saveKeyword and type are always sent.
                if (companyId != 0L) {
                    putExtra("com_melrotor_renlebex_SEARCH_COMPANY_ID", companyId)
                }

                if (!encCompanyId.isNullOrBlank()) {
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }

                if ( !title.isNullOrBlank()) {
                    putExtra("com_melrotor_renlebex_SEARCH_TITLE_KEY", title)
                }

                if ( !inputEditHint.isNullOrBlank()) {
                    putExtra("com_melrotor_renlebex_SEARCH_INPUT_EDIT_HINT", inputEditHint)
                }

                if ( !defaultValue.isNullOrBlank()) {
                    putExtra("com_melrotor_renlebex_SEARCH_INPUT_DEFAULT_VALUE", defaultValue)
                }

                putExtra("com_melrotor_renlebex_SEARCH_SAVE_KEYWORD_WHEN_NOT_EXIST", saveKeyword)
                putExtra("com_melrotor_renlebex_SEARCH_TYPE_KEY", type)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
