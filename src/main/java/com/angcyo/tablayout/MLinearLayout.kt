/*
 * A LinearLayout that also implements Checkable by keeping a plain boolean flag.
 */
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout

class MLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Only stores the flag; nothing here redraws the view or notifies listeners.
     */
    override fun setChecked(b: Boolean) {
        checked = b
    }

    override fun toggle() {
        checked = !checked
    }
}
