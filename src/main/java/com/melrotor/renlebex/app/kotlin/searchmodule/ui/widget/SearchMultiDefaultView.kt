/*
 * Renders the multi-type search default panel: a history tag row, a hot-search tag cloud and a
 * vertical list of config cards, each holding a ranked item list. bindToFragment must be called
 * first: it creates the HotSearchTabViewModel, attaches the four observers to the fragment's view
 * lifecycle and starts three loads, whose results flow back through the on*Changed handlers into
 * the render methods. Taps on history tags, hot-search tags or card items send an ActiveLogRequest
 * and then either post a keyword to the activity-scoped SearchStateViewModel or hand a URL to
 * PushRouter. That same shared model also receives the config list's screen position in pageRange
 * whenever the page scrolls or the list is re-rendered.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget

import analytics.ActiveLogRequest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.push.PushRouter
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2
import app.ui.extensions.setVisibleOrGone
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.trackTopicTitleClick
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchHistoryManager
import com.melrotor.renlebex.app.kotlin.searchmodule.UpdateSearchHistoryEvent
import com.melrotor.renlebex.app.views.tagview.TagCloudView
import com.melrotor.renlebex.view.scroll.CScrollView
import com.melrotor.renlebex.view.tag.KZTagLayout
import decoration.SpaceItemDecoration
import image.CornerStyle
import kotlinx.android.synthetic.main.search_layout_multi_active_default.view.*
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.ContentVO as ContentCard
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean as SearchBusinessConfig
import salary.SearchType
import search.SearchStateViewModel
import util.screen.ScreenUtils

/**
 * 综合搜索联想
 */
class SearchMultiDefaultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val tag = SearchMultiDefaultView::class.java.simpleName
    /**
     * Assigned in bindToFragment, so the click and event handlers that reach it need that call to
     * have happened first.
     */
    lateinit var mViewModel: HotSearchTabViewModel
    /**
     * Scoped to the host activity, so the same instance is shared with whatever else in that
     * activity asks for it; the cast requires the view to be built with a FragmentActivity
     * context, otherwise construction throws ClassCastException.
     */
    val searchModel: SearchStateViewModel =
        ViewModelProvider(context as FragmentActivity).get(
            SearchStateViewModel::class.java
        )
    /**
     * Observers are kept as fields so each subscription in bindToFragment registers one fixed
     * instance per handler.
     */
    private val historyObserver =
        Observer<List<SearchHistoryV2>> { list -> onHistoryChanged(list) }
    private val hotSearchObserver =
        Observer<SearchBusinessConfig?> { config -> onHotSearchChanged(config) }
    private val configListObserver =
        Observer<List<SearchBusinessConfig>> { configList -> onConfigListChanged(configList) }
    private val searchTypeObserver =
        Observer<UpdateSearchHistoryEvent> { event -> onSearchTypeChanged(event) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.search_layout_multi_active_default, this, true)
        // Tapping this icon only calls recordSearchType with MULTI on the view model; the history
        // row redraws when new history data is observed.
        ivDeleteHistory.clickWithInterval { mViewModel.recordSearchType(SearchType.MULTI) }
        rvConfigList.addItemDecoration(SpaceItemDecoration(10f, 0f))
        // Nested scrolling is off so the enclosing scrollView handles the scrolling of this
        // embedded list.
        rvConfigList.isNestedScrollingEnabled = false
        // On every scroll of the outer view, the config list's current screen x and y are written
        // into searchModel.pageRange, which therefore has to be an IntArray of at least two
        // elements.
        scrollView.setOnScrollChangedListener { _, _, _, _ ->
            rvConfigList.getLocationOnScreen(searchModel.pageRange)
        }
    }

    private fun onHotSearchChanged(config: SearchBusinessConfig?) {
        // A null config or a null or empty contentVOList hides the whole hot-search block;
        // otherwise the tab name becomes its header and the tags are rebuilt.
        if (config == null || config.contentVOList.isNullOrEmpty()) {
            llHotSearch.setVisibleOrGone(false)
        } else {
            llHotSearch.setVisibleOrGone(true)
            tvHotSearch.text = config.tabName
            renderHotSearch(config)
        }
    }

    private fun onConfigListChanged(configList: List<SearchBusinessConfig>) {
        renderConfigList(configList)
    }

    private fun onHistoryChanged(list: List<SearchHistoryV2>) {
        // An empty list hides the section, but the tag layout is still rebuilt, with no tags.
        clSearchHistory.setVisibleOrGone(list.isNotEmpty())
        val historyTags = list.map { searchHistoryV2 -> searchHistoryV2.searchWord }
        // The callback captures this call's historyTags, so the tag at index i maps to the i-th
        // searchWord; it is set before setStringTags so the tags built there get their text and
        // click handling.
        tgHistories.setInflateCallback { v, index, tag ->
            if (v is TextView) {
                v.text = tag.tagName
            }
            v.clickWithInterval {
                // History taps log p1 3 with the word in p3, while hot-search taps below use p1 4.
                ActiveLogRequest.builder()
                    .action("search_associate")
                    .p1(3)
                    .p3(historyTags[index])
                    .p4(1)
                    .build()
                    .send()
                // The word is restored into MULTI history before it is posted as the keyword with
                // false as the second argument.
                SearchHistoryManager.restoreSearchHistory(historyTags[index], SearchType.MULTI)
                searchModel.postKeyword(historyTags[index], false)
            }
        }
        // A new callback is installed on every history update, so its expanded flag starts false
        // again and ellipsizing is switched back on.
        tgHistories.setOverLinesCallback(OverLinesCallback())
        tgHistories.needEllipsizeWhenOverLine = true
        tgHistories.setStringTags(historyTags)
    }

    private fun renderConfigList(configList: List<SearchBusinessConfig>) {
        // The position is refreshed here as well as on scroll, so pageRange is updated when the
        // list content changes even without scrolling.
        rvConfigList.getLocationOnScreen(searchModel.pageRange)
        rvConfigList.setVisibleOrGone(configList.isNotEmpty())
        // The adapter is replaced only for a non-empty list; an empty list just hides the
        // RecyclerView.
        if (configList.isNotEmpty()) {
            rvConfigList.adapter = ConfigCardAdapter(configList)
        }
    }

    private fun renderHotSearch(config: SearchBusinessConfig) {
        // Null content becomes an empty tag so tag indices stay aligned with contentVOList
        // positions; for example contents [a, null, b] give tags [a, "", b].
        val tags = config.contentVOList?.map { cardItem -> cardItem.content ?: "" } ?: emptyList()
        tcvHotSearch.setOnTagInflateListener(TagCloudView.OnTagInflateListener { index, textView ->
            if (config.contentVOList != null) {
                // Each hot tag is capped at 300 dp wide.
                textView.maxWidth = ScreenUtils.dpToPx(300f)
                // Entries whose showHotIcon is 0 have all compound drawables cleared; the index
                // check skips tags with no matching content entry.
                if (index in config.contentVOList!!.indices && config.contentVOList!![index].showHotIcon == 0) {
                    textView.setCompoundDrawablesRelative(null, null, null, null)
                }
            }
        })
        tcvHotSearch.setTags(tags)
        tcvHotSearch.setOnTagClickListener { index, _ ->
            if (index >= 0 && config.contentVOList != null && index < config.contentVOList!!.size) {
                val content = config.contentVOList!![index]
                ActiveLogRequest.builder()
                    .action("search_associate")
                    .p1(4)
                    .p3(content.content)
                    .p4(1)
                    .build()
                    .send()
                // landingPageFlag 1 opens appPageUrl through PushRouter instead of searching; any
                // other value posts the content as the keyword. In both cases the word is added to
                // history, as an empty string when content is null.
                if (content.landingPageFlag == 1) {
                    PushRouter.handleScheme(config.contentVOList!![index].appPageUrl)
                } else {
                    searchModel.postKeyword(content.content, false)
                }
                SearchHistoryManager.restoreSearchHistory(content.content ?: "", SearchType.MULTI)
            }
        }
    }

    private fun onSearchTypeChanged(event: UpdateSearchHistoryEvent) {
        // Only MULTI events reload history; events for other search types are ignored.
        if (event.searchType == SearchType.MULTI) {
            mViewModel.loadSearchResults(SearchType.MULTI)
        }
    }

    /**
     * Observers are attached before the loads start, so the results of loadSearchResults,
     * loadTabConfig and loadHotTabs reach the on*Changed handlers.
     */
    fun bindToFragment(owner: Fragment) {
        mViewModel = ViewModelProvider(owner).get(HotSearchTabViewModel::class.java)
        // All observers follow the fragment's view lifecycle, so updates stop when that fragment's view
        // goes away.
        mViewModel.getSearchResultsLiveData().observe(owner.viewLifecycleOwner, historyObserver)
        mViewModel.getTabConfigLiveData().observe(owner.viewLifecycleOwner, hotSearchObserver)
        mViewModel.hotTabs.observe(owner.viewLifecycleOwner, configListObserver)
        LiveEventBus.get(UpdateSearchHistoryEvent::class.java).observe(owner.viewLifecycleOwner, searchTypeObserver)
        mViewModel.loadSearchResults(SearchType.MULTI)
        // The tab config load is given the same LiveData observed above for the hot-search block,
        // so its result drives onHotSearchChanged.
        mViewModel.loadTabConfig(4, mViewModel.getTabConfigLiveData())
        mViewModel.loadHotTabs()
    }

    /**
     * Inner so it can build ConfigCardItemAdapter, which is itself inner and uses the outer view's
     * searchModel.
     */
    inner class ConfigCardAdapter(list: List<SearchBusinessConfig>) :
        BaseQuickAdapter<SearchBusinessConfig, BaseViewHolder>(
            R.layout.search_item_multi_default_card,
            list
        ) {
        /**
         * A null item leaves the recycled row as it was.
         */
        override fun convert(holder: BaseViewHolder, item: SearchBusinessConfig?) {
            if (item != null) {
                // The card background is loaded rounded on the top side with a corner value of 16,
                // with R.mipmap.page_background also passed to the loader.
                holder.itemView.findViewById<ImageView>(R.id.ivItemCardBg).loadRoundedUrl(
                    item.background,
                    16, CornerStyle.CornerSide.TOP, R.mipmap.page_background
                )
                holder.itemView.findViewById<ImageView>(R.id.ivTitleIcon)
                    .loadUrlPlain(item.icon)
                holder.itemView.findViewById<TextView>(R.id.tvCardTitle).text = item.tabName
                // The more link is shown only when showMoreFlag is 1.
                holder.itemView.findViewById<TextView>(R.id.tvCardMore)
                    .setVisibleOrGone(item.showMoreFlag == 1)
                holder.itemView.findViewById<TextView>(R.id.tvCardMore).clickWithInterval {
                    // Only two specific tab names send a dedicated log event, with p3 1 marking a
                    // more-link tap; every tab then opens appShowMoreUrl.
                    if (item.tabName == "热门话题") {
                        ActiveLogRequest.builder()
                            .action("search_associate_hot_topic_click")
                            .p1(item.id)
                            .p3(1)
                            .build()
                            .send()
                    }else if (item.tabName == "热搜公司"){
                        ActiveLogRequest.builder()
                            .action("search_associate_hot_company_click")
                            .p1(item.id)
                            .p3(1)
                            .build()
                            .send()
                    }
                    PushRouter.handleScheme(item.appShowMoreUrl)
                }
                // Each card gets its own item adapter carrying its tab name, which decides which
                // log event an item tap sends.
                holder.itemView.findViewById<RecyclerView>(R.id.rvCardItemList).adapter =
                    ConfigCardItemAdapter(item.contentVOList, item.tabName)
            }
        }
    }

    inner class ConfigCardItemAdapter(data: List<ContentCard>?, val tabName: String?) :
        BaseQuickAdapter<ContentCard, BaseViewHolder>(
            R.layout.search_item_multi_default_card_item,
            data
        ) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: ContentCard?) {
            if (item != null) {
                // Rank numbers are 1-based from the adapter position; positions 0 to 2 get
                // text_FF7E00 and later ones text_3f394d, so position 2 shows 3 in the first
                // colour and position 3 shows 4 in the second.
                helper.itemView.findViewById<TextView>(R.id.tvItemNumber).text =
                    (helper.adapterPosition + 1).toString()
                helper.itemView.findViewById<TextView>(R.id.tvItemSubName).setTextOrGone(item.contentSuffix)
                helper.itemView.findViewById<TextView>(R.id.tvItemNumber).setTextColor(
                    if (helper.adapterPosition <= 2) ColorUtils.getColor(
                        R.color.text_FF7E00
                    ) else ColorUtils.getColor(R.color.text_3f394d)
                )
                helper.itemView.findViewById<TextView>(R.id.tvItemName).text = item.content
                // The hot icon sits at the end when isHot is true; passing 0 otherwise clears any
                // icon left from a recycled row.
                helper.itemView.findViewById<TextView>(R.id.tvItemName)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, if (item.isHot) R.mipmap.home_ic_hot_pk else 0, 0
                    )
                helper.itemView.clickWithInterval {
                    // landingPageFlag 0 posts the content as a keyword; any other value logs by
                    // tab name with p3 0 and opens appPageUrl.
                    if (item.landingPageFlag == 0) {
                        searchModel.postKeyword(item.content, false)
                    } else {
                        if (tabName == "热门话题") {
                            trackTopicTitleClick("",item.content,"hot_topic",item.appPageUrl)
                            // For this tab p5 carries the 1-based rank.
                            ActiveLogRequest.builder()
                                .action("search_associate_hot_topic_click")
                                .p1(item.id)
                                .p3(0)
                                .p4(item.content)
                                .p5(helper.adapterPosition + 1)
                                .build()
                                .send()
                        } else if (tabName == "热搜公司"){
                            // For this tab p5 carries contentSuffix and p6 the 1-based rank.
                            ActiveLogRequest.builder()
                                .action("search_associate_hot_company_click")
                                .p1(item.id)
                                .p3(0)
                                .p4(item.content)
                                .p5(item.contentSuffix)
                                .p6(helper.adapterPosition + 1)
                                .build()
                                .send()
                        }
                        PushRouter.handleScheme(item.appPageUrl)
                    }
                }
            }
        }
    }

    /**
     * Tracks whether the history row was expanded, so the overflowing tag is turned into an expand
     * arrow only while collapsed.
     */
    private inner class OverLinesCallback : KZTagLayout.OverLinesCallback {
        private var expanded = false
        /**
         * fromIndex is the first child that did not fit; its text is cleared and an arrow drawable
         * is put at its start, so it serves as the expand button.
         */
        override fun onOverLine(fromIndex: Int) {
            super.onOverLine(fromIndex)
            if (!expanded) {
                val ivExpandTag = tgHistories.getChildAt(fromIndex)
                if (ivExpandTag is TextView) {
                    ivExpandTag.text = ""
                    ivExpandTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_arrow_bottom_search,
                        0,
                        0,
                        0
                    )
                    ivExpandTag.clickWithInterval {
                        ActiveLogRequest.builder()
                            .action("search_history_more")
                            .p1(0)
                            .build()
                            .send()
                        // Expanding raises the limit to 4 lines, turns off ellipsizing and
                        // rebuilds the tags; if they still overflow, the expanded flag keeps the
                        // overflowing tag from becoming an arrow again.
                        setExpanded(true)
                        tgHistories.maxLines = 4
                        tgHistories.needEllipsizeWhenOverLine = false
                        tgHistories.refreshTags()
                    }
                }
            }
        }

        fun setExpanded(expanded: Boolean) {
            this.expanded = expanded
        }
    }
}
