/*
 * Closes the given dialog when invoked, ignoring the ImageView argument; a null dialog does
 * nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import com.othershe.nicedialog.BaseNiceDialog

class OrderDismissListener(val dialog: BaseNiceDialog?) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        dialog?.dismissAllowingStateLoss()
    }

}
