/*
 * Pages through a company's executives, one BossFragment per entry. onCreate reads the executive
 * list and a start index from the intent and builds a fragment for each executive id, in list
 * order. It hands them to a FragmentTabAdapter on the bossPager ViewPager and moves to the start
 * index when that index falls inside the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.BossFragment
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import app.model.CompanyExecutive
import app.ui.extensions.setStatusBarLight
import app.util3.ListUtils

class BossActivity : BaseActivity() {
    /**
     * Kept in the same order as bossList, so a page index equals the list index.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var bossList: ArrayList<CompanyExecutive>? = null
    private var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boss)
        setStatusBarLight()
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<View>(R.id.title_divider).visibility = View.GONE
        findViewById<ImageView>(R.id.ivBack).setImageResource(R.drawable.ic_back_black)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val intent = intent
        bossList =
            intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as ArrayList<CompanyExecutive>?
        currentPosition = intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0)
        // With a null or empty list no adapter is set, and only the back button works.
        if (!ListUtils.isNullOrEmpty(bossList)) {
            if (bossList != null) {
                for (`object` in bossList!!) {
                    fragments.add(BossFragment.newInstance(`object`.id))
                }
            }
            val adapter = FragmentTabAdapter(
                supportFragmentManager, fragments
            )
            findViewById<ViewPager>(R.id.bossPager).adapter = adapter
            // An index past the end leaves the pager on its first page; for example, 3 executives
            // with index 5 stay on page 0.
            if (currentPosition < fragments.size) {
                findViewById<ViewPager>(R.id.bossPager).currentItem = currentPosition
            }
        }
    }
}
