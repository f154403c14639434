/*
 * Top-level and extension helpers that build the app's dialogs and show them on a FragmentManager.
 * The bottom list dialog and the agreement dialog are NiceDialog layouts whose views are filled in
 * convertView. In both, each wired click first dismisses the dialog with dismissAllowingStateLoss
 * and then runs the caller's callback. The confirm dialogs wrap ConfirmDialog.
 * showUserAgreementDialog assembles a list of LinkTextBean segments, passes it through
 * showConfirmDialog, and exits the app when the user declines.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import app.push.AppConstants
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

/***底部弹出普通提示list弹窗**/
fun showBottomListDialog(
    list: MutableList<ListDialogItem>, cancelClick: () -> Unit,
    fragmentManager: FragmentManager
) {
    // Outside taps may close this dialog, and that path never calls cancelClick, because only the
    // cancel view invokes it.
    val dialog = NiceDialog.init()
    dialog.setLayoutId(R.layout.dialog_list_bottom)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                // Any item tap closes the dialog through this callback, after the item's own
                // clickCallBack has run inside ListDialogItemAdapter.
                val adapter = ListDialogItemAdapter {
                    dialog.dismissAllowingStateLoss()
                }
                val rv: RecyclerView = holder.getView(R.id.rvDialogBottom)
                rv.adapter = adapter
                adapter.setNewData(list)
                // Cancel dismisses first and then calls cancelClick, so the callback runs while
                // the dialog is already closing.
                holder.setOnClickListener(R.id.tvCancelListBottom) {
                    dialog.dismissAllowingStateLoss()
                    cancelClick.invoke()
                }
            }
        })
        .setDimAmount(0.5F)
        .setShowBottom(true)
        .setOutCancel(true)
        .show(fragmentManager)
}

/***用户协议弹窗**/
fun FragmentActivity.showAgreementDialog(
    cancelClick: () -> Unit,
    confirmClick: () -> Unit, linkClick: () -> Unit,
    title: String, userProtocol: String? = "", cancelText: String? = "", confirmText: String? = "",
    linkList: MutableList<LinkTextBean>? = mutableListOf()
) {
    // Outside taps do not close this dialog, so the user closes it through the confirm, cancel or
    // protocol views.
    val dialog = NiceDialog.init()
    dialog.setLayoutId(R.layout.dialog_user_agreement)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.convertView.findViewById<TextView>(R.id.tvBottomTitle).text = title
                holder.convertView.findViewById<SuperTextView>(R.id.tvConfirm).text = confirmText
                holder.convertView.findViewById<SuperTextView>(R.id.tvCancel).text = cancelText
                // A non-empty userProtocol wins over linkList, and linkList decides only when
                // userProtocol is empty, where it is shown as clickable rich text. When both are
                // empty, the protocol view stays gone. For example, userProtocol = "" with two
                // links shows the two links.
                if (userProtocol.isNullOrEmpty()) {
                    holder.convertView.findViewById<TextView>(R.id.tvUserProtocol).goneView()
                    if (linkList.isNullOrEmpty()) {
                        holder.convertView.findViewById<TextView>(R.id.tvUserProtocol).goneView()
                    } else {
                        holder.convertView.findViewById<TextView>(R.id.tvUserProtocol).visibleView()
                        holder.convertView.findViewById<TextView>(R.id.tvUserProtocol).setRichTextWithClick(linkList.toMutableList<LinkTextBean?>(), "")
                    }
                } else {
                    holder.convertView.findViewById<TextView>(R.id.tvUserProtocol).visibleView()
                    holder.convertView.findViewById<TextView>(R.id.tvUserProtocol).text = userProtocol
                }
                holder.setOnClickListener(R.id.tvConfirm) {
                    dialog.dismissAllowingStateLoss()
                    confirmClick.invoke()
                }
                holder.setOnClickListener(R.id.tvCancel) {
                    dialog.dismissAllowingStateLoss()
                    cancelClick.invoke()
                }
                // Tapping the protocol view also dismisses the dialog, then calls linkClick.
                holder.setOnClickListener(R.id.tvUserProtocol) {
                    dialog.dismissAllowingStateLoss()
                    linkClick.invoke()
                }
            }
        })
        .setDimAmount(0.3F)
        .setShowBottom(true)
        .setOutCancel(false)
        .show(supportFragmentManager)
}

