/*
 * Loads pages of HomeFocusRootBean items from the "f1.followUser.ugc.list.v2" API, paging by a
 * creation-time cursor rather than an index. buildParams sends the cursor, and the callback stores
 * the next cursor from the response. The callback then hands a RefreshBean to onSuccessInViewModel
 * or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeFocusRootBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class HomeFocusViewModel : BaseRefreshListModel<HomeFocusRootBean>() {

    /**
     * Cursor sent as lastCrtTmMls; 0 is the value every refresh sends.
     */
    var lastCrtTmMls = 0L

    init {
        // The callback reads this flag through enableMock() when it runs, so the value at that
        // time decides.
        enableMock = false
    }

    override fun getApi(): String = "f1.followUser.ugc.list.v2"

    override fun buildParams(
        params: Params<String, Any>, isRefresh: Boolean
    ): Params<String, Any> {
        // Resetting before the put means a refresh never reuses a cursor left by earlier load-more
        // pages.
        if (isRefresh) {
            lastCrtTmMls = 0L
        }
        params["lastCrtTmMls"] = lastCrtTmMls
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(
        isRefresh: Boolean
    ): Callback {
        return object : HttpCallBack<ApiResult<ListData<HomeFocusRootBean>>>() {

            override fun enableMock(): Boolean {
                return this@HomeFocusViewModel.enableMock
            }

            override fun onHttpSuccess(result: ApiResult<ListData<HomeFocusRootBean>>?) {
                // A response lacking resp or createTimeMillis resets the cursor to 0, so the next
                // load-more sends 0 just as a refresh would.
                lastCrtTmMls = result?.resp?.createTimeMillis ?: 0L
                // The list is forwarded as the response gives it and is null when resp or its list
                // is missing.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh = isRefresh,
                        isSuccess = true,
                        hasNext = result?.resp?.hasNext ?: true,
                        list = result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(
                    RefreshBean(
                        isRefresh = isRefresh,
                        isSuccess = false,
                        hasNext = true,
                        list = arrayListOf()
                    )
                )
            }

        }
    }

}
