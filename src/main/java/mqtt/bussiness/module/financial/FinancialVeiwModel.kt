/*
 * Loads pages of FinacialBean from the "chat-redenvelope-list" API, filtered by the status type,
 * and publishes each outcome as a RefreshBean on the inherited list LiveData. PagedViewModel
 * drives the paging. This class supplies the endpoint, adds the type parameter and builds a
 * callback that carries isRefresh, so the observer knows whether to replace or append. Success
 * advances lastIndex and sets the success state. Failure publishes an empty unsuccessful result
 * and sets the retry state.
 */
package mqtt.bussiness.module.financial

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import mqtt.bussiness.model.FinacialBean
import mqtt.bussiness.utils.L

import okhttp3.Callback

import app.api.JsonUtils
import app.model2.RefreshBean

class FinancialVeiwModel : PagedViewModel<FinacialBean>() {
    /**
     * The fragment overwrites this in initView before its first load. Otherwise TYPE_TIMEOUT would
     * be sent.
     */
    var type: Int = TYPE_TIMEOUT

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<FinacialBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FinacialBean>>?) {
                L.d("test", "=====FinacialPresenter====:" + JsonUtils.instance.toJson(result))
                // Copies the response list into a new ArrayList. A missing response or list yields
                // an empty list, so observers never receive null on success.
                var list = result?.resp?.list?.let {
                    val list = ArrayList<FinacialBean>()
                    var iterator = it.iterator()
                    while (iterator.hasNext()) {
                        list.add(iterator.next())
                    }
                    list
                } ?: ArrayList<FinacialBean>()
                // When the response omits hasNext, it defaults to true, which leaves auto-load
                // enabled.
                this@FinancialVeiwModel.list.postValue(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, list))
                // If the response has no lastIndex, the previous one is kept, so the next page
                // request repeats the same position.
                lastIndex = result?.resp?.lastIndex ?: lastIndex
                setSuccessState()
            }

            override fun onHttpFail(code: Int, reason: String) {
                // hasNext is reported as true, so a failed page does not mark the list as
                // finished.
                this@FinancialVeiwModel.list.value = RefreshBean(isRefresh, false, true, ArrayList<FinacialBean>())
                setRetryState()
            }
        }
    }


    override fun getApi(): String {
        return "chat-redenvelope-list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Status is added first, then the base class fills in the remaining paging parameters.
        params.put("status", type)
        return super.buildParams(params, isRefresh)
    }
}
