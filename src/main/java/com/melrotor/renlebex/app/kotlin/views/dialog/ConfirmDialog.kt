/*
 * Builds a confirmation dialog on the NiceDialog library, with texts, message colour, gravity and
 * click handlers set through chainable setters. A companion factory stores a type in the arguments
 * bundle, and onCreate reads it back. convertView then copies the fields into the inflated views
 * and uses type to hide the cancel button in single-button dialogs. The fields reach the views
 * only when convertView runs. Each button click runs its optional listener and then dismisses the
 * dialog.
 */
package com.melrotor.renlebex.app.kotlin.views.dialog

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R

class ConfirmDialog : BaseNiceDialog() {

    /**
     * 1 means a single OK button and 0 means OK plus cancel. It is read from the arguments bundle
     * in onCreate.
     */
    private var type = 0
    private var title: String? = null
    private var message: CharSequence? = null
    private var okText: String? = null
    private var cancelText: String? = null
    private var cancelListener: View.OnClickListener? = null
    private var okListener: View.OnClickListener? = null
    /**
     * Zero is treated as unset, so the layout's own text colour is kept; a colour whose value is
     * exactly 0 cannot be applied.
     */
    private var messageColor: Int = 0
    /**
     * Applied through setMargin in onCreate, and only when arguments exist.
     */
    private var margin = 50
    private var gravity = Gravity.CENTER_HORIZONTAL


    fun setTitle(title: String?): ConfirmDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence?): ConfirmDialog {
        this.message = message
        return this
    }

    /**
     * Sets the gravity of the message text.
     */
    fun setGravity2(gravity: Int): ConfirmDialog {
        this.gravity = gravity
        return this
    }

    fun setMessageColor(messageColor: Int): ConfirmDialog {
        this.messageColor = messageColor
        return this
    }

    fun setCancelButton(text: String?, listener: View.OnClickListener?): ConfirmDialog {
        this.cancelListener = listener
        this.cancelText = text
        return this
    }

    fun setOkButton(text: String?, listener: View.OnClickListener?): ConfirmDialog {
        this.okText = text
        this.okListener = listener
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog built with the bare constructor has no arguments, so type stays 0 (two buttons)
        // and setMargin is never called.
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getInt("type")
            setMargin(margin)
        }
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // Without both a holder and a dialog, nothing can be bound or dismissed, so the views keep
        // their layout defaults.
        if (dialog == null || holder == null) {
            return
        }
        val title = holder.getView<TextView>(R.id.title)
        // A null or empty title hides the view rather than leaving a blank row. The message below
        // follows the same rule.
        title.visibility = if (TextUtils.isEmpty(this.title)) View.GONE else View.VISIBLE
        val message = holder.getView<TextView>(R.id.message)
        message.gravity = gravity
        val messageView = holder.getView<View>(R.id.message) as TextView
        if (messageColor != 0) {
            messageView.setTextColor(messageColor)
        }
        // LinkMovementMethod lets clickable spans in a Spanned message react to taps. This is why
        // message is a CharSequence rather than a String.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        val messageV2 = holder.getView<TextView>(R.id.message)
        messageV2.visibility = if (TextUtils.isEmpty(this.message)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(this.title)) {
            holder.setText(R.id.title, this.title)
        }
        if (!TextUtils.isEmpty(this.message)) {
            messageView.text = this.message
        }
        // Single-button dialog: hide the cancel button and its divider
        if (1 == type) {
            holder.getView<View>(R.id.cancel).visibility = View.GONE
            holder.getView<View>(R.id.divider1).visibility = View.GONE
        }
        // An empty or null button text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(okText)) {
            holder.setText(R.id.ok, okText)
        }
        if (!TextUtils.isEmpty(cancelText)) {
            holder.setText(R.id.cancel, cancelText)
        }
        // The caller's listener runs before dismiss, so it still sees the dialog open. A null
        // listener just closes the dialog.
        holder.setOnClickListener(R.id.cancel, View.OnClickListener {
            if (null != this.cancelListener) this.cancelListener!!.onClick(it)
            dialog.dismiss()
        })
        holder.setOnClickListener(R.id.ok, View.OnClickListener {
            if (null != this.okListener) this.okListener!!.onClick(it)
            dialog.dismiss()
        })
    }

    override fun intLayoutId(): Int {
        return R.layout.confirm_dialog_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Type 1 makes convertView hide the cancel button and divider1.
         */
        fun newSingleButton(): ConfirmDialog {
            val arguments = Bundle()
            arguments.putInt("type", 1)
            val dialog = ConfirmDialog()
            dialog.arguments = arguments
            return dialog
        }

        fun newDoubleButton(): ConfirmDialog {
            val arguments = Bundle()
            arguments.putInt("type", 0)
            val dialog = ConfirmDialog()
            dialog.arguments = arguments
            return dialog
        }
    }
}
