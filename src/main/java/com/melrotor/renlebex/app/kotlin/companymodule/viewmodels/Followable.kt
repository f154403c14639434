/*
 * Lets any holder of a follow-state LiveData follow or unfollow a target through one shared
 * helper. updateFollow posts the request and changes the holder's state only after the server
 * confirms, then shows a toast for the new state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.toast.TextMessageHolder
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

interface Followable {
    fun getFollowState(): MutableLiveData<Boolean>

    object FollowHelper {

        fun updateFollow(followable: Followable, originId: Long?, follow: Boolean) {
            val params = Params<String, Any>().apply {
                put("originId", originId)
                // originType is fixed at 2 for every call; optionFlag is 1 to follow and 2 to
                // unfollow.
                put("originType", 2)
                if (follow) {
                    put("optionFlag", 1)
                } else {
                    put("optionFlag", 2)
                }
            }
            ApiClient.getInstance()
                .postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        // Any failure except code 936 shows a failure toast; the follow state is
                        // never changed on failure.
                        if (code != 936) {
                            TextMessageHolder.show("订阅失败")
                        }
                    }

                    override fun onHttpSuccess(result: ApiResult<Any>) {
                        // A reply without code 0 and a response body is ignored, with no state
                        // change and no toast.
                        if (result.code == 0 && result.resp != null) {
                            //操作成功
                            followable.getFollowState().value = follow
                            if (follow) {
                                TextMessageHolder.show("添加订阅成功")
                            } else {
                                TextMessageHolder.show("取消成功")
                            }
                        }
                    }
                })
        }
    }
}
