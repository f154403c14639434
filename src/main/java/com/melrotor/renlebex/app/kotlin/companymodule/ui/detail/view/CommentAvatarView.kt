/*
 * A frame view that inflates its avatar layout into itself when created. setAvatar loads a cropped
 * avatar image, falling back to the default avatar resource, and shows or hides the authentication
 * label.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import app.ui.extensions.setVisibleOrGone

class CommentAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating during construction ensures both child ids exist before setAvatar can look
        // them up.
        LayoutInflater.from(context).inflate(R.layout.comment_avatar_view, this, true)
    }

    fun setAvatar(avatarUrl: String?, showAuthLabel: Boolean) {
        findViewById<ImageView>(R.id.ivCommentAvatar).loadUrlCropped(avatarUrl, R.mipmap.ic_avatar_default)
        findViewById<ImageView>(R.id.ivAuthLabel).setVisibleOrGone(showAuthLabel)
    }
}
