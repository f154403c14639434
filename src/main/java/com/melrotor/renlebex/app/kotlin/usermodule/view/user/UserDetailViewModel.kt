package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * The logged-in user's home page: the user's detail, the page background (backgroundUrl) and the
 * backgrounds offered in its change dialog. The last detail is kept for the whole process, so a
 * page opened again shows it at once while it is fetched anew; reset/clearCache drop it.
 */
class UserDetailViewModel : BaseViewModel() {
    var editable: Boolean = true
    var gender: Int = 0
    var backgroundUrl: String? = null
    val backgroundUrls: MutableList<String> = mutableListOf()
    val userInfoLiveData: MutableLiveData<PersonInfo> = MutableLiveData()

    init {
        cached?.let { show(it) }
    }

    fun fetchUserDetail() {
        ApiClient.getInstance().postAsync(
            "user.detail.self.v5",
            Params<String, Any>(),
            object : ApiCallback<ApiResult<MyUserDetailResp>>() {
                override fun onHttpSuccess(result: ApiResult<MyUserDetailResp>?) {
                    val resp = result?.resp
                    val vo = resp?.vo
                    if (vo == null) {
                        setRetryState()
                        return
                    }
                    resp.backgroundImgs?.let {
                        backgroundUrls.clear()
                        backgroundUrls.addAll(it)
                    }
                    cached = vo
                    setSuccessState()
                    show(vo)
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    setRetryState()
                }
            })
    }

    /** Sets the page background to [url]; the page shows it once the server has taken it. */
    fun updateBackground(url: String?) {
        if (url.isNullOrEmpty() || url == backgroundUrl) return
        val params = Params<String, Any>()
        params.put("backgroundImg", url)
        ApiClient.getInstance().postAsync(
            "user.background.update",
            params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>?) {
                    fetchUserDetail()
                }

                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    private fun show(vo: PersonInfo) {
        gender = vo.gender
        backgroundUrl = vo.backgroundImg
        userInfoLiveData.value = vo
    }

    companion object {
        private var cached: PersonInfo? = null

        @JvmStatic
        fun reset() {
            cached = null
        }

        @JvmStatic
        fun clearCache() = reset()
    }
}
