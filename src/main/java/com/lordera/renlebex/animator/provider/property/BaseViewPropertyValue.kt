/*
 * Reads a value from a view in two steps. getValue returns null unless the view is non-null, not
 * GONE and attached to a window. Only then does it call the subclass's getValueImpl.
 */
package com.lordera.renlebex.animator.provider.property

import android.annotation.SuppressLint
import android.os.Build
import android.view.View

abstract class BaseViewPropertyValue<T> : IViewPropertyValue<T?> {

    @SuppressLint("ObsoleteSdkInt")
    private fun checkView(view: View?): Boolean {
        if (view == null)
            return false
        if (view.visibility == View.GONE)
            return false
        // Before KitKat, a non-null window token is taken as attachment.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.isAttachedToWindow
        } else {
            view.windowToken != null
        }
    }

    override fun getValue(view: View?): T? {
        if (!checkView(view))
            return null

        return getValueImpl(view)
    }

    protected abstract fun getValueImpl(view: View?): T
}
