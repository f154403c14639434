/*
 * Hosts two MyChatListFragment tabs in a view pager linked to a tab strip. The first tab is built
 * with isPassiveChat false and the second with true, titled in the same order by tabTitles. An int
 * intent extra chooses the starting tab and is ignored when it is not below the fragment count.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter
import kotlinx.android.synthetic.main.activity_my_chat_list.*

class MyChatListActivity : BaseStateActivity() {

    private val tabTitles = listOf("我的开聊", "我的被聊")

    override fun initActivity(bundle: Bundle) {

        val adapter: TabPagerAdapter = createPagerAdapter()
        adapter.setTitles(this.tabTitles)

        vp_chat_list.adapter = adapter
        // The limit equals the number of pages, so the pager keeps both tab fragments' views
        // instead of destroying one when the user switches tabs.
        vp_chat_list.offscreenPageLimit = this.tabTitles.size
        tabLayout.setViewPager(vp_chat_list)

        val tabIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        if (tabIndex < adapter.fragmentCount()) {
            vp_chat_list.currentItem = tabIndex
        }

    }

    private fun createPagerAdapter(): TabPagerAdapter {
        val fragments = ArrayList<Fragment>()
        // The order must match tabTitles: index 0 is the non-passive list and index 1 is the
        // passive list.
        fragments.add(MyChatListFragment.newInstance(false))
        fragments.add(MyChatListFragment.newInstance(true))
        return TabPagerAdapter(supportFragmentManager, fragments)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_my_chat_list
    }

    override fun injectTarget(): View? {
        return null
    }

}
