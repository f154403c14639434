/*
 * Plugs the "dir.lesson.list" endpoint into PagedViewModel. Each CourseGroup page it returns is
 * turned into a RefreshBean, tagged with whether the request was a refresh.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import app.lesson.CourseGroup
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class LessonListViewModel : PagedViewModel<MultiItemEntity>() {

    override fun getApi(): String {
        return "dir.lesson.list"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CourseGroup>>>() {

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure passes on the refresh flag with success false, hasNext true and an
                // empty list.
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<CourseGroup>>?) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true, result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }
        }
    }

}
