/*
 * Reads a value from one view, or null when unavailable.
 */
package com.lordera.renlebex.animator.provider.property

import android.view.View

interface IViewPropertyValue <T>{
    fun getValue(view:View?): T?
}
