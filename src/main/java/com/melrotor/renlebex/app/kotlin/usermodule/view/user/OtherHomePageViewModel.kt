/*
 * Loads another user's profile and checks whether that user is the viewer, publishing both results
 * through LiveData. Both methods read otherUserId and encOtherUserId when called, so these must be
 * set first. getOtherUserDetail sets the page to success or retry, caches gender and nickname,
 * then posts the profile.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class OtherHomePageViewModel : BaseViewModel() {
    var otherUserId: Long = 0                                            //查看用户id
    var encOtherUserId: String? = ""                                       // 查看用户加密的userId
    /**
     * Read once at construction; later login changes do not update it.
     */
    var preHasLogin = UserManagerV2.hasLogined()
    var otherUserDetail: MutableLiveData<OtherUserDetail> = MutableLiveData()
    var gender = 0
    var name: String? = ""
    var checkSelfResult: MutableLiveData<Boolean> = MutableLiveData()


    //获取他人主页资料
    @JvmName("getOtherUserDetail_2")
    fun getOtherUserDetail() {
        val params = Params<String, Any>()
        params["otherUserId"] = otherUserId
        params["encOtherUserId"] = encOtherUserId
        ApiClient.getInstance()
                .post("user.detail.other.v5",
                        params, object : HttpCallBack<ApiResult<OtherUserDetailResp>>() {
                    override fun onHttpSuccess(result: ApiResult<OtherUserDetailResp>?) {
                        // A missing profile selects retry, but the lines below still run: gender
                        // becomes 0, name becomes "" and observers receive null.
                        if (result?.resp?.vo == null) setRetryState() else setSuccessState()
                        gender = result?.resp?.vo?.gender ?: 0
                        name = result?.resp?.vo?.nickname ?: ""
                        otherUserDetail.value = result?.resp?.vo
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        setRetryState()
                    }
                })
    }

    fun checkIsSelf() {
        val params = Params<String, Any>()
        // Same ids as the profile request, sent under different keys.
        params["userId"] = otherUserId
        params["encUserId"] = encOtherUserId
        ApiClient.getInstance()
                .post("hasSelf",
                        params, object : HttpCallBack<ApiResult<CheckSelfResp>>() {
                    override fun onHttpSuccess(result: ApiResult<CheckSelfResp>?) {
                        val resp = result?.resp
                        // A missing response counts as not self, so observers still receive false.
                        checkSelfResult.value = if (resp != null) resp.hasSelf else false
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        // Failure sets the retry state and posts nothing to checkSelfResult, so
                        // its observers get no value.
                        setRetryState()
                    }
                })
    }
}
