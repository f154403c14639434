/*
 * Activity base that inflates its content layout with data binding, keeps the binding in
 * rootBinding with the activity as lifecycle owner, and offers its root view as the inject target.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivityKx<T : ViewDataBinding> : BaseStateActivity() {
    lateinit var rootBinding: T

    override fun enableDataBinding(): Boolean {
        return true
    }

    override fun injectTarget(): View? {
        return rootBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because injectTarget reads rootBinding, which would throw
        // if read before this assignment.
        rootBinding = DataBindingUtil.setContentView(this, getContentLayout())
        rootBinding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
    }

}
