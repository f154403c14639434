/*
 * Fetches one wallet order's detail by record id and exposes the outcome as a Resource in
 * LiveData; callers observe getDetailLiveData, then call loadOrderDetail.
 */
package app.wallet.balance

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.WalletOrderDetailResult

class WalletOrderDetailViewModel : BaseViewModel() {

    /**
     * Holds only the latest outcome; each load overwrites it.
     */
    private var detail = MutableLiveData<Resource<WalletOrderDetailResult>>()

    fun getDetailLiveData(): MutableLiveData<Resource<WalletOrderDetailResult>> {
        return detail
    }

    fun loadOrderDetail(recordId: Long) {
        val params = Params<String, Any>()
        params.put("recordId", recordId)
        ApiClient.getInstance().postAsync("wc.orderdetail", params,
            object : ApiCallback<ApiResult<WalletOrderDetailResult>>() {
                override fun onHttpSuccess(result: ApiResult<WalletOrderDetailResult>) {
                    // Success wraps resp with the success flag set true.
                    getDetailLiveData().value = Resource(result.resp, true)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // Failure keeps no data but passes the reason and code on to the observer.
                    getDetailLiveData().value = Resource(null, false, reason, code)
                }
            })
    }
}
