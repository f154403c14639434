/*
 * Shows a tabbed question-and-answer screen whose tabs come from a classify list loaded through
 * QuestionViewModel. onCreate builds the header and wires the ask button to tracking and
 * navigation. It then registers the LiveData observer and only after that requests the list. Each
 * emitted list is rebuilt into one QAListFragment per item, handed with the item names to a
 * TabPagerAdapter, and bound to the tab bar through the pager. Selecting a tab keeps the tab bar
 * in step and reports the tab's one-based position.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.flyco.tablayout.listener.OnTabSelectListener
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.QAListFragment
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import kotlinx.android.synthetic.main.activity_question_and_answer.*

/**
 * 问答页
 */
class QuestionAndAnswerActivity : BaseActivity() {
    // Lazy, so the ViewModel is first fetched inside onCreate, after super.onCreate. Scoping it to
    // this activity gives back the same instance across configuration changes.
    private val viewModel by lazy {
        ViewModelProviders.of(this)[QuestionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_and_answer)
        ActivityHelper.setup(this)
        ViewUtils.setBackAction(findViewById(R.id.ivBack))
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.qa)
        findViewById<RelativeLayout>(R.id.rl_ask).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.builder().track("question_ask").pointTwo(1).commit().send()
                // Opens the ask-question screen with fixed arguments only; nothing about the
                // current tab or classify item is passed.
                CommentNavigator
                    .toAskQuestion(0L, "", 3, false)
            }
        })

        // The observer is registered before the request is made, so the list produced by
        // requestClassifyList reaches it.
        observeTabs()
        viewModel.requestClassifyList()
    }

    private fun observeTabs() {
        viewModel.getClassifyListLiveData().observe(this, Observer {
            val listFragments = arrayListOf<Fragment>()
            val listTitles = arrayListOf<String>()
            // The fragment list and title list are filled in the same pass, so they stay
            // index-aligned. For example, three items give pages 0, 1 and 2, and each page index
            // is also handed to its fragment.
            it.forEachIndexed { index, item ->
                listFragments.add(QAListFragment.newInstance(item.classifyId, index, item.name))
                listTitles.add(item.name)
            }

            // A new adapter is built on every emission and replaces the pager's previous one.
            val adapter = TabPagerAdapter(supportFragmentManager, listFragments)
            adapter.titles = listTitles
            viewPager.adapter = adapter
            // Called after the adapter is assigned, so the tab bar is built from the new page set.
            tabLayout.setViewPager(viewPager)
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                }

                override fun onTabSelect(position: Int) {
                    tabLayout.currentTab = position
                    // The reported position is one-based, so tapping the first tab reports 1.
                    ActionTracker.report(241, null, position + 1, null)
                }
            })
        })
    }
}
