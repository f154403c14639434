/*
 * Routes on a user-check response code: 1 opens another user's home page with userId and encId in
 * the bundle, 2 opens the current user's own page, and 0 shows a toast that the page is not open.
 * Any other code, or null data, does nothing.
 */
package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import app.toast.TextMessageHolder
import app.interview.UserCheckBean

class OtherUserHomeCallback(
    private val userId: Long,
    private val encId: String?
) : ApiCallback<ApiResult<UserCheckBean?>?>() {

    override fun onHttpSuccess(
        result: ApiResult<UserCheckBean?>?
    ) {
        // 1：打开他人主页，2：打开我的主页，0：未开放
        val data = result?.resp?.data
        if (data == 1) {
            RouteNavigator.buildRoute(
                RouteNavigator.resolveContext(),
                "/kz/route_other_user_home_page"
            )
                .withLong("com.melrotor.renlebex.bundle_USER_ID", userId)
                .withString("com.melrotor.renlebex.bundle_encId", encId)
                .navigation()
        } else if (data == 2) {
            RouteNavigator.openMyPage()
        } else if (data == 0) {
            TextMessageHolder.show("TA未开放个人主页")
        }
    }

    /**
     * Failures are ignored, so no page opens and nothing is shown.
     */
    override fun onHttpFail(code: Int, msg: String?) = Unit
}
