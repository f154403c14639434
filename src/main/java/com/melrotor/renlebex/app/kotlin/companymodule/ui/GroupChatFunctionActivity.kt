/*
 * Builds the group-chat function screen from intent extras. It sets a title of group name and
 * member count with a subtitle, and gives three text views click actions that open the member
 * list, push settings and group settings for the same group id. It then sets up a horizontal
 * two-page pager with ask and vote fragments and links it to a tab layout. initView runs before
 * setupPager, and the two share no state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.ViewPager2Delegate
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.ViewPager2Adapter
import app.ui.extensions.setStatusBarLight
import com.angcyo.tablayout.DslTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickAction
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.GroupChatFunctionAskFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.GroupChatFunctionVoteFragment

class GroupChatFunctionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_chat_function)
        setStatusBarLight()
        initView()
        setupPager()
    }

    private fun initView() {
        // A missing title or subtitle shows "-", and a missing member count shows 0.
        val chatTitle = intent.getStringExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_TITLE") ?: "-"
        val memberCount = intent.getIntExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_MEMBER_COUNT", 0)
        val subTitle = intent.getStringExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_SUB_TITLE") ?: "-"
        // A missing id falls back to 0, and that value is still passed to every Navigator call
        // below.
        val chatGroupId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0L)
        // For example, a title "Team" with 12 members gives "#Team(12)" as the main text.
        findViewById<TitleView>(R.id.titleView).
        setMajorAndSubhead("#${chatTitle}($memberCount)", subTitle)
        findViewById<TextView>(R.id.tvMember).setOnClickAction {
            Navigator.openGroupMember(chatGroupId)
        }
        findViewById<TextView>(R.id.tvNotice).setOnClickAction {
            Navigator.openGroupChatSettingPush(chatGroupId)
        }
        findViewById<TextView>(R.id.tvSetting).setOnClickAction {
            // Group settings receive the title as well as the id, which the other two actions do
            // not.
            Navigator.openGroupChatSetting(chatTitle, chatGroupId)
        }
    }

    private fun setupPager() {
        val mFragmentList = ArrayList<Fragment>()
        // The order in which fragments are added sets the page order: the ask page is at index 0
        // and the vote page at index 1.
        mFragmentList.add(GroupChatFunctionAskFragment())
        mFragmentList.add(GroupChatFunctionVoteFragment())
        val adapter = ViewPager2Adapter(this, mFragmentList)
        findViewById<ViewPager2>(R.id.viewPagerFunction).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Links the pager and the tab layout, so selecting a tab changes the page and swiping
        // changes the selected tab.
        ViewPager2Delegate.install(findViewById<ViewPager2>(R.id.viewPagerFunction), findViewById<DslTabLayout>(R.id.tabLayout))

        findViewById<ViewPager2>(R.id.viewPagerFunction).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
        // The adapter is set only after the delegate and the callback are in place.
        findViewById<ViewPager2>(R.id.viewPagerFunction).adapter = adapter
    }
}
