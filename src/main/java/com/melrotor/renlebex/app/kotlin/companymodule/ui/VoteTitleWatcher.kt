/*
 * Writes the vote title into the shared company info on each edit and checks the send-vote icon
 * with the same completeness check that the option watcher uses.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R

class VoteTitleWatcher(
    private val activity: GroupChatActivity,
    private val holder: ViewHolder,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        activity.mViewModel.obtainCompanyInfo().title = editable?.toString() ?: ""
        // The check runs after every edit, so the icon's state follows the title at once.
        holder.convertView.findViewById<ImageView>(R.id.ivSendVote).isEnabled =
            activity.mViewModel.isCompanyInfoComplete()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
}
