/*
 * Provides the toolbar of a rich-text editor. Construction inflates the layout into this view,
 * enlarges the touch areas of four controls and wires their clicks. The image and topic icons call
 * host-supplied callbacks. The list icon opens a popup holding the numbered and bullet tools. The
 * arrow hides the keyboard. The avatar opens a popup that writes the anonymity choice back into
 * isAnonymity. The two list tools are only appended to the inherited tools list, and no tool views
 * are built here.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.widemouth.library.toolitem.WMToolItem
import com.widemouth.library.toolitem.WMToolListBullet
import com.widemouth.library.toolitem.WMToolListNumber
import com.widemouth.library.wmview.WMToolContainer
import app.ui.extensions.goneView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

/**
 * 富文本编辑器工具条
 */
class KzRichTextToolContainer @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WMToolContainer(context, attr, defStyleAttr, defStyleRes) {
    /**
     * Assigned in initView during construction, so hideToolListIcon and hideAvatarLayout can use
     * it afterwards.
     */
    private lateinit var inflateView : View
    /**
     * Kept as fields so the tool popup gets the same instances that initView registers.
     */
    val toolListNumber = WMToolListNumber()
    val toolListBullet = WMToolListBullet()
    var isAnonymity = false
    var addImageClickFun:()->Unit = {}
    var addTopicClickFun:()->Unit = {}

    /**
     * This init block sits after the property initializers, so toolListNumber, toolListBullet and
     * the callbacks are already set when initView uses them.
     */
    init {
        initView(context, attr, defStyleAttr, defStyleRes)
    }

    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflateView = View.inflate(context, R.layout.layout_rich_edit_container, this)
        // Each of the four controls gets its touch area enlarged by 50 through ClickUtils.
        ClickUtils.expandClickArea(inflateView.findViewById<TextView>(R.id.ivImageIcon),50)
        ClickUtils.expandClickArea(inflateView.findViewById<TextView>(R.id.tvTopicIcon),50)
        ClickUtils.expandClickArea(inflateView.findViewById<TextView>(R.id.ivToolList),50)
        ClickUtils.expandClickArea(inflateView.findViewById<ImageView>(R.id.ivArrowDown),50)
        // The callback property is read at click time, so a host can assign addImageClickFun or
        // addTopicClickFun after construction. Until then the default does nothing.
        inflateView.findViewById<TextView>(R.id.ivImageIcon).setOnClickWithInterval {
            addImageClickFun.invoke()
        }
        inflateView.findViewById<TextView>(R.id.tvTopicIcon).setOnClickWithInterval {
            addTopicClickFun.invoke()
        }
        inflateView.findViewById<TextView>(R.id.ivToolList).setOnClickWithInterval {
            showToolPopup(it)
        }
        inflateView.findViewById<ImageView>(R.id.ivArrowDown).setOnClickListener {
            hideKeyboard(it)
        }

        inflateView.findViewById<ImageView>(R.id.ivAvatar).apply {
            // The avatar is loaded once, from the user info present at construction.
            loadUrlCropped(UserManager.personInfo.avatar, R.mipmap.ic_default_avatar)
            setClickListener(needLogin = false) {
                // The avatar view is passed into the popup, but the popup is anchored to the
                // arrow-down view.
                showAvatarPopup(it, inflateView.findViewById<ImageView>(R.id.ivArrowDown))
            }
        }



        addToolItem(toolListNumber)
        addToolItem(toolListBullet)
    }

    /**
     * 收起键盘
     */
    private fun hideKeyboard(v: View) {
        // Does nothing when no edit text is attached to the container.
        editTextView?.let {
            KeyboardUtils.hideSoftInput(it)
        }

    }

    fun hideToolListIcon() {
        inflateView.findViewById<TextView>(R.id.ivToolList).goneView()
    }

    /**
     * 弹出选择
     */
    private fun showAvatarPopup(v: ImageView, anchorView: View) {
        // A new popup is built on each click and destroyed on dismiss. It sits 11dp above the
        // anchor, left-aligned, and ignores the back key. It receives the current isAnonymity, and
        // its callback stores the newly chosen value.
        XPopup.Builder(v.context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Top)
            .offsetY(dp2px(11))
            .popupAnimation(PopupAnimation.ScaleAlphaFromLeftBottom)
            .isCenterHorizontal(false)
            .atView(anchorView)
            .asCustom(AvatarPopupView(v.context, v, isAnonymity) {
                isAnonymity = it
            })
            .show()
    }
    /**
     * 弹出选择
     */
    private fun showToolPopup(v: View) {
        // Shown centred, 2dp above the list icon. It receives the same tool instances that
        // initView added to tools, so the popup works on those tools.
        XPopup.Builder(v.context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Top)
            .offsetY(dp2px(2))
            .popupAnimation(PopupAnimation.ScaleAlphaFromLeftBottom)
            .isCenterHorizontal(true)
            .atView(v)
            .asCustom(RichTextToolPopupView(v.context, toolListNumber, toolListBullet))
            .show()
    }

    /**
     * Only appends the item to the inherited tools list and builds no view for it.
     */
    override fun addToolItem(toolItem: WMToolItem) {
        tools.add(toolItem)
    }

    fun hideAvatarLayout() {
        inflateView.findViewById<RelativeLayout>(R.id.rlAvatar).goneView()
    }

    /**
     * Left empty, so this container builds no tool views. The list tools appear only through the
     * popup.
     */
    override fun addToolViews() {
    }
}
