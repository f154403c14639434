package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The topic page's tabs, one fragment per page. */
class TopicPageAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /** The tab strip reads its titles here: newest posts, hot posts, Q&A. */
    override fun getPageTitle(position: Int): CharSequence = TITLES.getOrElse(position) { "" }

    companion object {
        private val TITLES = listOf("最新", "热门", "问答")
    }
}
