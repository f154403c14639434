/*
 * Collects the fields of a search feedback form and posts them in one request, reporting the
 * outcome through a LiveData flag. The screen must set keyWord and happenTime before calling
 * submit, because both are lateinit and reading either one unset throws while the params are
 * built.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

//搜索反馈页面的ViewModel
//1、提交反馈信息
class SearchFeedbackViewModel : BaseViewModel() {

    var feedbackType = 0                    //反馈类型
    /**
     * Set to true on any HTTP success and false on HTTP failure, so observers get one value for
     * each submit call.
     */
    val submitResult = MutableLiveData<Boolean>()

    lateinit var keyWord: String            //搜索词
    lateinit var happenTime: String         //发生时间
    var newSearchWord: String = ""          //新搜索词
    var content: String = ""                //反馈内容

    fun submit() {
        val params = Params<String, Any>().apply {
            put("type", feedbackType)//反馈类型
            put("content", content)//反馈内容
            put("searchWord", keyWord)//反馈关键字
            put("newSearchWord", newSearchWord)//反馈期望关键字
            put("createTime", happenTime)//发生时间
        }
        ApiClient.getInstance()
            .postAsync(
                "kz.search.feedback.submit",
                params,
                object : ApiCallback<ApiResult<Any>>() {
                    override fun onHttpSuccess(result: ApiResult<Any>?) {
                        submitResult.value = true
                    }

                    override fun onHttpFail(code: Int, msg: String) {
                        submitResult.value = false
                    }
                })
    }
}
