/*
 * Holds the search screen's shared state: the typed keyword, the submitted keyword, a clicked
 * suggestion, result visibility, the tab to select and the launch options. Typed text enters
 * through setKeyword. It reaches the submitted stream only when commitKeyword copies it across.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.TabInfo

class SearchModel : ViewModel() {

    //输入框文字
    val keywordLiveData = MutableLiveData<String>()

    //提交搜索关键字LiveData
    val submittedKeywordLiveData = MutableLiveData<String>()

    //当前选中的Tab的搜索关键字
    var currentKeyword: String? = null
    var trackingEnabled = false

    var searchType = SearchActivityV2.SearchType.MULTI_SEARCH
    var defaultKeyWord: String? = null
    var actionType = SearchActivityV2.SearchAction.SEARCH_ACTION_DEFAULT
    var autoSearch = false

    //点选的联想词，写入输入框并提交
    val clickedWordLiveData = MutableLiveData<String>()
    val resultVisible = MutableLiveData<Boolean>()

    //要选中的综合搜索Tab
    val searchState = MutableLiveData<TabInfo>()
    /**
     * Maps each fragment to a string. getFragmentMap returns this same mutable map, so every
     * caller shares its contents.
     */
    private val fragmentMap = HashMap<Fragment, String>()

    fun getFragmentMap() = fragmentMap

    fun setKeyword(keyWord: String) {
        keywordLiveData.value = keyWord
    }

    fun commitKeyword() {
        // Copies the input as it stands at call time. If setKeyword never ran, null is submitted.
        submittedKeywordLiveData.value = keywordLiveData.value
    }

}
