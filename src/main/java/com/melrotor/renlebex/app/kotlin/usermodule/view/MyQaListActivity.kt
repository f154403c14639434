/*
 * Builds a two-page screen: a view pager holding a question-list fragment and an answer-list
 * fragment, with a tab strip bound to it. setupPager fills the pager's adapter first, then
 * setupTabs builds tab titles and colors whose indices must match the fragment order.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.module.adapter.MyQaPagerAdapter
import com.melrotor.renlebex.app.views.ColorPagerTitleAdapter
import kotlinx.android.synthetic.main.activity_my_answer.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyQaListActivity: BaseStateActivity() {

  override fun getStateView(): View? {
    return null
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_my_answer
  }

  override fun setupPager(bundle: Bundle) {
    // List order sets the page indices: 0 is questions and 1 is answers, which getTitle and
    // getCount in setupTabs rely on.
    val fragments = ArrayList<Fragment>()
    fragments.add(MyQuestionFragment())
    fragments.add(MyAnswerFragment())

    // The adapter is set before setupTabs, so the pager already has its pages when the tabs are
    // bound to it.
    viewpager.adapter = MyQaPagerAdapter(supportFragmentManager, fragments)

    setupTabs()
  }

  private fun setupTabs() {
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = true
    val adapter = object : ColorPagerTitleAdapter(viewpager) {

      override fun getTitle(i: Int): String? {
        // Titles follow the fragment order from setupPager, and any other index yields null.
        return when(i) {
          0 -> "我的提问"
          1 -> "我的回答"
          else -> null
        }
      }

      override fun getCount(): Int {
        // Fixed at 2, which must stay equal to the number of fragments added in setupPager.
        return 2
      }

      override fun getNormalColor(): Int {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_999999
      }

      override fun getSelectedColor(): Int {
        return R.color.base_green
      }
    }

    viewpager!!.addOnPageChangeListener(NoOpPageChangeListener())
    commonNavigator.setAdapter(adapter)
    indicator!!.navigator = commonNavigator
    // Runs after the navigator is attached to the indicator, so pager scrolls and page changes
    // drive the tab strip.
    ViewPagerHelper.bind(indicator, viewpager!!)
  }

  class NoOpPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
  }
}
