/*
 * Holds the search screen's shared state: LiveData events for input completion, tab switches,
 * scroll-to-top, the search text, city filter and keyword-empty, plus plain flags and maps that
 * observers read directly. judgeHintCompany runs only while needJudgeHintCompany is true, which
 * changeKeyword sets from whether the keyword it is given is empty. When judgeHintCompany's
 * request succeeds, it switches the tab to position 1 through sendChangeTabEvent.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.CompanySearchFilterBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

const val TAG = "SearchModel"

class SearchModelV4:BaseViewModel() {

    /**
     * 补全输入内容事件
     */
    val changeInputEvent = MutableLiveData<ChangedInputEvent>()

    /**
     * 重置tab
     */
    var currentTab = MutableLiveData<CurrentTab>()

    /**
     * 滚到顶部
     */
    val scrollTopEvent = MutableLiveData<String>()

    /**
     * 搜索框文字
     */
    val searchInput = MutableLiveData<String>()

    /**
     * 标签悬浮，关键词，按关键词聚合
     */
    var keyWord: String = ""

    /**
     * 输入框提示词
     */
    var hintKeyWord: String? = ""

    var hasDoSearch = false

    /**
     * 是否可以按第一次的关键词提示进行搜索
     */
    var canSearchByHint = false

    //是否需要做动画，通过提示词进行搜索
    var needAnimation = false

    /**
     * Starts true, so judgeHintCompany runs until changeKeyword receives a non-empty keyword.
     */
    var needJudgeHintCompany = true


    /**
     * 搜索词是否为空事件
     */
    var keyWordEmptyEvent = MutableLiveData<Boolean>()

    //城市过滤
    var searchCompanyCityFilter = MutableLiveData<CompanySearchFilterBean>()

    //每个fragment的状态改变
    var fragmentStates = mutableMapOf<String, SearchState>()

    /**
     * 发送输入内容变化事件
     */
    fun sendChangeInputEvent(
        keyWord: String,
        searchSuggest: Boolean = true
    ) {
        // setValue updates synchronously and must be called on the main thread, unlike the
        // postValue used by sendChangeTabEvent.
        changeInputEvent.value = ChangedInputEvent(keyWord, searchSuggest)
    }

    /**
     * 切换标签事件
     */
    fun sendChangeTabEvent(
        position: Int,
        industryCode: Long = 0,
        industryParentCode: Long = 0,
        cityName: String = "",
        cityCode: Long = 0,
        cityParentCode: Long = 0,
    ) {
        // postValue may be called from any thread, including the HTTP callback below. If several
        // posts arrive before delivery, observers see only the last one.
        currentTab.postValue(
            CurrentTab(
                position,
                industryCode,
                industryParentCode,
                cityName,
                cityCode,
                cityParentCode
            )
        )
    }

    var tabClickTime = mutableMapOf<String, Long>()

    var tabClickCount = mutableMapOf<Int, Int>()

    /**
     * The parameter shadows the keyWord property, so the property is left unchanged and only the
     * flag is updated.
     */
    fun changeKeyword(keyWord: String) {
        needJudgeHintCompany = keyWord.isEmpty()
    }

    fun judgeHintCompany() {
        if (!needJudgeHintCompany) return
        val params = Params<String, Any>()
        // Sends the property keyWord, not the text in searchInput.
        params.put("query", keyWord)
        ApiClient.getInstance().post("company.search.exist", params,
            object : HttpCallBack<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // Any success switches to tab 1, whatever the result contains. The industry
                    // and city fields keep their defaults of 0 and empty.
                    sendChangeTabEvent(1)
                }

                // Failure is ignored, so the current tab stays unchanged.
                override fun onHttpFail(code: Int, reason: String?) {

                }

            })
    }

    //用来记录关联标签的位置
    var horizonViewLocation = intArrayOf(0, 0)
    var preTabIndex = 1
}
