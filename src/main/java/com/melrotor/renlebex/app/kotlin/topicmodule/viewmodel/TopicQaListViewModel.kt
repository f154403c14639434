package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * The Q&A tab of a topic page: the topic's list (sciItem.list.v2) asked for tab 2, whose rows are
 * questions (rcmdType 1) and answers (rcmdType 2).
 */
class TopicQaListViewModel : PagedViewModel<MultiItemEntity>() {
    private var socialId = 0L

    fun setSocialId(socialId: Long) {
        this.socialId = socialId
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("topicId", socialId)
        params.put("tabType", 2)
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<RecommendUgcItem>>>() {
            override fun onHttpFail(errorCode: Int, msg: String?) {
                onFailInViewModel(RefreshBean(refresh, false, true, ArrayList()))
            }

            override fun onHttpSuccess(apiResult: ApiResult<ListData<RecommendUgcItem>>?) {
                val rows = ArrayList<MultiItemEntity>()
                apiResult?.resp?.list?.let { rows.addAll(it) }
                onSuccessInViewModel(RefreshBean(refresh, true, apiResult?.resp?.hasNext ?: false, rows))
            }
        }
    }

    override fun getApi(): String = "sciItem.list.v2"
}
