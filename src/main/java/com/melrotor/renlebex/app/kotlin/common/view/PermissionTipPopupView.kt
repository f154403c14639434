/*
 * Popup built on BasePopupView that writes the constructor's title and desc into its two text
 * views when it is created.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.melrotor.renlebex.app.R

class PermissionTipPopupView(
    context: Context,
    var title: String?,
    var desc: String?
) : BasePopupView(context) {

    override fun getInnerLayoutId(): Int {
        return R.layout.res_permission_popup_view
    }

    /**
     * Texts are copied once here; assigning title or desc later is not pushed to the views by this
     * class.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = desc
    }

}
