/*
 * Fetches a page of the user's Weibo friends with the Weibo access token stored on the device, and
 * publishes the result, token-expiry and load-state signals to LiveData. loadFriendList reads the
 * token and sends it with the page index to weibo.friend.list. Its callback writes the Resource to
 * wbFriendResult and updates the inherited initState.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.melrotor.renlebex.app.base.App
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.model.WeiboFriendList
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class WeiboFriendUserViewModel : BaseViewModel() {

    private val wbFriendResultLazy = lazy { MutableLiveData<Resource<WeiboFriendList>>() }

    private val tokenExpireLazy = lazy { MutableLiveData<Boolean>() }

    private val refreshListLazy = lazy { MutableLiveData<Boolean>() }

    fun loadFriendList(pageIndex: Int) {
        // With no stored token the method returns at once, so no LiveData changes and initState
        // keeps its previous value.
        val accessToken = AccessTokenKeeper.readAccessToken(App.get().baseContext)?: return
            val params = Params<String, Any>()
            params.put("pageIndex", pageIndex)
            params.put("accessToken", accessToken.token)
            params.put("weiboUserId", accessToken.uid)
            params.put("refreshToken", accessToken.refreshToken)
            params.put("expirationDate", accessToken.expiresTime)
            ApiClient.getInstance().request<ApiResult<WeiboFriendList>>("weibo.friend.list", params, object : ApiCallback<ApiResult<WeiboFriendList>>() {

                override fun onHttpFail(code: Int, reason: String) {
                    // Code 133 only raises tokenExpire for observers; the stored token is kept.
                    if (code == 133) {
                        tokenExpire.value = true
                    }
                    // Code 134 wipes the token from both the SDK store and the preference key, so
                    // the next loadFriendList call returns early at the token check.
                    if (code == 134) {
                        //清除accesstoken
                        AccessTokenKeeper.clear(App.get().baseContext)
                        PreferenceStore.putString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", "")
                    }
                    // Only a failed first page switches initState to RETRY; a failed later page,
                    // such as pageIndex 3, leaves initState alone and is reported only through
                    // wbFriendResult.
                    if (pageIndex == 1) {
                        initState.setValue(LoadState.RETRY)
                    }
                    wbFriendResult.value = Resource(null, false, reason, code)
                }

                override fun onHttpSuccess(apiResult: ApiResult<WeiboFriendList>) {
                    // SUCCESS is set on every successful page, not just the first one.
                    initState.setValue(LoadState.SUCCESS)
                    wbFriendResult.value = Resource(apiResult.resp, true)
                }
            })
    }

    val wbFriendResult: MutableLiveData<Resource<WeiboFriendList>> by wbFriendResultLazy

    val tokenExpire: MutableLiveData<Boolean> by tokenExpireLazy

    /**
     * Nothing in this class writes to refreshList.
     */
    val refreshList: MutableLiveData<Boolean> by refreshListLazy

}
