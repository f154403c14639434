/*
 * Loads pages of the follow rank list and posts each result as a RefreshBean of rank beans into
 * the paged list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import app.interview.MyFocusRankBean
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class RankListViewModel : PagedViewModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "user.follow.ranklist"
    }

    override fun getCallback(isRefresh: Boolean): Callback? {
        return object : ApiCallback<ApiResult<ListData<MyFocusRankBean>>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // A failure posts an empty page that still reports more pages.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<MyFocusRankBean>>?) {
                // This local list shadows the view model's LiveData field, which is why the post
                // below qualifies the field with this@RankListViewModel.
                val list = arrayListOf<MyFocusRankBean>()
                result?.resp?.list?.forEach {
                    list.add(it)
                }
                // A response with no hasNext flag is treated as having more pages.
                this@RankListViewModel.list.postValue(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, list))
            }
        }
    }
}
