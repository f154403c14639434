/*
 * Loads a user's profile, news list, record and help list from the API and publishes each outcome
 * as a Resource into its own LiveData, and also sends a complete-info invite whose result only
 * shows a toast or writes a log line. Each load method builds a Params map and calls
 * ApiClient.request with a method name and an anonymous ApiCallback. That callback writes either
 * Resource(resp, true) or Resource(null, false, reason, code) to the matching LiveData. The
 * LiveData holders are created lazily, on the first read by an observer or on the first callback
 * that writes to them. The loads share no state, so they can be called in any order.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FocusViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.model.GuruHelpItem
import com.melrotor.renlebex.app.kotlin.usermodule.model.NewsListInfo
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserDetailInfo
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserDetailInfo2
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import mqtt.bussiness.utils.L

class UserDetailModel : FocusViewModel() {

    /**
     * Holds the selected tab; nothing in this class writes to it, and it is only handed out by
     * getTabTypeLiveData.
     */
    private val tabTypeLiveData = MutableLiveData<Int>()

    /**
     * Backing lazy for userDetailResult; the three lazies below follow the same pattern, so each
     * LiveData is only allocated when it is first touched.
     */
    private val userDetailResultLazy = lazy { MutableLiveData<Resource<UserDetailInfo>>() }

    private val userDetailListResultLazy = lazy { MutableLiveData<Resource<NewsListInfo>>() }

    private val userRecordDetailResultLazy = lazy { MutableLiveData<Resource<UserDetailInfo2>>() }

    private val guruHelpListResultLazy = lazy { MutableLiveData<Resource<ListData<GuruHelpItem>>>() }

    /**
     * Returns the mutable instance itself, so whoever holds it can both set and observe the tab
     * type.
     */
    fun getTabTypeLiveData(): MutableLiveData<Int> {
        return tabTypeLiveData
    }

    fun loadUserDetail(userId: Long) {
        val params = Params<String, Any>()
        params.put("userId", userId)
        ApiClient.getInstance().request("user.detail.v4", params, object : ApiCallback<ApiResult<UserDetailInfo>>() {
            // Code 132 is handled in onHttpFail instead of the default error handling
            override fun handleErrorSub(code: Int): Boolean {
                return code == 132
            }

            override fun onHttpFail(code: Int, reason: String) {
                // Only for code 132 is the server reason shown to the user; every failure, 132
                // included, is still published below with its code.
                if (code == 132) {
                    ToastUtil.show(reason)
                }
                // On failure the data is null, so observers must check the success flag before
                // reading the value.
                userDetailResult.value = Resource(null, false, reason, code)
            }

            override fun onHttpSuccess(apiResult: ApiResult<UserDetailInfo>) {
                userDetailResult.value = Resource(apiResult.resp, true)
            }
        })
    }

    fun loadNewsList(userId: Long, type: Int, lastCrtTmMls: Long) {
        val params = Params<String, Any>()
        params.put("userId", userId)
        params.put("type", type)
        params.put("lastCrtTmMls", lastCrtTmMls)
        // lastCrtTmMls and type are sent unchanged; the 132 check matches loadUserDetail, but no
        // toast is shown on failure here.
        ApiClient.getInstance().request("user.news.list.v3", params, object : ApiCallback<ApiResult<NewsListInfo>>() {
            override fun handleErrorSub(code: Int): Boolean {
                return code == 132
            }

            override fun onHttpFail(code: Int, reason: String) {
                userDetailListResult.value = Resource(null, false, reason, code)
            }

            override fun onHttpSuccess(apiResult: ApiResult<NewsListInfo>) {
                // The requested type is stamped onto the response, so loadNewsList(id, 2, t)
                // yields a NewsListInfo with tabType 2, and an observer of the single shared
                // LiveData can tell which tab each result belongs to.
                if (apiResult.resp != null) {
                    apiResult.resp.tabType = type
                }
                userDetailListResult.value = Resource(apiResult.resp, true)
            }
        })
    }

    fun loadUserRecord(userId: Long) {
        val params = Params<String, Any>()
        params.put("userId", userId)
        ApiClient.getInstance().request("user.record", params, object : ApiCallback<ApiResult<UserDetailInfo2>>() {
            override fun handleErrorSub(code: Int): Boolean {
                return code == 132
            }

            override fun onHttpFail(code: Int, reason: String) {
                userRecordDetailResult.value = Resource(null, false, reason, code)
            }

            override fun onHttpSuccess(apiResult: ApiResult<UserDetailInfo2>) {
                userRecordDetailResult.value = Resource(apiResult.resp, true)
            }
        })
    }

    /**
     * This request is keyed by friendId rather than userId, and pageIndex is passed through
     * unchanged.
     */
    fun loadHelpList(friendId: Long, pageIndex: Long) {
        val params = Params<String, Any>()
        params.put("friendId", friendId)
        params.put("pageIndex", pageIndex)
        ApiClient.getInstance().request("user_help_list", params, object : ApiCallback<ApiResult<ListData<GuruHelpItem>>>() {
            override fun handleErrorSub(code: Int): Boolean {
                return code == 132
            }

            override fun onHttpFail(code: Int, reason: String) {
                guruHelpListResult.value = Resource(null, false, reason, code)
            }

            override fun onHttpSuccess(apiResult: ApiResult<ListData<GuruHelpItem>>) {
                guruHelpListResult.value = Resource(apiResult.resp, true)
            }
        })
    }

    fun inviteToCompleteInfo(userId: Long) {
        val params = Params<String, Any>()
        params.put("userId", userId)
        // The result is not published to any LiveData; CompleteInviteCallback only toasts on
        // success or logs the failure reason.
        ApiClient.getInstance().request("complete.info.invite", params,CompleteInviteCallback())
    }

    /**
     * Declared after the methods that use it; the callbacks only read it when a response arrives,
     * after construction has finished.
     */
    val userDetailResult: MutableLiveData<Resource<UserDetailInfo>> by userDetailResultLazy

    val userDetailListResult: MutableLiveData<Resource<NewsListInfo>> by userDetailListResultLazy

    val userRecordDetailResult: MutableLiveData<Resource<UserDetailInfo2>> by userRecordDetailResultLazy

    val guruHelpListResult: MutableLiveData<Resource<ListData<GuruHelpItem>>> by guruHelpListResultLazy

    /**
     * Keeps no state of its own and gets a new instance for each inviteToCompleteInfo call; unlike
     * the load callbacks, it does not override handleErrorSub.
     */
    private class CompleteInviteCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpFail(code: Int, reason: String) {
            L.i("COMPLETE_INFO_INVITE failed $reason")
        }

        override fun onHttpSuccess(apiResult: ApiResult<Any>) {
            ToastUtil.show("邀请成功")
        }
    }

}
