/*
 * Shows one search tab's hot words as a tag cloud. newInstance packs a page index and the tab
 * config into arguments. initView reads them back, keeps the tab in a fragment-scoped
 * HotSearchViewModel and builds the tag labels from its contentVOList. The inflate and click
 * listeners look items up in that same list by position, so label order must match list order. A
 * tap is reported to analytics and then either routes to the item's page URL or tells the
 * activity-scoped search model to change the input text.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Analytics
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import salary.SearchBusinessConfigBean as BusinessTab
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4 as SearchViewModel
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.app.views.tagview.TagCloudView
import com.melrotor.renlebex.utils.display.DensityUtils

class HotSearchFragmentV4 : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(HotSearchViewModel::class.java)
    }

    private lateinit var searchModel: SearchViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_search
    }

    override fun initView() {
        // The model is scoped to the activity, so it is shared with other fragments of that
        // activity, and the fragment must be attached when this runs.
        searchModel = ViewModelProvider(activity!!).get(SearchViewModel::class.java)
        // The view tag holds the page index, or null if the argument is absent.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
        // The non-null cast throws if the tab argument is missing, so the fragment must be created
        // through newInstance.
        viewModel.setExposure(
            arguments?.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as BusinessTab
        )

        val tags = mutableListOf<String>()
        viewModel.getExposure()?.contentVOList?.forEach {
            // A null content still adds an empty label, which keeps tag positions equal to list
            // indices.
            tags.add(it.content ?: "")
        }

        rootView.findViewById<TagCloudView>(R.id.tcvHotSearch).setOnTagInflateListener(
            object : TagCloudView.OnTagInflateListener {
                override fun inflaterTags(position: Int, textView: TextView) {
                    viewModel.getExposure()?.contentVOList?.let { data ->
                        textView.maxWidth = DensityUtils.dpToPx(300f)
                        if (position >= 0 && position < data.size) {
                            val exposureWord = data[position]
                            // Only a value of 0 strips the drawables; any other value leaves the
                            // text view's existing compound drawables.
                            if (exposureWord.showHotIcon == 0) {
                                textView.setCompoundDrawablesRelative(null, null, null, null)
                            }
                        }
                    }
                }
            }
        )
        rootView.findViewById<TagCloudView>(R.id.tcvHotSearch).setTags(tags.toList())
        rootView.findViewById<TagCloudView>(R.id.tcvHotSearch).setOnTagClickListener(object : TagCloudView.OnTagClickListener {
            override fun onTagClick(position: Int, view: View?) {
                // Negative positions are ignored here, and positions past the end of the list are
                // skipped below.
                if (position < 0) {
                    return
                }
                viewModel.getExposure()?.contentVOList?.let { data ->
                    if (position < data.size) {
                        val searchContent = data[position]
                        Analytics.builder().action("search-operation-hot").param1(viewModel.getExposure()?.tabName).param2(
                            searchContent.content
                        ).build().report()
                        // A flag of 1 opens the item's page URL; any other value puts the word
                        // into the search input instead.
                        if (searchContent.landingPageFlag == 1) {
                            UrlRouter.route(data[position].appPageUrl)
                        } else {
                            // A null content is sent as an empty string.
                            searchModel.sendChangeInputEvent(searchContent.content ?: "", false)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object FragmentFactory {
        /**
         * These keys must match the ones read in initView, or the tab cast there fails.
         */
        fun newInstance(pageIndex: Int, content: BusinessTab): Fragment {
            val fragment = HotSearchFragmentV4()
            Bundle().apply {
                putInt("com.melrotor.renlebex.bundle_INTEGER", pageIndex)
                putSerializable("com.melrotor.renlebex.bundle_OBJECT", content)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
