/*
 * Shows a popup attached to an anchor that lists companies as selectable rows, with a check icon
 * on the selected one. Tapping an unselected row moves the selection to it in the shared list,
 * calls clickCallback with that company and then dismisses the popup. Tapping the row that is
 * already selected only dismisses it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClickListener
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView
import app.model.AuthCompanyBean

@SuppressLint("ViewConstructor")
internal class AuthCompanyListPopupView(
    context: Context,
    val list: List<AuthCompanyBean>,
    val clickCallback: (authCompany: AuthCompanyBean) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_auth_company_list

    override fun onCreate() {
        super.onCreate()

        val rvList = findViewById<RecyclerView>(R.id.rvList)

        rvList.adapter = object : BaseQuickAdapter<AuthCompanyBean, BaseViewHolder>(R.layout.view_auth_company_list_item, list) {
            override fun convert(holder: BaseViewHolder, item: AuthCompanyBean?) {
                item?.run {
                    holder.itemView.findViewById<TextView>(R.id.tvAuthCompanyName).text = companyName
                    holder.itemView.findViewById<CommentAvatarView>(R.id.avatarView).setAvatar(logo, !encCompanyId.isNullOrBlank())
                    holder.itemView.findViewById<ImageView>(R.id.ivAuthSelect).setImageResource(if (isSelect) R.drawable.ic_auth_select else R.drawable.ic_auth_unselect)
                    // The handler sets isSelect on the beans themselves, so the caller's objects
                    // carry the new selection after the popup closes.
                    holder.itemView.setDebounceClickListener {
                        if (!isSelect) {
                            // clear the previously selected item only
                            for (index in list.indices) {
                                val bean = list[index]
                                if (bean.isSelect) {
                                    bean.isSelect = false
                                    notifyItemChanged(index)
                                    // The loop stops at the first selected bean, so the code
                                    // relies on at most one row being selected at a time.
                                    break
                                }
                            }
                            isSelect = true
                            // Only the old row is rebound through notifyItemChanged; the icon of
                            // the tapped row is updated in place.
                            holder.itemView.findViewById<ImageView>(R.id.ivAuthSelect).setImageResource(R.drawable.ic_auth_select)
                            // The callback runs before dismiss, and the bean it receives already
                            // has isSelect set to true.
                            clickCallback.invoke(this)
                            dismiss()
                        } else {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
