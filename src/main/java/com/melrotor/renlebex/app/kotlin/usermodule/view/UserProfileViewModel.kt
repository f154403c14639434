/*
 * Sends profile edits to the server and mirrors accepted changes into UserManager's shared person
 * info. Each update method builds a Params map and passes it to updateUserInfo, along with a
 * lambda that writes the same values locally. That lambda runs only after the server reports
 * success. userLiveData then receives the current person info, and UPDATE_MY_HOME_PAGE_EVENT is
 * posted. deleteEduExperience uses a separate endpoint. On success it asks UserManager to refresh
 * person info and posts the same event after a 100 ms delay.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.MutableLiveData
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class UserProfileViewModel : BaseViewModel() {

    var workYear: Int = 0
    var isEnabled: Boolean = true
    var workExpCount: Int = 0

    /**
     * Within this class it is assigned only on a successful updateUserInfo, after the local update
     * lambda has run, so observers get the updated person info.
     */
    val userLiveData: MutableLiveData<PersonInfo> = MutableLiveData()


    fun deleteEduExperience(type: Int, id: Long) {
        val params = Params<String, Any?>()
        params.put("type", type)
        params.put("id", id)
        ApiClient.getInstance().postAsync("usereduwork-del",
            params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // Only a toast is shown. No local state has changed at this point, so nothing
                    // needs undoing.
                    ToastUtils.show("删除失败，请稍后重试~")
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                    UserManager.refreshPersonInfo()
                    // The event is posted after 100 ms, unlike updateUserInfo, which posts
                    // immediately.
                    LiveEventBus.get<Any>("UPDATE_MY_HOME_PAGE_EVENT")
                        .postDelay("", 100L)
                }
            })
    }

    fun updateAvatar(tinyAvatarUrl: String?, largyAvatarUrl: String?) {
        val params = Params<String, Any?>()
        params.put("largeAvatar", largyAvatarUrl)
        params.put("tinyAvatar", tinyAvatarUrl)
        updateUserInfo(params) {
            UserManager.getPersonInfo().apply {
                // Null URLs are stored locally as empty strings, while the request params carry
                // them as given.
                avatar = tinyAvatarUrl ?: ""
                bigAvatar = largyAvatarUrl ?: ""
            }
        }
    }


    fun updateGender(genderId: Int) {
        // The click is logged before the request, so it is recorded even if the update later
        // fails.
        ActiveLogRequest.builder()
            .action("gender_option_click")
            .build()
            .send()
        val params = Params<String, Any?>()
        params.put("gender", genderId)
        updateUserInfo(params) {
            UserManager.getPersonInfo().gender = genderId
        }
    }

    fun updateWorkYear(workYear: Int, name: String?) {
        ActiveLogRequest.builder()
            .action("work_experience_ok_click")
            .build()
            .send()
        val params = Params<String, Any?>()
        params.put("workYear", workYear)
        updateUserInfo(params) {
            UserManager.getPersonInfo().apply {
                this.workYear = workYear
                // A null name is stored as an empty string.
                workYearName = name ?: ""
            }
        }
    }

    fun updateUserInfo(params: Params<String, Any?>, callback: () -> Unit) {
        ApiClient.getInstance().postAsync("user.center.update.v3", params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>?) {
                    // The order matters here. The callback updates the shared person info first,
                    // so the LiveData value and the event both reflect the new data.
                    callback()
                    userLiveData.value = UserManager.getPersonInfo()
                    LiveEventBus.get<Any>("UPDATE_MY_HOME_PAGE_EVENT")
                        .post("")
                }

                // The callback lambda is not run, so the local person info keeps its previous
                // values.
                override fun onHttpFail(code: Int, message: String?) {
                    // 请求后台失败时的UI操作,可省略
                }
            })
    }
}
