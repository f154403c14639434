/*
 * Hosts two tabs, appeals (index 0) and claims (index 1), each shown as a fragment inside
 * ll_my_qa_parent. initActivity first looks up any fragments the FragmentManager already holds by
 * their class-name tag, so a recreated activity reuses them instead of adding duplicates. Every
 * tab switch goes through showTab, which records currentTab, hides both fragments, adds or shows
 * the chosen one in a single transaction, and recolors the tab labels.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.network.tracking.ActionTracker

/**
 * 我的申诉认领Activity
 */
class MyAppealClaimActivity : BaseStateActivity() {

    private lateinit var fm: FragmentManager
    private var currentTab = 0 // 0: 申诉, 1: 认领
    private var appealFragment: MyAppealFragment? = null
    private var claimFragment: MyClaimFragment? = null

    override fun injectTarget(): View? {
        return null
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_my_appeal_claim
    }

    override fun initActivity(bundle: Bundle) {
        fm = supportFragmentManager
        // These lookup tags match the tag passed to add in showFragment, so fragments restored
        // after recreation are found again; when none exist the fields stay null and are created
        // lazily.
        appealFragment = fm.findFragmentByTag(MyAppealFragment::class.java.name) as? MyAppealFragment
        claimFragment = fm.findFragmentByTag(MyClaimFragment::class.java.name) as? MyClaimFragment
        
        // 设置标签栏点击事件
        findViewById<LinearLayout>(R.id.ll_my_add_question).setOnClickListener {
            ActionTracker.track(162, null, null, 2, null)
            showTab(1) // 显示"我的认领"
        }
        
        findViewById<LinearLayout>(R.id.ll_my_add_answer).setOnClickListener {
            ActionTracker.track(162, null, null, 1, null)
            showTab(0) // 显示"我的申诉"
        }
        
        // 检查是否指定了初始tab
        if (intent.hasExtra("com.melrotor.renlebex.bundle_TAB_INDEX")) {
            currentTab = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", currentTab)
            // Removing the extra keeps it from being applied again if initActivity runs later on
            // the same intent.
            intent.removeExtra("com.melrotor.renlebex.bundle_TAB_INDEX")
        }
        
        // 默认显示申诉
        showTab(currentTab)
    }

    private fun showTab(tabIndex: Int) {
        currentTab = tabIndex
        showFragment(tabIndex)
        updateTabColors(tabIndex)
    }

    private fun showFragment(tabIndex: Int) {
        val transaction = fm.beginTransaction()
        // Hiding both first leaves at most one tab visible after commit; a fragment not yet
        // created is skipped because its field is null.
        hideFragments(transaction)
        
        var fragment: Fragment? = null
        // A fragment is added only the first time its tab is shown, and later switches show the
        // existing instance, which keeps its state.
        var isNewFragment = false
        
        // Any index other than 0 or 1 leaves fragment null, so the transaction only hides both
        // tabs.
        when (tabIndex) {
            0 -> {
                if (appealFragment == null) {
                    appealFragment = MyAppealFragment()
                    isNewFragment = true
                }
                fragment = appealFragment
            }
            1 -> {
                if (claimFragment == null) {
                    claimFragment = MyClaimFragment()
                    isNewFragment = true
                }
                fragment = claimFragment
            }
        }
        
        fragment?.let {
            if (isNewFragment) {
                transaction.add(R.id.ll_my_qa_parent, it, it.javaClass.name)
            } else {
                transaction.show(it)
            }
        }
        
        // commit schedules the transaction rather than running it at once, so the switch takes
        // effect on a later pass of the main thread.
        transaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        appealFragment?.let { transaction.hide(it) }
        claimFragment?.let { transaction.hide(it) }
    }

    private fun updateTabColors(tabIndex: Int) {
        // Index 0 highlights the answer label and greys the question label; any other index does
        // the reverse.
        if (tabIndex == 0) {
            findViewById<TextView>(R.id.tv_my_add_answer).setTextColor(resources.getColor(R.color.color_50d27d))
            findViewById<TextView>(R.id.tv_my_add_question).setTextColor(resources.getColor(R.color.color_797979))
        } else {
            findViewById<TextView>(R.id.tv_my_add_answer).setTextColor(resources.getColor(R.color.color_797979))
            findViewById<TextView>(R.id.tv_my_add_question).setTextColor(resources.getColor(R.color.color_50d27d))
        }
    }
}
