/*
 * Builds and shows a confirmation dialog with a title, a message or clickable link text, and up to
 * two buttons. Callers chain setters that only store values in fields, then show the dialog.
 * onCreate reads the type from the arguments and applies the margin. convertView receives the
 * inflated common_layout_selecet_dialog views, copies the stored values into them and wires the
 * buttons. The companion creators set type 0 for two buttons or type 1 to hide the first button,
 * and the alias setters map positive and confirm onto the second button.
 */
package com.melrotor.renlebex.app.kotlin.common.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import app.velvovo.LinkTextBean
import app.util3.ListUtils

class ConfirmDialog : BaseNiceDialog() {
    private var title: String? = null
    private var firstButtonText: String? = null
    private var secondButtonText: String? = null
    private var message: CharSequence? = null
    private var firstButtonListener: View.OnClickListener? = null
    private var secondButtonListener: View.OnClickListener? = null
    /**
     * Only onCreate assigns this, from the "type" argument. 0 shows both buttons and 1 hides the
     * first button and divider1. Every other field is set on this instance by the chained setters,
     * so those calls must happen before the dialog is shown.
     */
    private var dialogType = 0
    /**
     * For the three color fields, 0 means keep the layout's own color, and any other value goes to
     * setTextColor as it is. Because of this, fully transparent (0) cannot be chosen.
     */
    private var messageColor = 0
    private var firstButtonColor = 0
    private var secondButtonColor = 0
    private var items: List<LinkTextBean>? = null
    /**
     * When true, either button closes the dialog after its listener runs. When false, the caller
     * has to dismiss the dialog itself.
     */
    private var dismissOnClick = true
    /**
     * Read only in onCreate, where it becomes the dialog's side margin (dp).
     */
    private var height = 50
    /**
     * Applied to the ShadowLayout as the last step of convertView.
     */
    private var shadowRadius = 0
    private var messageGravity = Gravity.CENTER_HORIZONTAL
    private var titleGravity = Gravity.CENTER_HORIZONTAL

    override fun intLayoutId(): Int {
        return R.layout.common_layout_selecet_dialog
    }

    fun setSecondButton(secondButtonText: String?, secondButtonListener: View.OnClickListener?): ConfirmDialog {
        this.secondButtonText = secondButtonText
        this.secondButtonListener = secondButtonListener
        return this
    }

    fun setTitle(title: String?): ConfirmDialog {
        this.title = title
        return this
    }

    fun setTitleGravity(titleGravity: Int): ConfirmDialog {
        this.titleGravity = titleGravity
        return this
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        if (dialog == null || holder == null) {
            return
        }
        (holder.getView<View>(com.youth.banner.R.id.title) as TextView).visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        (holder.getView<View>(com.youth.banner.R.id.title) as TextView).gravity = titleGravity
        (holder.getView<View>(com.lordera.renlebex.bg.R.id.message) as TextView).gravity = messageGravity
        val messageTv = holder.getView<View>(com.lordera.renlebex.bg.R.id.message) as TextView
        if (messageColor != 0) {
            messageTv.setTextColor(messageColor)
        }
        if (firstButtonColor != 0) {
            (holder.getView<View>(R.id.tv_confirm) as TextView).setTextColor(firstButtonColor)
        }
        if (secondButtonColor != 0) {
            (holder.getView<View>(R.id.ok) as TextView).setTextColor(secondButtonColor)
        }
        // LinkMovementMethod lets taps on clickable spans in the message reach their handlers.
        // Without it, the link text built from items would not react to taps.
        messageTv.movementMethod = LinkMovementMethod.getInstance()
        val richTextLl = holder.getView<View>(R.id.ll_text_rich)
        // The text block hides only when there is neither a message nor any link items.
        richTextLl.visibility = if (TextUtils.isEmpty(message) && ListUtils.isNullOrEmpty(items)) View.GONE else View.VISIBLE
        // Title text is set only when it is non-empty. An empty title leaves the view hidden by
        // the visibility step above.
        if (!TextUtils.isEmpty(title)) {
            holder.setText(com.youth.banner.R.id.title, title)
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.text = message
        }
        // Link items are applied after the plain message, so when both are given they act on the
        // same TextView in that order. Links are colored text_green.
        if (!ListUtils.isNullOrEmpty(items)) {
            messageTv.setRichTextWithClick(items?.toMutableList<LinkTextBean?>(), "", ContextCompat.getColor(holder.convertView.context, R.color.text_green))
        }
        // Type 1 dialogs show no buttons
        if (1 == dialogType) {
            // Only the first button (tv_confirm) and divider1 are hidden. The second button (ok)
            // remains, which makes type 1 the single-button form.
            holder.getView<View>(R.id.tv_confirm).visibility = View.GONE
            holder.getView<View>(R.id.divider1).visibility = View.GONE
        }
        // Empty button text leaves whatever text the layout gives that button.
        if (!TextUtils.isEmpty(secondButtonText)) {
            holder.setText(R.id.ok, secondButtonText)
        }
        if (!TextUtils.isEmpty(firstButtonText)) {
            holder.setText(R.id.tv_confirm, firstButtonText)
        }
        // Both buttons get a click handler even when no listener was set. A null listener is
        // skipped, and the dialog still closes if dismissOnClick is true.
        holder.setOnClickListener(R.id.tv_confirm) {
            firstButtonListener?.onClick(it)
            if (dismissOnClick) {
                dialog.dismiss()
            }
        }
        holder.setOnClickListener(R.id.ok) {
            secondButtonListener?.onClick(it)
            if (dismissOnClick) {
                dialog.dismiss()
            }
        }
        (holder.getView<View>(R.id.shadow) as ShadowLayout).setShadowRadius(shadowRadius)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments this returns early, so dialogType stays 0 and setMargin(height) is
        // never called.
        val params = arguments ?: return
        // getInt yields 0 when "type" is missing, so such arguments act as the two-button type.
        dialogType = params.getInt("type")
        // height defaults to 50 and becomes the side margin. To change it, setHeight must be
        // called before the dialog is created.
        setMargin(height)
    }

