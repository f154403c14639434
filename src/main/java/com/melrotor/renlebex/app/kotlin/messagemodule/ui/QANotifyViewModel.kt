package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * Pages the question-and-answer notices (invitations, answers to my questions) from
 * "messageInviteV2", the op the built notice tab's InviteAnswerPresenter reads, as CommentData rows.
 */
class QANotifyViewModel : PagedViewModel<MultiItemEntity>() {

    override fun getApi(): String {
        return "messageInviteV2"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CommentData>>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ListData<CommentData>>?) {
                val rows = ArrayList<MultiItemEntity>()
                apiResult?.resp?.list?.forEach { rows.add(it) }
                list.postValue(RefreshBean(refresh, true, apiResult?.resp?.hasNext ?: true, rows))
            }

            override fun onHttpFail(errorCode: Int, msg: String?) {
                list.value = RefreshBean(refresh, false, true, ArrayList())
            }
        }
    }
}
