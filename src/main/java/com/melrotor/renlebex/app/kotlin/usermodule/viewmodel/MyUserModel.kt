/*
 * Fetches a user's page entries by posting the user id to "app.mine.config" and publishes the
 * returned list through items. getUserInfo delegates straight to getItemList, and only the success
 * callback touches state.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPageBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * items is replaced as a whole on each successful reply rather than appended to, so observers
 * always see the latest full list.
 */
class MyUserModel : BaseViewModel() {

    //列表
    var items = MutableLiveData<MutableList<UserPageBean>>()

    fun getUserInfo(userId: Long) {
        getItemList(userId)
    }

    private fun getItemList(userId: Long) {
        val param = Params<String, Any>()
        param.put("userId", userId)
        ApiClient.getInstance()
            .post("app.mine.config",
                param,
                object : HttpCallBack<ApiResult<ListData<UserPageBean>>>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<UserPageBean>>?) {
                        // If the result, its resp or its list is null, this falls back to an empty
                        // list, so a successful call never posts null.
                        val list = result?.resp?.list ?: mutableListOf()
                        items.value = list
                    }

                    override fun onHttpFail(code: Int, reason: String) {

                    }
                })
    }
}
