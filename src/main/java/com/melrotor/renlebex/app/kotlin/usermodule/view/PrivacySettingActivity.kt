/*
 * Drives the privacy settings screen: a recommendation switch kept in step with the server, plus
 * rows that open the permission screen and the personal info page. The switch listener is attached
 * first; then the current status is fetched and applied without firing that listener. Each user
 * toggle sends the new status. On success it is broadcast through LiveEventBus, and on failure the
 * switch is flipped back, again without firing the listener.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import app.api.ApiClient
import app.interview.RecommendSwitchStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import home.recommend.ShowStatus
import app.ui.extensions.setStatusBarLight

/**
 * 隐私设置页面
 */
class PrivacySettingActivity : BaseStateActivity() {
    override fun getContentLayout(): Int {
        return R.layout.user_activity_privacy_setting
    }

    override fun injectTarget(): View? {
        return null
    }

    /**
     * 加载推荐开关状态（type=1 推荐设置，status 0-开启 1-关闭）
     */
    private fun loadRecommendStatus() {
        val params = Params<String, Any>()
        params["type"] = 1
        ApiClient.getInstance().postAsync(
            "user.setting.status",
            params,
            object : ApiCallback<ApiResult<RecommendSwitchStatus>>() {
                override fun onHttpSuccess(apiResult: ApiResult<RecommendSwitchStatus>?) {
                    apiResult?.resp?.let { resp ->
                        setRecommendChecked(resp.status == 0)
                    }
                }

                override fun onHttpFail(errorCode: Int, reason: String) {
                    // 保持默认状态或不改
                }
            }
        )
    }

    private fun setRecommendChecked(checked: Boolean) {
        // If the switch is not in the layout, this returns without doing anything.
        val sc = findViewById<Switch>(R.id.scRecommend) ?: return
        // Detaching first keeps this programmatic change away from onRecommendSwitched, which
        // would otherwise send it to the server as if the user had made it. The listener is
        // restored afterwards.
        sc.setOnCheckedChangeListener(null)
        sc.isChecked = checked
        sc.setOnCheckedChangeListener(this::onRecommendSwitched)
    }

    private fun onRecommendSwitched(switch: CompoundButton, status: Boolean) {
        updateRecommendStatus(status)
    }

    private fun updateRecommendStatus(status: Boolean) {
        val params = Params<String, Any>()
        params["type"] = 1
        // The mapping is inverted: on sends 0 and off sends 1. For example, turning the switch off
        // sends status 1.
        params["status"] = if (status) 0 else 1
        ApiClient.getInstance().postAsync(
            "user.setting.modify",
            params,
            object : ApiCallback<ApiResult<*>?>() {
                override fun onHttpSuccess(t: ApiResult<*>?) {
                    // Other listeners keyed by the ShowStatus class name hear of the change only
                    // after the server accepts it. On failure nothing is posted, and the switch
                    // is set back.
                    LiveEventBus.get<ShowStatus>(ShowStatus::class.java.name).post(ShowStatus(status))
                }

                override fun onHttpFail(errorCode: Int, reason: String) {
                    // Example: the user turns the switch on (status true) and the request fails,
                    // so the switch is set back to off. Because setRecommendChecked detaches the
                    // listener, this revert sends no second request.
                    setRecommendChecked(!status)
                }
            }
        )
    }

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // Registered before loadRecommendStatus; a loaded state is applied with this listener
        // detached.
        findViewById<Switch>(R.id.scRecommend).setOnCheckedChangeListener(this::onRecommendSwitched)
        loadRecommendStatus()

        findViewById<RelativeLayout>(R.id.rlPermission).onClick {
            AppRouter.openPermissionSetting()
        }

        //信息下载
        findViewById<RelativeLayout>(R.id.rvInfoExport).onClick {
            AppRouter.openPersonalInfo(this, false)
        }
    }
}
