/*
 * Backs a position picker. fetchUserLikePositions asks the server for the user's liked positions,
 * may send an analytics event, and passes the list, empty on failure, to loadLocalPositions; that
 * builds on an IO coroutine a guess group first, then level-one categories from the database with
 * level-two and level-three entries flattened beneath, and posts it to positionListLiveData.
 * Selection lives in two parallel lists, selectedCodes and selectedPositions, which
 * updateSelection changes together and savePositions joins into one request. searchPositions is
 * independent and posts a list to searchResultLiveData on both success and failure.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import analytics.ActiveLogRequest
import app.api.ApiClient
import app.data.BaseDataDbHelper
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import log.Logger
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.PositionSearchResult
import app.toast.TextMessageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 选择职位ViewModel
 */
class SelectPositionViewModel : BaseViewModel() {
    var selectedPosition: PositionBean? = null
    var forceRefresh: Boolean = false
    var defaultPosition: PositionBean? = null
    var keyword: String? = ""
    /**
     * Names the guess group, and also its inner header when title is empty.
     */
    var hintText: String = "猜你想选"
    /**
     * When not empty, used as the header name inside the guess group in place of hintText.
     */
    var title: String = ""
    /**
     * A null or blank value suppresses the final_position_list_show event in
     * fetchUserLikePositions.
     */
    var sourcePage: String? = ""  // 来源页面，用于埋点
    var allowMulti = true
    val positionListLiveData = MutableLiveData<List<PositionBean>>()
    
    // 搜索结果
    val searchResultLiveData = MutableLiveData<List<PositionSearchResult>>()
    
    // 已选择的职位列表和代码
    private val selectedPositionsLazy = lazy { ArrayList<PositionBean>() }
    /**
     * Parallel to selectedPositions: updateSelection adds to and removes from both together, while
     * selectedCount, containsCode and hasSelection read only the codes.
     */
    private val selectedCodesLazy = lazy { ArrayList<Long>() }
    
    val selectedPositions: ArrayList<PositionBean> get() = selectedPositionsLazy.value
    val selectedCodes: ArrayList<Long> get() = selectedCodesLazy.value
    
    // 已选择的职位数量
    val selectedCount: Int get() = selectedCodes.size
    
