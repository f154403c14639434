/*
 * Derives a value from a source and a target view, or null.
 */
package com.lordera.renlebex.animator.provider.transform

import android.view.View

interface ViewValueTransform <T> {
    fun getValue(source: View?, target: View?): T?
}
