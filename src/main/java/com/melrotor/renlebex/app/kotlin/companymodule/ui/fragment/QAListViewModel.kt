package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.QAData
import okhttp3.Callback

/**
 * One tab of the Q&A page: the questions of [getCompanyId]'s list ("userQuestionList"), shown as
 * QAItem rows (type 1). A failed next page ends in a tap-to-retry row (type 2), the last page in
 * an "all shown" row (type 3).
 */
class QAListViewModel : PagedViewModel<MultiItemEntity>() {
    private var companyId = 0L
    private var sourceEntry = 0
    private var tabName = ""

    fun setCompanyId(id: Long) {
        companyId = id
    }

    fun getCompanyId() = companyId

    fun setSourceEntry(entry: Int) {
        sourceEntry = entry
    }

    fun getSourceEntry() = sourceEntry

    fun setTabName(name: String) {
        tabName = name
    }

    fun getTabName() = tabName

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        return super.buildParams(params, refresh)
    }

    override fun getApi() = "userQuestionList"

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<QAData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<QAData>>?) {
                lastCallFailed = false
                val items = ArrayList<MultiItemEntity>()
                result?.resp?.list?.forEach { items.add(QAItem(it)) }
                val hasNext = result?.resp?.hasNext ?: false
                if (!hasNext && (!refresh || items.isNotEmpty())) {
                    items.add(QAState(3))
                }
                setSuccessState()
                list.postValue(RefreshBean(refresh, true, hasNext, items))
            }

            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(RefreshBean(refresh, false, false,
                    if (refresh) ArrayList() else arrayListOf<MultiItemEntity>(QAState(2))))
            }
        }
    }
}

/** A question row of the Q&A page. */
class QAItem(val data: QAData) : MultiItemEntity {
    override fun getItemType() = 1
}

/** The row after the last one: 2 a failed page (tap to retry), 3 all shown. */
class QAState(private val type: Int) : MultiItemEntity {
    override fun getItemType() = type
}
