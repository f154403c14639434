package com.melrotor.renlebex.app.kotlin.common.view.textview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A number field that shows what is typed with thousands separators, e.g. 12345 as 12,345;
 * realNumberString gives the digits alone, "0" while the field is empty.
 */
class MaskNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var masking = false

    val realNumberString: String
        get() = text?.filter { it.isDigit() }?.toString()?.trimStart('0')?.ifEmpty { "0" } ?: "0"

    init {
        // Digits are typed; the separators come from the mask.
        keyListener = DigitsKeyListener.getInstance("0123456789,")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (masking || s == null) return
                val digits = s.filter { it.isDigit() }.toString().trimStart('0')
                val masked = digits.reversed().chunked(3).joinToString(",").reversed()
                if (masked != s.toString()) {
                    masking = true
                    s.replace(0, s.length, masked)
                    masking = false
                }
            }
        })
    }
}
