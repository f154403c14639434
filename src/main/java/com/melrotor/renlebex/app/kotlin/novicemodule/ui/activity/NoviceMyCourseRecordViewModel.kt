/*
 * Loads the user's finished-lesson record as one object, even though it extends the refresh-list
 * model. The callback does not build a RefreshBean. It posts the vo to resultBean and drives
 * initState straight to SUCCESS or RETRY.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.novicemodule.MyCourseRecordBean
import com.melrotor.renlebex.app.kotlin.novicemodule.MyCourseRecordJsonBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult

import okhttp3.Callback

class NoviceMyCourseRecordViewModel : BaseRefreshListModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "user.lesson.done.record"
    }

    var resultBean: MutableLiveData<MyCourseRecordBean?> = MutableLiveData()

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<MyCourseRecordJsonBean>>() {
            override fun onHttpSuccess(result: ApiResult<MyCourseRecordJsonBean>?) {
                // postValue lets the callback run off the main thread; a missing vo is posted as
                // null and the load still counts as a success.
                resultBean.postValue(result?.resp?.vo)
                initState.postValue(LoadState.SUCCESS)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // resultBean is left as it was, so observers see only the state change.
                initState.postValue(LoadState.RETRY)
            }
        }
    }
}
