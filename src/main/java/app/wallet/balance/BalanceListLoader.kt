/*
 * Loads pages of balance records and turns each response into a RefreshBean on the inherited list
 * LiveData. The paged base class takes the endpoint from getApi and a fresh callback from
 * getCallback. The refresh flag passed to getCallback is carried into every page that callback
 * publishes.
 */
package app.wallet.balance

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model2.RefreshBean
import okhttp3.Callback

class BalanceListLoader: PagedViewModel<MultiItemEntity>() {
    override fun getCallback(refresh: Boolean): Callback =
        object : ApiCallback<ApiResult<ListData<BalanceListActivityListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BalanceListActivityListBean>>?) {
                val list = ArrayList<MultiItemEntity>()
                // Records are copied into a MultiItemEntity list to match the base element type; a
                // null result, resp or list gives an empty page.
                result?.resp?.list?.forEach {
                    list.add(it)
                }
                // hasNext falls back to true when the response omits it or the result is null.
                this@BalanceListLoader.list.postValue(
                    RefreshBean(
                        refresh,
                        isSuccess = true,
                        hasNext = result?.resp?.hasNext ?: true,
                        list = list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure still publishes a page, empty and unsuccessful, with hasNext true.
                list.value =
                    RefreshBean(
                        refresh,
                        isSuccess = false,
                        hasNext = true,
                        list = ArrayList<MultiItemEntity>()
                    )
            }
        }

    override fun getApi(): String {
        return "wc.detail"
    }
}
