/*
 * An image that toggles between two subscribe icons and reports taps. Each tap first sends a
 * subscribe_button_click analytics event. It then calls the callback with true when not
 * subscribed, or with false when subscribed. Taps never change the state themselves; only
 * setSubscribeDefaultStatus updates the flag and the icon.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import com.melrotor.renlebex.app.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import analytics.ActiveLogRequest
import com.blankj.utilcode.util.AppUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.utils.permission.PermissionUtils

class SubscribeCompanyImageView : AppCompatImageView {
    /**
     * Starts false to match the default icon set in the constructor.
     */
    private var subscribed = false
    /**
     * Defaults to a no-op, so taps before assignment only log.
     */
    var onSubscirbeViewClickCallback: (subscribe: Boolean) -> Unit = {}
    var needOpenNotification = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setImageResource(R.mipmap.ic_subscribe_company)
        setClickListener("登录后订阅", false) {
            ActiveLogRequest.builder()
                .action("subscribe_button_click")
                .build()
                .send()
            if (!subscribed) {
                // If notifications are off and needOpenNotification is set, the tap opens app
                // settings and the callback is skipped.
                if (!PermissionUtils.isNotificationEnabled() && needOpenNotification) {
                    AppUtils.launchAppDetailsSettings()
                } else {
                    onSubscirbeViewClickCallback(true)
                }
            } else {
                onSubscirbeViewClickCallback(false)
            }
        }
    }

    fun setSubscribeDefaultStatus(subscribeStatus: Boolean) {
        subscribed = subscribeStatus
        if (subscribed) {
            setImageResource(R.mipmap.ic_subscribe_company_done)
        } else {
            setImageResource(R.mipmap.ic_subscribe_company)
        }
    }
}
