/*
 * An attached popup lets the user post either under their own avatar and nickname or anonymously.
 * It starts with the choice given in anonymous. Picking either row updates the flag and the two
 * check marks, reloads targetImageView to match, reports the new value through checkChanged, and
 * dismisses the popup.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClickListener
import com.melrotor.renlebex.app.kotlin.common.user.UserManager

class AvatarPopupView(
    context: Context,
    val targetImageView: ImageView,
    var anonymous: Boolean,
    val checkChanged: (Boolean) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_avatar_select
    }

    override fun onCreate() {
        super.onCreate()
        val avatarContainer = popupImplView.findViewById<View>(R.id.ll_avatar)
        val ivAvatar = popupImplView.findViewById<ImageView>(R.id.iv_avatar)
        val checkBoxAvatar = popupImplView.findViewById<View>(R.id.checkBoxAvatar)
        val tvNickName = popupImplView.findViewById<TextView>(R.id.tv_nick_name)
        // The nickname and avatar are read from UserManager.personInfo once, when the popup is
        // created.
        UserManager.run {
            tvNickName.text = personInfo.nickname
            ivAvatar.loadUrlCropped(personInfo.avatar, R.mipmap.ic_avatar_default)
        }
        val anonymousContainer = popupImplView.findViewById<View>(R.id.ll_anonymous)
        val checkBoxAnonymous = popupImplView.findViewById<ImageView>(R.id.checkBoxAnonymous)

        // The two marks are always opposite, so exactly one row shows as selected.
        checkBoxAvatar.isSelected = !anonymous
        checkBoxAnonymous.isSelected = anonymous

        // The clicks are throttled. Choosing the avatar loads the user's avatar into the target
        // image, falling back to the default mipmap, and then notifies with false.
        avatarContainer.setThrottledClickListener {
            anonymous = false
            checkBoxAvatar.isSelected = !anonymous
            checkBoxAnonymous.isSelected = anonymous
            targetImageView.loadUrlCropped(UserManager.personInfo.avatar, R.mipmap.ic_avatar_default)
            checkChanged(anonymous)
            dismiss()
        }

        // Choosing anonymous notifies with true first and then loads the target image with an
        // empty URL and the default mipmap.
        anonymousContainer.setThrottledClickListener {
            anonymous = true
            checkBoxAvatar.isSelected = !anonymous
            checkBoxAnonymous.isSelected = anonymous
            checkChanged(anonymous)
            targetImageView.loadUrlCropped("", R.mipmap.ic_avatar_default)
            dismiss()
        }
    }
}
