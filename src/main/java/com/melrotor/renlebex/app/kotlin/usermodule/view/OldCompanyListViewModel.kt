/*
 * Supplies the paged "userOldCompany" list. The paging base class gets its response handler from
 * getCallback, and each outcome is published through getList() as a RefreshBean holding the flag
 * b, a success flag, a has-more flag and the rows.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class OldCompanyListViewModel : PagedViewModel<MultiItemEntity>() {
    override fun getCallback(b: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<MyOldCompanyItem>>>() {
            override fun onHttpFail(i: Int, s: String?) {
                // A failure publishes an empty, unsuccessful page with has-more set to true.
                getList().value = RefreshBean(b, false, true, ArrayList())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<MyOldCompanyItem>>?) {
                val items = ArrayList<MultiItemEntity>()
                // If the result, resp or list is null, the page is still reported as successful,
                // only with no rows.
                if (result?.resp?.list != null) {
                    for (item in result.resp?.list!!) {
                        items.add(item)
                    }
                }
                // When hasNext is missing, it defaults to true.
                getList().postValue(RefreshBean(b, true, result?.resp?.hasNext ?: true, items))
            }
        }
    }

    override fun getApi(): String = "userOldCompany"
}
