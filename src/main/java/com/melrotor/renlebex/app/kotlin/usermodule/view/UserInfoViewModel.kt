/*
 * Sends profile edits to the server and, only on a successful reply, copies them onto the cached
 * user from UserInfoManager. It then republishes that user through personalInfo and posts a
 * home-page refresh event. Each save method builds a Params map and passes updateUserInfo a
 * lambda; most of them also record a click event. The lambda runs inside the success callback.
 * Deleting an education or work entry instead asks UserInfoManager to refresh the user and posts
 * the refresh event with a delay.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.app.utils.string.StringUtils

class UserInfoViewModel : BaseViewModel() {
    /**
     * Set in updateUserInfo after each successful save, so observers always get the user with the
     * change already applied.
     */
    var personalInfo = MutableLiveData<PersonInfo>()// 个人信息
    var infoEditable = true //能否编辑

    var workExperienceSize = 0

    /**
     * 修改用户头像
     *
     * @param  tinyAvatarUrl   新的小头像
     * @param  largyAvatarUrl  新的比较大的头像
     */
    fun saveAvatar(tinyAvatarUrl: String?, largyAvatarUrl: String?) {
        val p: Params<String, Any?> = Params()
        p.put("largeAvatar", largyAvatarUrl)
        p.put("tinyAvatar", tinyAvatarUrl)
        // The lambda runs only on success, so the cached avatars change only after the server
        // accepts both URLs.
        updateUserInfo(p) {
            val user = UserInfoManager.getUser()
            user.avatar = tinyAvatarUrl
            user.bigAvatar = largyAvatarUrl
        }
    }

    /**
     * 修改用户性别
     *
     * @param  genderId 新的性别
     */
    fun saveGender(genderId: Int) {
        //点击性别选项
        RenleBexPointer.builder().addAction("gender_option_click").build().point()
        val p: Params<String, Any?> = Params()
        p.put("gender", genderId)
        updateUserInfo(p) { UserInfoManager.getUser().gender = genderId }
    }

    /**
     * 修改职位信息
     */
    fun saveProfession(positionId: Long, jobTitle: String) {
        //点击 职位名称
        RenleBexPointer.builder().addAction("job_title_click").build().point()
        val p: Params<String, Any?> = Params()
        p.put("positionId", positionId)
        p.put("jobTitle", jobTitle)
        updateUserInfo(p) {
            val user = UserInfoManager.getUser()
            user.positionId = positionId
            user.jobTitle = jobTitle
        }
    }

    fun saveCity(cityCode: String?, name: String?) {
        //点击 选择所在城市
        RenleBexPointer.builder().addAction("city_name_click").build().point()
        val p: Params<String, Any?> = Params()
        p.put("cityCode", cityCode)
        updateUserInfo(p) {
            val user = UserInfoManager.getUser()
            // toLong throws on non-numeric text, so the code is converted only when isNumber
            // accepts it; otherwise the cached cityCode keeps its old value while cityName is
            // still replaced.
            if (StringUtils.isNumber(cityCode)) {
                user.cityCode = cityCode?.toLong() ?: 0L
            }
            user.cityName = name
        }
    }

    fun saveWorkYear(workYear: Int, name: String?) {
        //点击 提交工作年限信息
        RenleBexPointer.builder().addAction("work_experience_ok_click").build().point()
        val p: Params<String, Any?> = Params()
        p.put("workYear", workYear)
        updateUserInfo(p) {
            val user = UserInfoManager.getUser()
            user.workYear = workYear
            user.workYearName = name
        }
    }

    /**
     * 通用用户信息更新接口
     */
    fun updateUserInfo(p: Params<String, Any?>, callback: () -> Unit) {
        // Shared update endpoint: on success the caller's lambda patches the cached user first, so
        // the value pushed to personalInfo and the refresh event that follows already carry the
        // change.
        ApiClient.getInstance().post("user.center.update.v3", p, object : HttpCallBack<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>?) {
                callback()
                personalInfo.value = UserInfoManager.getUser()
                LiveEventBus.get("UPDATE_MY_HOME_PAGE_EVENT").post("")
            }

            // Failures are dropped: no message is shown and the cached user keeps its old values.
            override fun onHttpFail(code: Int, reason: String?) {}
        })

    }

    fun deleteEduOrWork(type: Int, id: Long) {
        val p: Params<String, Any?> = Params()
        p.put("type", type)
        p.put("id", id)
        ApiClient.getInstance().post("usereduwork-del", p, object : HttpCallBack<ApiResult<*>>() {
            override fun onHttpFail(code: Int, reason: String) {
                T.ss("删除失败，请稍后重试~")
            }

            override fun onHttpSuccess(result: ApiResult<*>) {
                // Unlike the save methods, this path does not edit the cache locally or set
                // personalInfo; it asks UserInfoManager to update the user instead.
                UserInfoManager.updateUserInfo()
                // The refresh event is posted with a 100 ms delay here, rather than at once as in
                // updateUserInfo.
                LiveEventBus.get("UPDATE_MY_HOME_PAGE_EVENT").postDelay("", 100L)
            }

        })
    }
}
