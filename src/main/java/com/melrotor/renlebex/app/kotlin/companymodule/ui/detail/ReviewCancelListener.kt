/*
 * Click listener that only dismisses the CommonDialog it was built with and does nothing else.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import com.melrotor.renlebex.app.module.dialog.CommonDialog

class ReviewCancelListener(private val dialog: CommonDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