    fun savePositions(
        singlePageSuccessCallback: () -> Unit
    ) {
        // With no codes selected nothing happens and the callback is not run.
        if (selectedCodes.size > 0) {
            showLoadingDialog.value = true
            val params = Params<String, Any>()
            
            val buffer = java.lang.StringBuilder()
            // Codes are joined in selection order without a trailing comma, e.g. [101, 205]
            // becomes "101,205".
            for (i in selectedCodes.indices) {
                buffer.append(selectedCodes[i])
                if (i < selectedCodes.size - 1) {
                    buffer.append(",")
                }
            }
            params.put("positonCodes", buffer.toString())
            
            ApiClient.getInstance().postAsync("user.basic.follow",
                params,
                object : ApiCallback<ApiResult<*>>() {
                    override fun onHttpSuccess(result: ApiResult<*>) {
                        showLoadingDialog.value = false
                        // Success only clears the dialog and runs the callback, with no toast and
                        // no routing.
                        singlePageSuccessCallback()
                    }

                    override fun onHttpFail(errCode: Int, errMsg: String) {
                        showLoadingDialog.value = false
                        TextMessageHolder.show("保存失败，请稍后重试")
                    }
                })
        }
    }

    
    /**
     * Returns true only when the lists actually changed. At MAX_SELECT_POSITION_COUNT or more,
     * checking shows a toast and adds nothing; checking a code already held returns false;
     * unchecking an unknown code returns false.
     */
    fun updateSelection(item: PositionBean, isChecked: Boolean): Boolean {
        var ret = false
        val code = item.code
        if (isChecked) {
            // 检查是否超过最大选择数量
            if (selectedCodes.size >= MAX_SELECT_POSITION_COUNT) {
                TextMessageHolder.show("最多选择5个城市或地区")
            }
            // 如果未选中且选择的城市数量小于5个
            if (!selectedCodes.contains(code) && selectedCodes.size < MAX_SELECT_POSITION_COUNT) {
                selectedCodes.add(code)
                selectedPositions.add(item)
                ret = true
            }
        } else {
            // 取消选择
            if (selectedCodes.contains(code)) {
                selectedCodes.remove(code)
                // The code is removed by value and the item by equality from selectedPositions.
                selectedPositions.remove(item)
                ret = true
            }
        }
        return ret
    }
    

    
    /**
     * 搜索职位
     */
    fun searchPositions(query: String) {
        // Sends the raw query as positionName; a null response or missing list posts an empty
        // list, as does a failure, so observers always get a value.
        val params = Params<String, Any>()
        params.put("positionName", query)
        ApiClient.getInstance().postAsync("positionDimSearch",
            params,
            object : ApiCallback<ApiResult<ListData<PositionSearchResult>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<PositionSearchResult>>?) {
                    val searchResults = result?.resp?.list?.toMutableList() ?: ArrayList()
                    searchResultLiveData.postValue(searchResults)
                }

                override fun onHttpFail(errCode: Int, errMsg: String) {
                    searchResultLiveData.postValue(ArrayList())
                }
            })
    }
    
    /**
     * 获取用户搜索过的职位列表
     */
    fun fetchUserLikePositions() {
        ApiClient.getInstance().postAsync(
            "user.like.job.list",
            null,
            object : ApiCallback<ApiResult<UserLikeJobListResp>>() {
                override fun onHttpSuccess(result: ApiResult<UserLikeJobListResp>?) {
                    // 埋点上报
                    if (!sourcePage.isNullOrBlank() && result != null) {
                        val data = result.resp?.data
                        if (data != null) {
                            // result 是封装了一层的 ApiResult<UserLikeJobListResp>
                            val myActiveLogRequest = ActiveLogRequest.builder()
                                .setAction("final_position_list_show")
                                .setParam1(sourcePage)
                                .setParam2(data.map { it.code.toString() }.joinToString(","))
                                .build()
                            myActiveLogRequest.send()
                            
                        }
                    }
                    // A null response or null data yields an empty list, which loadLocalPositions
                    // treats like a failure: no guess group is built.
                    val userLikeList = result?.resp?.data?.toMutableList() ?: ArrayList()
                    loadLocalPositions(userLikeList)
                }

                override fun onHttpFail(i: Int, s: String?) {
                    loadLocalPositions(ArrayList())
                }
            }
        )
    }

    /**
     * 在后台协程中构建职位列表
     */
    fun loadLocalPositions(userLikeList:MutableList<PositionBean>){
        // Launched on GlobalScope, so the work is not tied to this ViewModel's lifetime and keeps
        // running after it is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            val targetList = ArrayList<PositionBean>()

            // 将 userLikeList 放到 targetList 的第一个位置
            if (userLikeList.isNotEmpty()) {
                // Header inside the guess group uses title if set, else hintText; both the header
                // and the wrapping group use code 0.
                val parentName = if (TextUtils.isEmpty(title)) hintText else title
                val userLikeParent = PositionBean(
                    isArea = true,
                    name = parentName,
                    code = 0
                )
                // Inserts into the caller's list, so the list passed in gains the header at index
                // 0.
                userLikeList.add(0, userLikeParent)
                
                // 添加带子列表的"猜你想选"节点
                val guessWantSelectParent = PositionBean(
                    isArea = false,
                    name = hintText,
                    code = 0,
                    subList = userLikeList
                )
                targetList.add(guessWantSelectParent)
            }

            // 从数据库加载职位列表
            val levelOneCategories = BaseDataDbHelper.getInstance().queryLevelOnePositions()
            //特殊逻辑，名称等于"高级管理"的分类插到倒数第二位
            var gaoJi: PositionBean? = null
            // Each level-one category gets one flat subList in which every level-two entry is
            // followed by its level-three entries, e.g. [L2a, L3a1, L3a2, L2b, L3b1].
            for (levelOne in levelOneCategories) {
                val levelTwoPositions = ArrayList<PositionBean>()
                val levelTwoData = BaseDataDbHelper.getInstance().queryLevelTwoPositions(levelOne)

                for (levelTwo in levelTwoData) {
                    val levelTwoName = levelTwo.name
                    val levelTwoCode = levelTwo.code
                    // 添加二级分类，并获取其下的三级职位
                    levelTwoPositions.add(PositionBean(true, levelTwoName, levelTwoCode.toLong()))
                    val levelThreeData = BaseDataDbHelper.getInstance().queryLevelThreePositions(levelTwo)

                    for (levelThree in levelThreeData) {
                        val levelThreeName = levelThree.name
                        val levelThreeCode = levelThree.code

                        // 添加三级职位到列表
                        levelTwoPositions.add(PositionBean(false, levelThreeName, levelThreeCode.toLong()))
                    }
                }
                val cityItem = PositionBean(
                    false, levelOne.name, levelOne.code.toLong(), levelTwoPositions
                )


                // A category named exactly 高级管理 is held back instead of appended in database
                // order.
                if (levelOne.name == "高级管理"){
                    gaoJi = cityItem
                }else{
                    targetList.add(cityItem)
                }
            }
            if (gaoJi != null){
                // Inserted before the last entry so it ends second to last: with categories A, B,
                // 高级管理, C and a guess group, the result is guess, A, B, 高级管理, C.
                targetList.add(targetList.size -1  ,gaoJi)
            }
            Logger.log("targetList $targetList")
            // postValue because this runs on an IO dispatcher thread.
            positionListLiveData.postValue(targetList)
        }

    }
    
    /**
     * Matches by code alone, unlike the city picker, which also compares isArea.
     */
    fun containsCode(code: Long): Boolean {
        return selectedCodes.contains(code)
    }
    
    fun hasSelection(): Boolean {
        return selectedCodes.size > 0
    }
}
