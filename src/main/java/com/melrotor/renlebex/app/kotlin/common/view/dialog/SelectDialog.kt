/*
 * Builds a bottom-anchored list dialog with an optional title, one row per SelectItem and a cancel
 * text, and reports the choice through SelectCallback. build must run before show, because show
 * uses the lateinit dialog that build assigns. The view setup runs in the convert listener, which
 * also fills titleView, dividerView and listView, so these stay null until the dialog's view is
 * created.
 */
package com.melrotor.renlebex.app.kotlin.common.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import app.ui.extensions.setVisibleOrGone

class SelectDialog {
    lateinit var dialog: BaseNiceDialog
    var titleView: TextView? = null
    var dividerView: View? = null
    var listView: ListView? = null

    /**
     * Returns this so show can follow in the same chain.
     */
    fun build(titleStr: String, list: List<SelectItem>, cancelStr: String, callback: SelectCallback?):
            SelectDialog {

        dialog = NiceDialog.init()
            .setLayoutId(R.layout.common_layout_select_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    titleView = holder.getView<View>(R.id.tv_title) as TextView
                    dividerView = holder.getView<View>(R.id.view_divider)
                    // Title and divider hide only when titleStr is exactly empty; blank text such
                    // as spaces keeps them visible.
                    dividerView?.setVisibleOrGone(visible = "" != titleStr)
                    titleView?.setVisibleOrGone(visible = "" != titleStr)
                    holder.setText(R.id.tv_title, titleStr)
                    holder.setText(R.id.tv_cancel, cancelStr)
                    // onCancel is called only from this click, before the dismiss. Closing the
                    // dialog any other way, such as an outside tap, does not reach it.
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        callback?.onCancel()
                        dialog?.dismiss()
                    }
                    listView = holder.getView<View>(R.id.list_view) as ListView
                    listView?.adapter = ItemAdapter(list)
                    // The item is read from list by index rather than from the adapter, whose
                    // getItem returns null. The dialog closes before the callback runs.
                    listView?.setOnItemClickListener { _, _, i, _ ->
                        dialog?.dismiss()
                        callback?.onItemSelected(i, list[i])
                    }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(true)
            .setOutCancel(true)
            .setAnimStyle(R.style.dialog_select)
        return this
    }

    /** build under the name the gender pickers call. */
    fun showList(titleStr: String, list: List<SelectItem>, cancelStr: String, callback: SelectCallback?) =
        build(titleStr, list, cancelStr, callback)

    /**
     * Binds each SelectItem's text to tv_text in common_item_dialog. getItem and getItemId return
     * fixed values, so lookups go through the list passed to build.
     */
    private class ItemAdapter(private var items: List<SelectItem>?) : BaseAdapter() {
        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(i: Int): Any? {
            return null
        }

        override fun getItemId(i: Int): Long {
            return 0
        }

        override fun getView(i: Int, view: View?, parent: ViewGroup): View {
            // Reuses a recycled row view when one is given and inflates common_item_dialog only
            // otherwise.
            val v = view ?: LayoutInflater.from(parent.context).inflate(R.layout.common_item_dialog, null)
            val item = items!![i]
            val text = item.getText()
            v.findViewById<TextView>(R.id.tv_text).text = text
            return v
        }

    }

    /**
     * Throws if build has not been called yet, since dialog is lateinit.
     */
    fun show(context: FragmentActivity) {
        dialog.show(context.supportFragmentManager)
    }


    /**
     * Wraps a plain string as a SelectItem whose text is that string.
     */
    data class DefaultDialogBean(private var content: String) : SelectItem {
        override fun getText(): String {
            return content
        }
    }

    interface SelectItem {
        fun getText(): String
    }

    interface SelectCallback {
        fun onItemSelected(index: Int, item: SelectItem)
        fun onCancel()
    }
}
