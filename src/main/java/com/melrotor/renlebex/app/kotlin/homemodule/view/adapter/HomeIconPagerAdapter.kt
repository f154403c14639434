/*
 * Pages a grid of icons for each HomeIconBean section, with each page getting its own
 * HomeIconGridAdapter over that section's icons. Every page view is freshly inflated, added to the
 * container and returned as its own key, so destroyItem removes it and isViewFromObject matches by
 * identity.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.melrotor.renlebex.app.R
import home.recommend.HomeIconBean
import kotlinx.android.synthetic.main.view_home_image_layout.view.*

class HomeIconPagerAdapter(private var sections: List<HomeIconBean>?) : PagerAdapter() {

    private var inflater: LayoutInflater? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.context)
        }
        val rootView = View.inflate(container.context, R.layout.view_home_image_layout, null)

        // With no sections, or with a position past the end, the page is still added but its grid
        // gets no adapter.
        if (!sections.isNullOrEmpty() && position < sections!!.size) {
            rootView.gridView.apply {
                val icons = if (sections != null && sections?.get(position) != null) sections?.get(position)?.icons else null
                adapter = HomeIconGridAdapter(icons?.toMutableList())
            }
        }
        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    // Null sections count as zero pages.
    override fun getCount(): Int {
        return if (sections != null) sections!!.size else 0
    }
}
