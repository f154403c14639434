/*
 * Click listener that first dismisses the dialog and then asks the review detail activity to
 * toggle its follow state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import com.melrotor.renlebex.app.module.dialog.CommonDialog

class ReviewDismissListener(
    private val dialog: CommonDialog,
    private val activity: ReviewDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.toggleFollow()
    }
}
