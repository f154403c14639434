/*
 * Copies the question input into the view model on each edit and enables the send icon only while
 * the text is not blank.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R

class QuestionTextWatcher(
    private val activity: GroupChatActivity,
    private val holder: ViewHolder,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is stored as an empty string, so reportSource stays non-null for the
        // trim calls made on it.
        activity.mViewModel.reportSource = editable?.toString() ?: ""
        holder.convertView.findViewById<ImageView>(R.id.ivSendQuestion).isEnabled =
            !TextUtils.isEmpty(activity.mViewModel.reportSource.trim())
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
}
