package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2FilterBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.QaHeadResult

/** The Q&A page's classify tabs ("question.categories"). */
class QuestionViewModel : BaseViewModel() {
    private val classifyList = MutableLiveData<List<F2FilterBean>>()

    fun getClassifyListLiveData(): LiveData<List<F2FilterBean>> = classifyList

    fun requestClassifyList() {
        ApiClient.getInstance().postAsync("question.categories", Params<String, Any>(),
            object : ApiCallback<ApiResult<QaHeadResult>>() {
                override fun onHttpSuccess(result: ApiResult<QaHeadResult>?) {
                    classifyList.postValue(result?.resp?.list?.map { F2FilterBean(it.id, it.name ?: "") } ?: listOf())
                }

                override fun onHttpFail(code: Int, message: String?) {
                }
            })
    }
}
