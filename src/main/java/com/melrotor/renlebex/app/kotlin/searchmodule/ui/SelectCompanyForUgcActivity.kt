/*
 * Lets the user pick a company before adding a review (type 0) or an interview (type 1). One
 * RecyclerView switches between three adapters. It shows recommended companies while the search
 * box is blank, keyword suggestions while the user types, and a company list after a search is
 * submitted from the keyboard. The view model holds the type and three LiveData streams, and the
 * search observers drop their results once the field is blank so that recommendations stay
 * visible. The screen closes itself when a review or interview published event arrives.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Tracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.InterviewPublishedEvent
import com.melrotor.renlebex.app.kotlin.common.ReviewPublishedEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyListBean as CompanyInfo
import com.melrotor.renlebex.app.network.result.SearchData
import com.melrotor.renlebex.app.views.DeleteEditText
import com.melrotor.renlebex.utils.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectCompanyForUgcActivity : BaseActivity(), TextWatcher {
    /**
     * All three adapters share R.id.recyclerView, and whichever one was assigned last is the list
     * the user sees.
     */
    private val keywordAdapter = SearchKeywordAssociateAdapter()
    private val companyAdapter = SearchCompanyAdapter()
    private val recommendAdapter = RecommendCompanyAdapter()

    private lateinit var mViewModel: CompanySearchViewModel

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_company2)
        mViewModel = ViewModelProviders.of(this)[CompanySearchViewModel::class.java]
        // A missing extra defaults to 1, the interview mode. Any value other than 0 or 1 leaves
        // the title and hints as the layout defines them.
        mViewModel.type = intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 1)
        ViewUtils.ActivityHelper.setup(this)
        findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.ic_close_black)
        ViewUtils.ViewVisibilityHelper.show(findViewById(R.id.ivBack))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        when (mViewModel.type) {
            0 -> {
                findViewById<TextView>(R.id.tvTitle).setText(R.string.add_review)
                findViewById<DeleteEditText>(R.id.etSearch).setHint(R.string.select_company_for_ugc_hint1)
                findViewById<TextView>(R.id.tvHint).setText(R.string.select_company_for_ugc_hint3)
            }

            1 -> {
                findViewById<TextView>(R.id.tvTitle).setText(R.string.add_interview)
                findViewById<DeleteEditText>(R.id.etSearch).setHint(R.string.select_company_for_ugc_hint2)
                findViewById<TextView>(R.id.tvHint).setText(R.string.select_company_for_ugc_hint4)
            }
        }
        observeViewModel()
        mViewModel.loadData()
        findViewById<DeleteEditText>(R.id.etSearch).addTextChangedListener(this)
        // The listener only sends a tracking event, with param 2 for reviews and 3 for interviews.
        // It returns false so the touch is not consumed and the edit text still gets focus and
        // cursor handling.
        findViewById<DeleteEditText>(R.id.etSearch).setOnTouchListener { _, _ ->
            when (mViewModel.type) {
                0 -> {
                    Tracker.builder().action("home-add-list-search").param(2).build().send()
                }

                1 -> {
                    Tracker.builder().action("home-add-list-search").param(3).build().send()
                }
            }
            false
        }
        findViewById<DeleteEditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = findViewById<DeleteEditText>(R.id.etSearch).text.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    mViewModel.submitSearch(keyword)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // The empty view is set only on the company adapter, so the no-results hint appears only
        // after a submitted search comes back empty.
        var inflate = layoutInflater.inflate(R.layout.base_empty, findViewById<LinearLayout>(R.id.llParent), false)
        val tvBaseEmptyHint = inflate.findViewById<TextView>(R.id.tvBaseEmptyHint)
        tvBaseEmptyHint.text = "没有您要的搜索结果"
        companyAdapter.setEmptyView(inflate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishReviewSuccess(event: ReviewPublishedEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishInterviewSuccess(event: InterviewPublishedEvent) {
        finish()
    }

    override fun finish() {
        super.finish()
        // Back presses and event-driven closes both pass through here, so every exit plays the
        // same animation.
        overridePendingTransition(R.anim.no_anim, R.anim.exit_anim)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Trimming means a field holding only spaces counts as empty and brings back the
        // recommendations. Any other text hides the hint and requests keyword suggestions.
        val keyword = s.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            showRecommendations()
        } else {
            ViewUtils.ViewVisibilityHelper.gone(findViewById(R.id.tvHint))
            mViewModel.search(keyword)
        }
    }

    private fun observeViewModel() {
        mViewModel.recommendCompanies.observe(this, Observer { showRecommendations() })
        mViewModel.searchResults.observe(this, Observer<List<SearchData>> {
            // A null list is ignored. A result that arrives after the user has cleared the field
            // is also ignored, so it cannot replace the recommendations.
            if (it != null && !isSearchFieldBlank()) {
                findViewById<RecyclerView>(R.id.recyclerView).adapter = keywordAdapter
                keywordAdapter.setNewData(it)
            }
        })
        mViewModel.companyList.observe(this, Observer<List<CompanyInfo>> {
            // Same guard as above: a company list that arrives after the field is cleared is
            // discarded.
            if (isSearchFieldBlank()) return@Observer
            findViewById<RecyclerView>(R.id.recyclerView).adapter = companyAdapter
            companyAdapter.setNewData(it)
        })
    }

    private fun isSearchFieldBlank(): Boolean {
        return TextUtils.isEmpty(findViewById<DeleteEditText>(R.id.etSearch).text.toString().trim())
    }

    /**
     * Called both from the recommendation observer and from text changes, so it works from the
     * LiveData's current value rather than a passed list.
     */
    private fun showRecommendations() {
        val tempRecommendData = mViewModel.recommendCompanies.value
        if (tempRecommendData != null && tempRecommendData.isNotEmpty()) {
            ViewUtils.ViewVisibilityHelper.show(findViewById(R.id.tvHint))
            findViewById<RecyclerView>(R.id.recyclerView).adapter = recommendAdapter
            recommendAdapter.setNewData(tempRecommendData)
        } else {
            ViewUtils.ViewVisibilityHelper.gone(findViewById(R.id.tvHint))
            findViewById<RecyclerView>(R.id.recyclerView).adapter = recommendAdapter
            recommendAdapter.setNewData(ArrayList())
        }
    }

    companion object {

        /**
         * @param type 0 to add a review, 1 to add an interview
         */
        fun start(type: Int) {
            // Falls back to the application context when there is no top activity.
            val context = ActivityUtils.getTopActivity() ?: App.get().applicationContext
            val intent = Intent(context, SelectCompanyForUgcActivity::class.java)
            intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", type)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Only an
            // Activity can apply the enter animation.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                (context as Activity).startActivity(intent)
                context.overridePendingTransition(R.anim.enter_anim, R.anim.no_anim)
            }
        }
    }
}
