/*
 * Shows a permission tip popup: XPopup inflates the layout named by getInnerLayoutId, then
 * onCreate fills its title and description views.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.melrotor.renlebex.app.R

class PermissionTipPopupView(context: Context, var title: String? = "", var desc: String? = "") :
    BasePopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The title and desc values are read only here, at creation.
        findViewById<TextView>(R.id.tvPopTitle).text = title
        findViewById<TextView>(R.id.tvPopDesc).text = desc
    }

    override fun getInnerLayoutId() = R.layout.view_permission_tip_popup
}
