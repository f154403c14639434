package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The tabs of another user's page. Titles are kept by tab type (0 posts, 1 questions and answers,
 * 2 record); each page shows the title of the tab type its fragment was given, and the page may
 * append a count to [titles].
 */
class UserDetailPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val baseTitles = arrayOf("动态", "问答", "档案")

    val titles = baseTitles.copyOf()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? =
        titles[fragments[position].arguments?.getInt("user_detail_tab_type ") ?: position]
}
