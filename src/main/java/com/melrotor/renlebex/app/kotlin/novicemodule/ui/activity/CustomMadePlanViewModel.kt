/*
 * A view model that loads the "dir.list" list through BaseRefreshListModel and tracks which course
 * directory ids the user has checked. Each successful load rebuilds checkedCourseIdList and copies
 * it into initCheckedIdList as a baseline. selectedChanged compares the two lists. addStudyPlan
 * sends the checked ids to the server and, on success, broadcasts a NoviceVillageRefreshEvent. An
 * analytics point fires only on the first successful load.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.novicemodule.NoviceVillageRefreshEvent
import com.melrotor.renlebex.app.kotlin.novicemodule.PlanCustomBean
import com.melrotor.renlebex.app.kotlin.novicemodule.StudyCardContentResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.utils.toast.T
import okhttp3.Callback

class CustomMadePlanViewModel : BaseRefreshListModel<MultiItemEntity>() {

    /**
     * Counts successful loads; it is 0 only before the first one, which is when the analytics
     * point is sent.
     */
    var refreshFlag = 0
    var apiName = ""

    init {
        enableMock = false
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<PlanCustomBean>>>(){
            override fun enableMock(): Boolean {
                return this@CustomMadePlanViewModel.enableMock
            }

            override fun onHttpSuccess(result: ApiResult<ListData<PlanCustomBean>>) {
                // The list is cleared on every success, so a reload replaces the checked ids
                // rather than appending to them.
                checkedCourseIdList.clear()
                val id31List = arrayListOf<String>()

                var isChecked = false
                // A null resp or list iterates nothing, which leaves both id lists empty.
                for ((index, planCustomBean) in result.resp?.list?.withIndex() ?: emptyList<IndexedValue<PlanCustomBean>>()) {
                    // Example: with five items and none marked hasAdd, the ids of items 0, 1 and 2
                    // become checked by default. A null encDirId is stored as "".
                    if (index < 3){
                        id31List.add(planCustomBean.encDirId ?: "")
                    }
                    if (planCustomBean.hasAdd){
                        isChecked = true
                        checkedCourseIdList.add(planCustomBean.encDirId ?: "")
                    }
                }
                if (!isChecked){
                    checkedCourseIdList.addAll(id31List)
                }
                initCheckedIdList.clear()
                // This copy is the baseline that selectedChanged measures edits against.
                initCheckedIdList.addAll(checkedCourseIdList)
                val data = RefreshBean<MultiItemEntity>(
                    isRefresh,
                    true,
                    false,
                    result.resp?.list
                )
                onSuccessInViewModel(data)

                // 第一次加载列表时，触发该埋点
                if (refreshFlag == 0){
                    RenleBexPointer.builder()
                        .addAction("career-plan-edit")
                        .addP1(fromSourcePage)
                        .build()
                        .point()
                }
                refreshFlag++

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure passes an empty list and leaves both checked-id lists as they were.
                val data = RefreshBean<MultiItemEntity>(
                    isRefresh,
                    false,
                    false,
                    ArrayList()
                )
                onFailInViewModel(data)
            }
        }
    }

    var checkedCourseIdList: MutableList<String> = ArrayList()
    var initCheckedIdList: MutableList<String> = ArrayList()

    /**
     * 埋点来源
     */
    var fromSourcePage = 1

    fun addStudyPlan(){
        // The ids are joined with commas and no trailing separator, so ["a","b"] gives "a,b" and
        // an empty list sends an empty value.
        val ids = StringBuilder()
        checkedCourseIdList.forEachIndexed { index, id ->
            ids.append(id)
            if (index < checkedCourseIdList.size-1){
                ids.append(",")
            }
        }
        val params = Params<String, Any>()
        params.put("dirIdStrs", ids)
        ApiClient.getInstance().post("user.add.plan", params, object : HttpCallBack<ApiResult<StudyCardContentResult>>() {

            override fun onHttpFail(code: Int, reason: String) {
                // A failure only shows a toast; the checked lists are not touched and nothing is
                // retried.
                T.ss("添加失败，请稍后再试");
            }

            override fun onHttpSuccess(result: ApiResult<StudyCardContentResult>?) {
                // Subscribers must observe under this same class-name key to receive the refresh.
                LiveEventBus.get<NoviceVillageRefreshEvent>(NoviceVillageRefreshEvent::class.java.name)
                    .post(NoviceVillageRefreshEvent())
            }
        })
    }

    fun selectedChanged(): Boolean{
        var isModified = false
        // case 添加/删除
        if (checkedCourseIdList.size != initCheckedIdList.size){
            isModified = true
        }
        // case 更换
        else{
            for (checkedCourseId in checkedCourseIdList){
                if (!initCheckedIdList.contains(checkedCourseId)){
                    isModified = true
                }
            }
        }
        return isModified
    }

    override fun getApi(): String {
        return "dir.list"
    }

    val chooseEmpty by lazy { MutableLiveData<Boolean>() }
}