fun FragmentActivity.showConfirmDialog(
    title: String,
    list: MutableList<LinkTextBean>? = null,
    cancelClick: () -> Unit = {},
    confirmClick: () -> Unit = {},
    cancelText: String? = "取消",
    confirmText: String? = "同意",
    shadowRadius: Int = 0
) {
    val dialog = ConfirmDialog.newInstance()
    // Back-press cancellation and outside taps are both turned off, so closing is left to the two
    // buttons.
    dialog.isCancelable = false
    dialog.setOutCancel(false)
    // The first button carries cancelText and cancelClick; the second carries confirmText and
    // confirmClick.
    dialog
        .setTitle(title)
        .setMessageColor(ContextCompat.getColor(this, R.color.color_3F3F3F))
        .setMessageGravity(GravityCompat.START)
        .setItems(list)
        .setHeight(18)
        .setFirstButton(cancelText) { v: View ->
            cancelClick()
        }
        .setSecondButton(confirmText) { v: View ->
            confirmClick()
        }
        .setShadowRadius(shadowRadius)
        .show(supportFragmentManager)
}

/**
 * The same dialog under the argument names the privacy agreement passes; leftTitle is the cancel
 * button's text.
 */
fun FragmentActivity.showConfirmDialog(
    title: String,
    contents: List<LinkTextBean>?,
    cancelCallback: () -> Unit,
    conFirmCallback: () -> Unit,
    leftTitle: String? = "取消"
) = showConfirmDialog(title, contents?.toMutableList(), cancelClick = cancelCallback, confirmClick = conFirmCallback, cancelText = leftTitle)

//平台用户协议确认弹窗
fun FragmentActivity.showUserAgreementDialog(confirmClick: () -> Unit) {
    // The segments are joined in order into one message. Plain entries carry an empty link and 0,
    // while the two agreement entries carry a link constant and 1. The last segment adds two line
    // breaks before the closing sentence.
    val list = mutableListOf<LinkTextBean>()
    list.add(LinkTextBean(getString(R.string.title_your_total), "", 0))
    list.add(LinkTextBean(getString(R.string.agreement_tip1), AppConstants.AGREEMENT_TIP1_LINK, 1))

    list.add(LinkTextBean(getString(R.string.agreement_middle), "", 0))
    list.add(LinkTextBean(getString(R.string.agreement_tip2), AppConstants.AGREEMENT_TIP2_LINK, 1))

    list.add(LinkTextBean("\n\n${"示例应用将严格保护你的个人信息安全"}", "", 0))
    val title = StringUtils.getString(R.string.user_and_protocol_protect)
    val cancelText = getString(R.string.title_disagree_go_out)
    val confirmText = getString(R.string.title_read_and_agree)
    // Declining calls AppUtils.exitApp, so the app continues only through confirmClick.
    showConfirmDialog(
        title,
        list,
        cancelClick = { AppUtils.exitApp() },
        confirmClick = confirmClick,
        cancelText = cancelText,
        confirmText = confirmText
    )
}


fun showSimpleConfirmDialog(content: String, confirmClick: () -> Unit, fragmentManager: FragmentManager) {
    // Unlike showConfirmDialog, no title and no cancelable flags are set here. The first button's
    // handler is empty, and only the second button runs confirmClick.
    val dialog = ConfirmDialog.newInstance()
    dialog
        .setMessageColor(ColorUtils.getColor(R.color.color_3F3F3F))
        .setMessage(content)
        .setFirstButton("取消") {

        }
        .setSecondButton("确认") {
            confirmClick()
        }.show(fragmentManager)
}
