/*
 * Wraps a dialog so that invoking it with any image view dismisses that dialog, if it exists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView

import com.othershe.nicedialog.BaseNiceDialog

class CloseDialogListener(private val dialog: BaseNiceDialog?) : Function1<ImageView?, Unit> {
    override fun invoke(view: ImageView?) {
        dialog?.dismissAllowingStateLoss()
    }
}
