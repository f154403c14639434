/*
 * Shows the praise row in an XPopup AttachPopupView built from kz_multi_praise_pop_layout.
 * onCreate hands the row its two callbacks: a release over an option passes that option to
 * confirmCallback, and the row's cancelCallback, onCancel, then dismisses the popup.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R

class KZMultiPraisePopupWindow(
    val touchX: Float, val touchY: Float,
    context: Context, var confirmCallback: ((PraiseItem) -> Unit)?): AttachPopupView(context) {

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun getCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) ?: return null }

    override fun getImplLayoutId(): Int {
        return R.layout.kz_multi_praise_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        (this.getCachedView(R.id.kzMultiPraise) as KZMultiPraiseLayout).
        cancelCallback = ::onCancel

        (this.getCachedView(R.id.kzMultiPraise) as KZMultiPraiseLayout).
        confirmCallback = confirmCallback
    }

    private fun onCancel() {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
