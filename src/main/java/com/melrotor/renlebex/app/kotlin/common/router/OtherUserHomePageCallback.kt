/*
 * Opens a user page based on the user check response. Data 1 opens the other user's home page with
 * both ids, 2 opens the current user's My page, and 0 shows a toast saying the profile is not
 * open.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserCheckBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

class OtherUserHomePageCallback(
    private val userId: Long,
    private val encUserId: String?
) : HttpCallBack<ApiResult<UserCheckBean>>() {
    override fun onHttpSuccess(result: ApiResult<UserCheckBean>?) {
        // A null result, a null response or any other value does nothing.
        when (result?.resp?.data) {
            1 -> {//去他人主页
                KzRouter.getRouter(KzRouter.getContext(), "/kz/route_other_user_home_page")
                    .putExtra("com.melrotor.renlebex.bundle_USER_ID", userId)
                    .putExtra("com.melrotor.renlebex.bundle_encId", encUserId)
                    .start()
            }

            2 -> {//去我的页
                KzRouter.intentMy()
            }

            0 -> {
                T.ss("TA未开放个人主页")
            }
        }
    }

    /**
     * A failed request shows nothing and opens no page.
     */
    override fun onHttpFail(code: Int, reason: String?) {}
}
