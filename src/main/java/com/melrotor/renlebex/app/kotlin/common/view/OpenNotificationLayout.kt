/*
 * Prompts the user to enable notifications. init inflates the layout, and initView then fills the
 * title and subtitle from XML attributes and wires the button. Tapping it opens the app's details
 * settings and then runs clickCallback. refreshPermissionState sets visibility from the current
 * permission, and only when it is called.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.utils.permission.PermissionUtils

class OpenNotificationLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so a click before this is assigned only opens the app's settings.
     */
    var clickCallback: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.open_notification_layout, this, true)
        // Inflation must come first because initView looks up the inflated children by id.
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OpenNotificationLayout, defStyleAttr, 0)
        var layoutIndex = 1
        // Index 1 of the styleable array fills the title, and index 0 below fills the subtitle. A
        // missing attribute gives null.
        val openNotificationTitle = typedArray.getString(layoutIndex)
        findViewById<TextView>(R.id.tvOpenNotificationTitle).text = openNotificationTitle
        layoutIndex = 0
        val openNotificationSubTitle = typedArray.getString(layoutIndex)
        findViewById<TextView>(R.id.tvOpenNotificationSubTitle).text = openNotificationSubTitle
        // Recycled once both strings are read, since the click wiring below needs no attributes.
        typedArray.recycle()
        findViewById<SuperTextView>(R.id.btOpenNotification).onViewClick {
            AppUtils.launchAppDetailsSettings()
            clickCallback()
        }
    }

    // Hidden once notifications are enabled, shown otherwise.
    fun refreshPermissionState() {
        val isNotificationEnabled = PermissionUtils.isNotificationEnabled()
        if (isNotificationEnabled) {
            this.goneView()
        } else {
            this.visibleView()
        }
    }
}