    /**
     * Forwards to the fragment's setCancelable and returns this so the call can be chained.
     */
    fun cancelable(cancelable: Boolean): ConfirmDialog {
        super.setCancelable(cancelable)
        return this
    }

    fun setMessage(message: CharSequence?): ConfirmDialog {
        this.message = message
        return this
    }

    fun setMessageColor(messageColor: Int): ConfirmDialog {
        this.messageColor = messageColor
        return this
    }

    fun setMessageGravity(messageGravity: Int): ConfirmDialog {
        this.messageGravity = messageGravity
        return this
    }

    /**
     * Does not call the base setHeight, so it changes no dialog height. It only stores the value
     * that onCreate reads.
     */
    override fun setHeight(height: Int): ConfirmDialog {
        this.height = height
        return this
    }

    fun setShadowRadius(shadowRadius: Int): ConfirmDialog {
        this.shadowRadius = shadowRadius
        return this
    }

    fun setItems(items: List<LinkTextBean>?): ConfirmDialog {
        this.items = items
        return this
    }

    fun setFirstButtonColor(colorId: Int): ConfirmDialog {
        this.firstButtonColor = colorId
        return this
    }

    fun setFirstButton(firstButtonText: String?, firstButtonListener: View.OnClickListener?): ConfirmDialog {
        this.firstButtonListener = firstButtonListener
        this.firstButtonText = firstButtonText
        return this
    }

    /**
     * Calls the base setOutCancel, then returns this typed as ConfirmDialog so the chain keeps its
     * type.
     */
    override fun setOutCancel(enabled: Boolean): ConfirmDialog {
        super.setOutCancel(enabled)
        return this
    }

    fun setDismissOnClick(dismissOnClick: Boolean): ConfirmDialog {
        this.dismissOnClick = dismissOnClick
        return this
    }

    fun setSecondButtonColor(colorId: Int): ConfirmDialog {
        this.secondButtonColor = colorId
        return this
    }

    // The setters under the names the AlertDialogBuilder callers use: the second button is the
    // positive one (the one a single-button dialog keeps), the first the negative one.
    fun setContent(content: CharSequence?) = setMessage(content)

    fun setContentColor(color: Int) = setMessageColor(color)

    fun setContentGravity(gravity: Int) = setMessageGravity(gravity)

    fun setPositiveButton(text: String?, listener: View.OnClickListener?) = setSecondButton(text, listener)

    fun setNegativeButton(text: String?, listener: View.OnClickListener?) = setFirstButton(text, listener)

    /**
     * Confirm, like positive, is the second button. Cancel, like negative, is the first.
     */
    fun setConfirmButton(text: String?, listener: View.OnClickListener?) = setSecondButton(text, listener)

    fun setCancelButton(text: String?, listener: View.OnClickListener?) = setFirstButton(text, listener)

    companion object {
        // Type 0: both buttons are shown.
        fun newDefault() = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
            }
        }

        // Type 1: convertView hides the first button and divider1.
        fun newAlternate() = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        }

        /**
         * The names the screens open the two-button dialog by.
         */
        @JvmStatic fun newInstance() = newDefault()
        // Each creator builds a new instance with nothing cached, so every call yields a separate
        // dialog.
        @JvmStatic fun create() = newDefault()
        @JvmStatic fun builder() = newDefault()
        @JvmStatic fun doubleButtonDialog() = newDefault()
        @JvmStatic fun twoButtonDialog() = newDefault()
        @JvmStatic fun twoButtonBuilder() = newDefault()
        @JvmStatic fun createConfirmDialog() = newDefault()
        @JvmStatic fun createSimple() = newDefault()
        @JvmStatic fun confirm() = newDefault()
        @JvmStatic fun getInstance() = newDefault()

        /**
         * The names the screens open the single-button (notice) dialog by.
         */
        @JvmStatic fun singleButtonDialog() = newAlternate()
        @JvmStatic fun singleButtonBuilder() = newAlternate()
        @JvmStatic fun alert() = newAlternate()
        @JvmStatic fun newTipInstance() = newAlternate()
        @JvmStatic fun createTipDialog() = newAlternate()

        /** The dialog factory under the name AlertDialogBuilder.factory. */
        val factory get() = this

        // The same two creators under one-button and two-button names.
        @JvmStatic fun newOneButtonDialog() = newAlternate()
        @JvmStatic fun newTwoButtonDialog() = newDefault()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** The confirmation dialog under the name some screens build it by. */
typealias AlertDialogBuilder = ConfirmDialog
