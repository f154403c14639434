/*
 * Shows a status label whose background and text colour depend on a status code. The label's text
 * comes from a message or a fallback text. setStatus picks one of three private style helpers, and
 * each helper looks up the same label again. It then sets the text, or hides the label while
 * keeping its space.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R

class ChangeStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private lateinit var statusView: View

    init {
        inflateView(context, attrs, defStyleAttr)
    }

    private fun inflateView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // With attachToRoot true, inflate returns the root, so statusView is this FrameLayout
        // itself and the lookups search its children.
        statusView = LayoutInflater.from(context).inflate(
            R.layout.view_company_status, this, true
        )
    }

    private fun applySuccessStyle() {
        statusView.findViewById<TextView>(R.id.txViewStatus).run {
            setBackgroundResource(R.drawable.bg_shape_r2_solid_green)
            setTextColor(Color.parseColor("#0AB76D"))
        }
    }

    private fun applyGrayStyle() {
        statusView.findViewById<TextView>(R.id.txViewStatus).run {
            setBackgroundResource(R.drawable.bg_shape_r2_solid_grey)
            setTextColor(Color.parseColor("#AAAAAA"))
        }
    }

    private fun applyErrorStyle() {
        statusView.findViewById<TextView>(R.id.txViewStatus).run {
            setBackgroundResource(R.drawable.bg_shape_r2_solid_pink)
            setTextColor(Color.parseColor("#FF5C5B"))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setStatus(status: Int?, updateStatusMsg: String?, defaultText: String) {
        val statusView = this.statusView.findViewById<TextView>(R.id.txViewStatus)
        // The status decides the style: 1 gives the success style, 2 the error style, and null or
        // any other value the grey style. For example, setStatus(2, null, "X") gives the error
        // style with the text "X".
        when (status) {

            1 -> {
                applySuccessStyle()
            }

            2 -> {
                applyErrorStyle()
            }

            else -> {
                applyGrayStyle()
            }
        }

        // Visibility is reset on every call, so a label hidden by an earlier call can show again.
        statusView.visibility = View.VISIBLE
        // A message that is not blank always wins. With a null or blank message, only an exactly
        // empty defaultText hides the label, and the label then keeps its earlier text. A
        // defaultText of " " is still shown.
        if (updateStatusMsg.isNullOrBlank()) {
            if (defaultText == "") statusView.visibility = View.INVISIBLE
            else statusView.text = defaultText
        } else {
            statusView.text = updateStatusMsg
        }

    }
}
