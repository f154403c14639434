package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickThrottled

internal class DeletePopupView(context: Context, val clickCallback: (DeletePopupView) -> Unit) : AttachPopupView(context) {

    /**
     * super.onCreate() runs first. A throttled tap on llDelete then passes this popup instance to
     * clickCallback.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.llDelete).clickThrottled {
            clickCallback.invoke(this@DeletePopupView)
        }
    }

    override fun getImplLayoutId() = R.layout.layout_kotlin_popup_delete_comment
}
