/*
 * Listens for edits to the second vote option field and writes each final value into the shared
 * vote draft on GroupChatActivity's view model. After every change it asks the view model whether
 * the draft is complete and enables or disables the send icon to match.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R

class VoteContentWatcher constructor(private val activity: GroupChatActivity, private val holder: ViewHolder) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        //  更新状态
        activity.mViewModel.obtainCompanyInfo().contents[1] = s?.toString() ?: ""
        val enabled: Boolean = activity.mViewModel.isCompanyInfoComplete()
        // The send icon is looked up again in the dialog's view on every change.
        holder.convertView.findViewById<ImageView>(R.id.ivSendVote).isEnabled = enabled
    }
}
