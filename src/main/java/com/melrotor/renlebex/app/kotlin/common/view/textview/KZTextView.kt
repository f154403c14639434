package com.melrotor.renlebex.app.kotlin.common.view.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in the app's own typeface (assets/renlebex.otf), used for figures such as salaries
 * and counts.
 */
class KZTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = appTypeface(context)
    }

    private companion object {
        private var cached: Typeface? = null

        fun appTypeface(context: Context): Typeface =
            cached ?: Typeface.createFromAsset(context.applicationContext.assets, "renlebex.otf").also { cached = it }
    }
}
