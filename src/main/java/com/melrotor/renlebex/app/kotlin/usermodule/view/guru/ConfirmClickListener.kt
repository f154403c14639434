/*
 * Opens the help page using the context of the clicked view, and serves as the confirm action of
 * the posting-freeze dialog in GuruFragment.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.view.View
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator

internal object ConfirmClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        CommentNavigator.openHelpPage(view.context)
    }
}
