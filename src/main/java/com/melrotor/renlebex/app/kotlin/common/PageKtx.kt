package com.melrotor.renlebex.app.kotlin.common

import androidx.fragment.app.Fragment
import com.melrotor.renlebex.app.utils.toast.ToastUtils

/** Closes the screen that holds the fragment. */
fun finishPage(fragment: Fragment) {
    fragment.activity?.finish()
}

/** Shows a short toast from a fragment. */
fun showToast(fragment: Fragment, text: String?) {
    ToastUtils.show(text)
}
