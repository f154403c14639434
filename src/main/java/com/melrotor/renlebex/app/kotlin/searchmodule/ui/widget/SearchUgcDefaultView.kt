/*
 * Default search page view that shows search history and hot search tags for one search type.
 * bindToOwner gets the fragment-scoped SearchTypeViewModel, sets its type, and observes the
 * history LiveData, the tab-config LiveData and the history-update bus event. It then requests the
 * data. The observers hand the data to updateSearchHistory and updateHotSearch, which fill the tag
 * layouts. A tag click reports an analytics event, stores the keyword in history and either posts
 * it to the activity-scoped searchModel or opens a landing page. mViewModel is lateinit, so
 * bindToOwner must run before any click or callback reads it.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget

import analytics.ActiveLogRequest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClick
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchHistoryManager
import com.melrotor.renlebex.app.kotlin.searchmodule.UpdateSearchHistoryEvent
import com.melrotor.renlebex.app.views.tagview.TagCloudView
import com.melrotor.renlebex.view.tag.KZTagLayout
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2
import app.push.PushRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean as SearchBusinessConfig
import salary.SearchType
import util.screen.ScreenUtils
import search.SearchStateViewModel
import app.tag.TagBean

/**
 * 类型：自定义View
 * 作用：搜索默认页，展示历史搜索和热搜
 */
class SearchUgcDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Scoped to the hosting activity, so posted keywords reach everything that shares that
     * activity. The cast throws for any context that is not a FragmentActivity.
     */
    val searchModel = ViewModelProvider(
        context as FragmentActivity
    ).get(SearchStateViewModel::class.java)

    /**
     * Assigned only in bindToOwner.
     */
    lateinit var mViewModel: SearchTypeViewModel
    
    private fun getTabType(): Int {
        val searchType = mViewModel.searchType
        // The reported tab type is the search type's value plus one. For example, value 0 is
        // reported as 1.
        return searchType.value + 1
    }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.include_search_ugc_default, this, true)
        val ivDeleteHistory: ImageView = findViewById(R.id.ivDeleteHistory)
        // The click reads mViewModel, so tapping before bindToOwner throws
        // UninitializedPropertyAccessException.
        ivDeleteHistory.setSafeClick {
            mViewModel.recordSearchType(mViewModel.searchType)
        }
    }
    
    /**
     * 历史搜索观察者
     */
    private val historyObserver = Observer<List<SearchHistoryV2>> { searchHistories ->
        updateSearchHistory(searchHistories)
    }
    
    /**
     * 热搜观察者
     */
    private val hotSearchObserver = Observer<SearchBusinessConfig> { hotSearch ->
        updateHotSearch(hotSearch)
    }
    
    /**
     * 搜索历史更新事件观察者
     */
    private val searchEventObserver = Observer<UpdateSearchHistoryEvent> { event ->
        onSearchEvent(event)
    }
    
    /**
     * 更新热搜
     */
    private fun updateHotSearch(hotSearch: SearchBusinessConfig?) {
        // With no config or no entries, the whole hot search block is hidden and nothing is bound.
        if (hotSearch == null || hotSearch.contentVOList.isNullOrEmpty()) {
            val llHotSearch: LinearLayout = findViewById(R.id.llHotSearch)
            llHotSearch.setVisibleOrGone(false)
            return
        }
        
        val llHotSearch: LinearLayout = findViewById(R.id.llHotSearch)
        llHotSearch.setVisibleOrGone(true)
        
        val tvHotSearch: TextView = findViewById(R.id.tvHotSearch)
        tvHotSearch.text = hotSearch.tabName
        
        bindHotSearchTags(hotSearch)
    }
    
    /**
     * 更新历史搜索记录
     */
    private fun updateSearchHistory(histories: List<SearchHistoryV2>) {
        val clSearchHistory: ConstraintLayout = findViewById(R.id.clSearchHistory)
        clSearchHistory.setVisibleOrGone(histories.isNotEmpty())
        
        // The click lambdas below index into this list, so it must stay the same list passed to
        // setStringTags at the end.
        val keywords = histories.map { it.searchWord }.toMutableList()
        val tgHistories: KZTagLayout = findViewById(R.id.tgHistories)
        tgHistories.setInflateCallback { child: View, index: Int, item: TagBean ->
            if (child is TextView) {
                child.text = item.tagName
            }
            
            child.setSafeClick {
                // History clicks report type 3, whereas hot tag clicks report type 2.
                ActiveLogRequest.builder().action("search_associate").type(3).keyword(keywords[index]).tabType(getTabType()).build().report()
                
                SearchHistoryManager.restoreSearchHistory(
                    keywords[index], mViewModel.searchType
                )
                
                searchModel.postKeyword(keywords[index], false)
            }
        }
        
        tgHistories.setOverLinesCallback(object : KZTagLayout.OverLinesCallback {
            // A new callback object is created on every history update, so the expanded state
            // resets to false each time.
            private var mExpanded = false
            
            fun setExpanded(expanded: Boolean) {
                mExpanded = expanded
            }
            
            override fun onOverLine(index: Int) {
                super.onOverLine(index)
                if (mExpanded) {
                    return
                }
                
                // 超出行数时，将该位置的标签替换为“更多”图标，点击后展开全部历史
                val view = tgHistories.getChildAt(index)
                // The overflowing child turns into an icon-only "more" tag. Its click marks the
                // callback as expanded, raises maxLines to 4, disables ellipsizing and refreshes.
                // Later overflow calls on this callback then return early and place no icon.
                if (view is TextView) {
                    view.text = ""
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.liaopu_icon_more, 0, 0, 0
                    )
                    
                    view.setSafeClick {
                        ActiveLogRequest.builder()
                            .action("search_history_more")
                            .type(mViewModel.searchType.value)
                            .build()
                            .report()
                        setExpanded(true)
                        tgHistories.maxLines = 4
                        tgHistories.needEllipsizeWhenOverLine = false
                        tgHistories.refreshTags()
                    }
                }
            }
        })
        
        // This is set back to true on every update, after a more-icon click may have cleared it.
        tgHistories.needEllipsizeWhenOverLine = true
        tgHistories.setStringTags(keywords)
    }
    
    /**
     * 绑定热搜标签
     */
    private fun bindHotSearchTags(hotSearch: SearchBusinessConfig) {
        // A null content becomes "", so tag positions stay aligned with contentVOList indexes.
        val tags = hotSearch.contentVOList?.map { it.content ?: "" } ?: emptyList()
        val tagCloudView: TagCloudView = findViewById(R.id.tcvHotSearch)
        
        tagCloudView.setOnTagInflateListener(TagCloudView.OnTagInflateListener { index, tagView ->
            applyHotTagStyle(hotSearch, index, tagView)
        })
        tagCloudView.setTags(tags)
        
        tagCloudView.setOnTagClickListener { index, tagView ->
            onHotTagClick(hotSearch, index, tagView)
        }
    }
    
    /**
     * 应用热搜标签样式
     */
    private fun applyHotTagStyle(hotSearch: SearchBusinessConfig, index: Int, tagView: TextView) {
        val list = hotSearch.contentVOList ?: return
        
        // The 300dp max width applies to every tag, whether or not it keeps its icon.
        tagView.maxWidth = ScreenUtils.dpToPx(300f)
        
        // Only entries whose showHotIcon is exactly 0 lose their compound drawables. An
        // out-of-range index or any other flag, such as 1, leaves the tag as inflated.
        if (index < 0 || index >= list.size || list[index].showHotIcon != 0) {
            return
        }
        tagView.setCompoundDrawablesRelative(null, null, null, null)
    }
    
    /**
     * 热搜标签点击事件
     */
    private fun onHotTagClick(hotSearch: SearchBusinessConfig, index: Int, view: View) {
        val list = hotSearch.contentVOList
        // Rejects indexes that are out of range or that arrive with no list, so list[index] cannot
        // throw.
        if (index < 0 || list == null || index >= list.size) {
            return
        }
        val data = list[index]
        ActiveLogRequest.builder().action("search_associate").type(2).keyword(data.content).tabType(getTabType()).build().report()
        
        // A landingPageFlag of 1 opens appPageUrl through the router instead of searching. Any
        // other value posts the content as the keyword. Either way the keyword is then stored in
        // history, with null saved as "".
        if (data.landingPageFlag == 1) {
            PushRouter.handleScheme(list[index].appPageUrl)
        } else {
            searchModel.postKeyword(data.content, false)
        }
        SearchHistoryManager.restoreSearchHistory(data.content ?: "", mViewModel.searchType)
    }
    
    /**
     * 搜索历史更新事件
     */
    private fun onSearchEvent(event: UpdateSearchHistoryEvent) {
        // Only events for this view's own search type trigger a history reload. Pages for other
        // types ignore them.
        if (event.searchType == mViewModel.searchType) {
            mViewModel.loadSearchResults(mViewModel.searchType)
        }
    }
    
    /**
     * 绑定到Fragment
     */
    fun bindToOwner(owner: Fragment, searchType: SearchType) {
        // ViewModelProvider returns the same instance for the same fragment, so calling this again
        // reuses it and overwrites its type.
        mViewModel = ViewModelProvider(owner).get(SearchTypeViewModel::class.java)
        mViewModel.searchType = searchType
        // These observers are tied to owner's lifecycle, so LiveData stops delivering once the
        // owner is destroyed.
        mViewModel.getSearchResultsLiveData().observe(owner, historyObserver)
        mViewModel.getTabConfigLiveData().observe(owner, hotSearchObserver)
        LiveEventBus.get(UpdateSearchHistoryEvent::class.java).observe(
            owner, searchEventObserver
        )
        
        // Loading starts after the observers are registered, so the results reach them.
        mViewModel.loadSearchResults(mViewModel.searchType)
        
        // The SALARY type requests no hot search config.
        if (mViewModel.searchType != SearchType.SALARY) {
            mViewModel.loadTabConfig(1, mViewModel.getTabConfigLiveData())
        }
    }
}
