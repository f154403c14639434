/*
 * Loads the "dir.list" page through the paged base class and works out which directory ids count
 * as selected. These are the ids the server marks hasAdd, or the first three in the list when none
 * is marked. Each successful load rebuilds selectedDirIds, copies it into pendingDirIds, passes
 * the list to onSuccessInViewModel and advances pageNum. A failure passes an empty RefreshBean
 * instead. submitPlan joins selectedDirIds with commas and posts them to "user.add.plan", and
 * AddPlanCallback then broadcasts an EmptyBean on LiveEventBus.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.api.ApiClient
import analytics.ActiveLogRequest
import app.lesson.EmptyBean
import app.lesson.LessonDirItem
import app.lesson.StudyCardResp
import app.model2.RefreshBean
import app.toast.TextMessageHolder

class DirListViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * Counts successful loads. It rises by one at the end of every success, so the edit log fires
     * only while it is still 0, unless setPageNum resets it.
     */
    private var pageNum = 0

    private var keyword: String = ""

    /**
     * 选中课程id
     */
    var selectedDirIds: MutableList<String> = ArrayList()

    /**
     * Copy of selectedDirIds taken after each successful load, so it keeps the loaded selection
     * even if the public selectedDirIds list is changed later.
     */
    private var pendingDirIds: MutableList<String> = ArrayList()

    /**
     * 来源
     */
    private var sourceType: Int = 1

    val enableLiveData by lazy { MutableLiveData<Boolean>() }

    fun getSourceType() = sourceType

    fun getPendingDirIds() = pendingDirIds

    fun getPageNum() = pageNum

    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    override fun getApi(): String = "dir.list"

    init {
        enableMock = false
    }

    override fun getCallback(isRefresh: Boolean) =
        object : ApiCallback<ApiResult<ListData<LessonDirItem>>>() {

            override fun enableMock(): Boolean {
                return this@DirListViewModel.enableMock
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, ArrayList<MultiItemEntity>()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<LessonDirItem>>) {
                // Clearing on every success means the selection reflects only the latest response
                // and does not accumulate across pages.
                selectedDirIds.clear()
                val selectedTop = ArrayList<String>()
                var topSelected = false
                // Example: items A, B, C, D with only B marked hasAdd gives [B], and with none
                // marked gives [A, B, C]. A null encDirId is stored as "". A null resp or list
                // skips the loop and leaves the selection empty.
                result.resp?.list?.forEachIndexed { index, courseItemVO ->
                    if (index < 3) {
                        selectedTop.add(courseItemVO.encDirId ?: "")
                    }
                    if (courseItemVO.hasAdd) {
                        selectedDirIds.add(courseItemVO.encDirId ?: "")
                        topSelected = true
                    }
                }
                // 没有已添加的课程时默认选中前三个
                if (!topSelected) {
                    selectedDirIds.addAll(selectedTop)
                }
                pendingDirIds.clear()
                pendingDirIds.addAll(selectedDirIds)
                onSuccessInViewModel(RefreshBean(isRefresh, true, false, result.resp?.list))
                // Checked before the increment below, so it is true only on the first success
                // since pageNum was last 0.
                if (pageNum == 0) {
                    ActiveLogRequest.builder().setAction("career-plan-edit")
                        .setParam1(getSourceType()).build().send()
                }
                pageNum += 1
            }
        }

    fun submitPlan() {
        val stringBuilder = java.lang.StringBuilder()
        // Joins ids with commas and no trailing separator: ["a","b","c"] becomes "a,b,c", and an
        // empty list yields an empty builder.
        selectedDirIds.forEachIndexed { index, id ->
            stringBuilder.append(id)
            if (index < selectedDirIds.size - 1) {
                stringBuilder.append(",")
            }
        }
        val param = Params<String, Any>()
        param.put("dirIdStrs", stringBuilder)
        ApiClient.getInstance().postAsync("user.add.plan", param, AddPlanCallback())
    }

    /**
     * Nested rather than inner, so it cannot touch the view model. On success it posts an
     * EmptyBean keyed by that class name, which StudyPlanActivity observes to refresh itself.
     */
    class AddPlanCallback : ApiCallback<ApiResult<StudyCardResp>>() {
        override fun onHttpFail(code: Int, reason: String) {
            TextMessageHolder.show("添加失败，请稍后再试")
        }

        override fun onHttpSuccess(result: ApiResult<StudyCardResp>?) {
            LiveEventBus.get<EmptyBean>(EmptyBean::class.java.name).post(EmptyBean())
        }
    }

}
