/*
 * Applies the same guard to a pair of views: getValue returns null if the source or the target is
 * null, GONE or not attached to a window, checking the source first. Otherwise it delegates to
 * getValueImpl.
 */
package com.lordera.renlebex.animator.provider.transform

import android.annotation.SuppressLint
import android.os.Build
import android.view.View

abstract class BaseValueTransform<T> : ViewValueTransform<T> {

    @SuppressLint("ObsoleteSdkInt")
    private fun checkView(view: View?): Boolean {
        if (view == null)
            return false
        if (view.visibility == View.GONE)
            return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.isAttachedToWindow
        } else {
            view.windowToken != null
        }
    }

    override fun getValue(source: View?, target: View?): T? {
        if (!checkView(source))
            return null
        if (!checkView(target))
            return null

        return getValueImpl(source, target)
    }

    protected abstract fun getValueImpl(source: View?, target: View?): T
}
