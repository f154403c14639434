/*
 * Runs a search screen that reads a search type, an optional default keyword and a keyword action
 * from its launch intent, stores them in SearchModel, and hosts a type-specific fragment in
 * flContent. Typing in etInput reaches the model through the TextWatcher callbacks, while words
 * picked elsewhere arrive through clickedWordLiveData and are written back into the field.
 * onCreate fills the model before calling setupViews and loadSearchFragment, because the hint and
 * the fragment choice read from it. The companion's intent functions write the same extra keys
 * that onCreate reads.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Tracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel
import com.melrotor.renlebex.app.views.DeleteEditText
import com.melrotor.renlebex.utils.ViewUtils
import me.yokeyword.fragmentation.ISupportFragment

class SearchActivityV2: BaseActivity(), TextWatcher {
    /**
     * Assigned first in onCreate. Any callback that reads it before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchModel: SearchModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_v2)
        searchModel = ViewModelProviders.of(this).get(SearchModel::class.java)
        ViewUtils.ActivityHelper.setup(this)
        // A launch without the type extra falls back to MULTI_SEARCH. The next line casts whatever
        // value is present to SearchType.
        val type = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") ?: SearchType.MULTI_SEARCH
        searchModel.searchType = type as SearchType
        val bundle = intent.getBundleExtra("com.melrotor.renlebex.bundle_BUNDLE")
        searchModel.defaultKeyWord = bundle.getString("com.melrotor.renlebex.bundle_key_word")

        // The action is set only when the bundle carries it. Otherwise the model keeps its own
        // value.
        bundle.getSerializable("search_action_type")?.let {
            searchModel.actionType = it as SearchAction
        }

        // With AS_HINT the keyword does not go into the field, because setupViews may use it as
        // the hint instead. This setText runs before setupViews registers the TextWatcher, so it
        // does not reach onTextChanged.
        if (!searchModel.defaultKeyWord.isNullOrEmpty()) {
            when (searchModel.actionType) {
                SearchAction.SEARCH_ACTION_AS_HINT -> {}
                else -> {
                    findViewById<DeleteEditText>(R.id.etInput).setText(searchModel.defaultKeyWord)
                    // Moves the cursor to the end of the text, for example to index 4 for "java".
                    findViewById<DeleteEditText>(R.id.etInput).setSelection(searchModel.defaultKeyWord?.length ?: 0)
                }
            }
        }
        setupViews()
        loadSearchFragment()
        // Runs after the fragment is loaded. DEFAULT marks the search as automatic and commits the
        // keyword at once. The other two actions only open the keyboard, posted on the field with
        // a 200 ms delay instead of being called directly during onCreate.
        if (!searchModel.defaultKeyWord.isNullOrEmpty()) {
            when (searchModel.actionType) {
                SearchAction.SEARCH_ACTION_DEFAULT -> {
                    searchModel.autoSearch = true
                    searchModel.commitKeyword()
                }
                SearchAction.SEARCH_ACTION_SHOW_SOFT_INPUT -> {
                    findViewById<DeleteEditText>(R.id.etInput).postDelayed({
                        KeyboardUtils.showSoftInput(findViewById<DeleteEditText>(R.id.etInput))
                    }, 200)
                }
                SearchAction.SEARCH_ACTION_AS_HINT -> {
                    findViewById<DeleteEditText>(R.id.etInput).postDelayed({
                        KeyboardUtils.showSoftInput(findViewById<DeleteEditText>(R.id.etInput))
                    }, 200)
                }
            }
        }
    }

    /**
     * SEARCH_ACTION_DEFAULT : 指定已输入项，点击跳转到搜索结果页
     * SEARCH_ACTION_SHOW_SOFT_INPUT : 指定已输入项，显示键盘状态
     * SEARCH_ACTION_AS_HINT : 将默认关键词设置为搜索框内提示语，也可主动在搜索框中输入新的关键词
     */
    enum class SearchAction {
        SEARCH_ACTION_DEFAULT,
        SEARCH_ACTION_SHOW_SOFT_INPUT,
        SEARCH_ACTION_AS_HINT
    }

    /**
     * Chooses both the hosted fragment and the input hint. It travels as a Serializable intent
     * extra.
     */
    enum class SearchType {
        MULTI_SEARCH,
        GURU_SEARCH,
        COMPANY_SEARCH,
        REVIEW_SEARCH,
        INTERVIEW_SEARCH,
        SALARY_SEARCH,
        USER_SEARCH
    }

    private fun loadSearchFragment() {
        // SALARY_SEARCH is served by SearchSalaryFragment. MULTI_SEARCH and any unlisted type use
        // SearchMultiWrapFragment.
        val fragment = when(searchModel.searchType) {
            SearchType.COMPANY_SEARCH -> SearchCompanyFragment::class.java
            SearchType.GURU_SEARCH -> SearchGuruFragment::class.java
            SearchType.REVIEW_SEARCH -> SearchReviewFragment::class.java
            SearchType.SALARY_SEARCH -> SearchSalaryFragment::class.java
            SearchType.INTERVIEW_SEARCH -> SearchInterviewFragment::class.java
            SearchType.USER_SEARCH -> SearchUserFragment::class.java
            else -> SearchMultiWrapFragment::class.java
        }
        // Each class is built with newInstance, so it needs a public no-argument constructor and
        // must implement ISupportFragment for the cast.
        loadRootFragment(R.id.flContent, fragment.newInstance() as ISupportFragment)
    }

    /**
     * Only an ACTION_DOWN inside the visible area of flContent hides the keyboard. If flContent is
     * not found the Rect stays empty and contains is false. Every event is still passed to super,
     * so the content keeps receiving touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val rect = Rect()
        val flContent: FrameLayout? = findViewById(R.id.flContent)
        flContent?.getGlobalVisibleRect(rect)
        if (rect.contains(x, y) && ev.action == MotionEvent.ACTION_DOWN) {
            util.screen.ScreenUtils.hideSoftInput(this, findViewById<DeleteEditText>(R.id.etInput))
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupViews() {
        // Blank words are ignored. The watcher is removed while the field text is replaced, so
        // onTextChanged does not hide results or set the keyword a second time. The keyword is
        // then set directly and committed before the watcher is added back.
        searchModel.clickedWordLiveData.observe(
            this,
            Observer<String> {
                if (it.isNotBlank()) {
                    findViewById<DeleteEditText>(R.id.etInput).removeTextChangedListener(this)
                    findViewById<DeleteEditText>(R.id.etInput).setText(it)
                    findViewById<DeleteEditText>(R.id.etInput).setSelection(it.length)
                    searchModel.keywordLiveData.value = it
                    searchModel.commitKeyword()
                    findViewById<DeleteEditText>(R.id.etInput).addTextChangedListener(this)
                }
            }
        )

        // Sends the cancel event, then goes through onBackPressed so the keyboard is hidden too.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            Tracker.builder().event("home_search_cancel").build().send()
            onBackPressed()
        }

        findViewById<DeleteEditText>(R.id.etInput).addTextChangedListener(this)

        // The hint depends on the type, and USER_SEARCH also calls setupWindow. For MULTI_SEARCH
        // with AS_HINT, the default keyword becomes the hint.
        findViewById<DeleteEditText>(R.id.etInput).hint = when(searchModel.searchType) {
            SearchType.GURU_SEARCH -> resources.getString(R.string.search_guru)
            SearchType.COMPANY_SEARCH -> resources.getString(R.string.search_company)
            SearchType.REVIEW_SEARCH -> resources.getString(R.string.search_review)
            SearchType.INTERVIEW_SEARCH -> resources.getString(R.string.search_interview)
            SearchType.SALARY_SEARCH -> resources.getString(R.string.search_salary)
            SearchType.USER_SEARCH -> {
                ViewUtils.ActivityHelper.setupWindow(this)
                resources.getString(R.string.search_user)
            }
            else -> when (searchModel.actionType) {
                SearchAction.SEARCH_ACTION_AS_HINT -> searchModel.defaultKeyWord
                else -> resources.getString(R.string.search_your_interested_content)
            }
        }

        // On the search key, the trimmed field text becomes the keyword. If keywordLiveData is
        // then empty and the action is AS_HINT, the default keyword is used and tracked. For
        // example, input "  " trims to "" and falls back to the hint word. The handler returns
        // true to consume the search action and false for any other action.
        findViewById<DeleteEditText>(R.id.etInput).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val editText = findViewById<DeleteEditText>(R.id.etInput)
                // 请求搜索
                searchModel.setKeyword(editText.text.toString().trim())

                if (TextUtils.isEmpty(searchModel.keywordLiveData.value) &&
                    searchModel.actionType == SearchAction.SEARCH_ACTION_AS_HINT
                ) {
                    searchModel.setKeyword(searchModel.defaultKeyWord ?: "")
                    // 打点
                    Tracker.builder().event("search-roll-hot-word")
                        .param(searchModel.defaultKeyWord)
                        .build()
                        .send()
                }
                searchModel.commitKeyword()
                true
            } else {
                false
            }
        }
    }

    /**
     * Hides the keyboard before the normal back handling finishes the screen.
     */
    override fun onBackPressed() {
        util.screen.ScreenUtils.hideSoftInput(
            this,
            findViewById<DeleteEditText>(R.id.etInput)
        )
        super.onBackPressed()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Each edit hides the results and passes the untrimmed text to the model. Trimming happens
     * only on the search key.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        searchModel.resultVisible.value = false
        searchModel.setKeyword(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }

    companion object {
        @JvmStatic
        fun intent(searchType: SearchType) {
            // An empty bundle means no default keyword and no action, so onCreate skips both
            // keyword branches.
            intent(searchType, Bundle())
        }

        /**
         * @param keyWord 默认关键词
         * @param actionType 关键词展示动作
         */
        @JvmStatic
        fun intent(searchType: SearchType, keyWord: String, actionType: SearchAction) {
            // The key strings here must match the ones onCreate reads from the bundle.
            val bundle = Bundle()
            bundle.putString("com.melrotor.renlebex.bundle_key_word", keyWord)
            bundle.putSerializable("search_action_type", actionType)
            intent(searchType, bundle)
        }

        @JvmStatic
        fun intent(searchType: SearchType, option: Bundle) {
            // Starts from the top activity when there is one, otherwise from the application
            // context. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is added just
            // below.
            val context = ActivityUtils.getTopActivity() ?: App.get().applicationContext
            val intent = Intent(context, SearchActivityV2::class.java)
            intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", searchType)
            intent.putExtra("com.melrotor.renlebex.bundle_BUNDLE", option)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
