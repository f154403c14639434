/*
 * Posts a company id and an item id to a caller-chosen endpoint and hands the decoded response
 * body to a callback. The request goes through ApiClient's post with an HttpCallBack typed by the
 * reified T. The callback runs only on success, and the failure handler does nothing.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyChildDetailViewModel : ViewModel() {

    /**
     * 获取公司子分类信息
     * @param encId 类型id
     * @param requestUrl 请求接口
     * @param block 返回结果
     */
    inline fun <reified T> getCompanyChildModelDetailByNet(
        requestUrl: String = "",
        encCompanyId: String = "",
        encId: String = "",
        crossinline block: (T) -> Unit
    ) {
        val params = Params<String, Any>()
        params["encCompanyId"] = encCompanyId
        params["encId"] = encId

        ApiClient.getInstance().post(
            requestUrl,
            params,
            object : HttpCallBack<ApiResult<T>>() {
                override fun onHttpSuccess(result: ApiResult<T>) {
                    // Both checks must pass: a code other than 0, or a null resp, means block is
                    // never called.
                    if (result.code == 0 && result.resp != null) {
                        block.invoke(result.resp)
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {
                }
            })

    }

}
