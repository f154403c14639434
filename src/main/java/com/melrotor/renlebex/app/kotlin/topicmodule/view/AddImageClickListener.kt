/*
 * Opens the image picker for as many images as the grid still has room for.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View

class AddImageClickListener(val activity: BaseEditTextActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.selectImages(activity.getSurplusSelectImageCount(), activity, true)
    }

}
