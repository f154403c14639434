/*
 * Defines the endpoint and the response handling for a paged list of course groups, and the
 * refresh-list base uses both. getApi names the endpoint. getCallback builds a handler for one
 * load, given whether that load is a refresh. Each response becomes a RefreshBean holding the
 * refresh flag, a success flag, hasNext and the items.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import app.lesson.CourseGroup
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class NoviceAllCoursesViewModel : BaseRefreshListModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "dir.lesson.list"
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CourseGroup>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CourseGroup>>?) {
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty list with hasNext set to true, so further pages can
                // still be asked for.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
            }
        }
    }
}
