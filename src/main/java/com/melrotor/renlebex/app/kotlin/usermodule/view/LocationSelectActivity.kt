/*
 * The screen holds one city picked in a CompanyConditionView. The right title text stays gray
 * until a city code above 0 is chosen. Submitting posts that code through updateUserInfo with tag
 * value 1. UpdateUserInfoCallback echoes the tag in an EventMessage, and handleEventOnMainThread
 * reacts only to events carrying that same tag.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import analytics.ActiveLogRequest
import app.api.ApiClient
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.views.CompanyConditionView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Picks one city and posts its code to userCenterUpdateV2. The result comes back on the event bus
 * as an EventMessage with EVENT_UPDATE_USER_INFO_SUCCEED or EVENT_UPDATE_USER_INFO_FAILED.
 */
class LocationSelectActivity : BaseActivity() {


    private var cityCode: Long = 0
    private var cityName: String? = null

    private var haveCheckedCity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_select)
        setStatusBarLight()
        // The "/kz/bundle/have_checked_city" extra, default false, is copied into the picker's
        // multiSelect flag.
        haveCheckedCity = intent.getBooleanExtra("/kz/bundle/have_checked_city", false)
        refreshRightTextColor()
        findViewById<CompanyConditionView>(R.id.ccv_location).multiSelect = haveCheckedCity
        findViewById<CompanyConditionView>(R.id.ccv_location).setCuttrentType(0)
        findViewById<CompanyConditionView>(R.id.ccv_location).setOnConditionSelectListener { condition -> onConditionSelected(condition) }
        findViewById<TitleView>(R.id.vTitle).findViewById<SuperTextView>(R.id.tvRightText).setOnClickListener { v ->
            onSubmitClick(v)
        }
    }

    private fun refreshRightTextColor() {
        // c22 marks a usable choice, and color_ccc marks that no city code above 0 is set yet.
        val colorId = if (cityCode > 0) R.color.c22 else R.color.color_ccc
        findViewById<TitleView>(R.id.vTitle).findViewById<SuperTextView>(R.id.tvRightText).setTextColor(ColorUtils.getColor(colorId))
    }

    private fun onConditionSelected(condition: CompanyConditionView.Condition) {
        // Only selections flagged fromUser are kept. Any other selection resets the code to 0,
        // which greys the title text and makes submit show a toast instead of sending.
        if (condition.fromUser) {
            cityName = condition.cityName
            cityCode = condition.cityCode
        } else {
            cityCode = 0
            cityName = ""
        }
        refreshRightTextColor()
    }

    private fun onSubmitClick(v: View) {
        if (cityCode > 0L) {
            // The request body carries only the cityCode key.
            val params = Params<String, Any>()
            params.put("cityCode", cityCode)
            showPorgressDailog("", true)
            // Tag value 1 comes back as the event data, which is what lets handleEventOnMainThread
            // react to it.
            updateUserInfo(params, 1)
            UserManager.refreshPersonInfo()
            ActiveLogRequest.builder().point("user-info-edit-city").build().send()
        } else {
            ToastUtils.show("请选择城市")
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(event: EventMessage) {
        // EVENT_GD_LOCATION_CHANGE only reloads the city list. The EVENT_UPDATE_USER_INFO_FAILED
        // and EVENT_UPDATE_USER_INFO_SUCCEED branches need Int data equal to 1.
        if (event.code == BaseEvent.EVENT_GD_LOCATION_CHANGE) {
            // The city list reloads whatever data the event carries.
            findViewById<CompanyConditionView>(R.id.ccv_location).refreshInBackground()
        } else if (event.data is Int) {
            if (event.data == 1) {
                if (event.code == BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED) {
                    dismissProgressDialog()
                    finish()
                    // Sends the chosen city name with EVENT_REFRESH_LOCATION to other listeners
                    // once this screen closes.
                    EventBus.getDefault().post(EventMessage(cityName, BaseEvent.EVENT_REFRESH_LOCATION))
                } else if (event.code == BaseEvent.EVENT_UPDATE_USER_INFO_FAILED) {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Turns the HTTP outcome into an EventMessage whose data is value. A value of -1 posts no
     * event, and on failure it also shows no toast.
     */
    class UpdateUserInfoCallback constructor(private val value: Int) : ApiCallback<ApiResult<Any>>() {

        override fun onHttpFail(code: Int, reason: String) {
            if (value != -1) {
                // The server-supplied reason is shown to the user before the failure event is
                // posted.
                ToastUtils.show(reason)
                EventBus.getDefault().post(EventMessage(value, BaseEvent.EVENT_UPDATE_USER_INFO_FAILED))
            }
        }

        override fun onHttpSuccess(result: ApiResult<Any>) {
            if (value != -1) {
                EventBus.getDefault().post(EventMessage(value, BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED))
            }
        }
    }

    /**
     * Sends the update asynchronously, so the result arrives later through the event bus rather
     * than as a return value.
     */
    fun updateUserInfo(params: Params<String, Any>, value: Int) {
        ApiClient.getInstance().postAsync("userCenterUpdateV2", params, UpdateUserInfoCallback(value))
    }


    override fun enableEventBus(): Boolean {
        return true
    }
}
