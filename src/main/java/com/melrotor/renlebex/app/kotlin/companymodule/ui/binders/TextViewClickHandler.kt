/*
 * Lets a TextView tap run the same no-argument action as the avatar. The tapped view itself is
 * ignored.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView

/**
 * 通用点击 TextView 处理器，与 CommentAvatarClickHandler 复用同一点击动作。
 */
internal class TextViewClickHandler(private val avatarClick: () -> Unit) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        avatarClick()
    }
}
