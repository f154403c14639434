package com.melrotor.renlebex.app.kotlin.common.view

import ad.f_2
import ad.g_2
import ad.i_2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.e_2
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.widemouth.library.wmview.WMToolContainer
import app.ui.extensions.goneView
import h6.a_2
import app.ui.state.b_2
import app.ui.state.c_2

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
     * Set in initView during construction. hideToolListIcon and hideAvatarLayout read it.
     */
    private lateinit var inflateView : View
    /**
     * Kept as fields so the tool popup gets the same instances that d registers.
     */
    val toolListNumber = i_2()
    val toolListBullet = g_2()
    /**
     * Passed to the avatar popup, whose callback writes the chosen value back here.
     */
    var isAnonymity = false
    var addImageClickFun:()->Unit = {}
    var addTopicClickFun:()->Unit = {}

    init {
        initView(context, attr, defStyleAttr, defStyleRes)
    }

    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Using this as the parent attaches the inflated layout to the container.
        inflateView = View.inflate(context, R.layout.layout_rich_edit_container, this)
        e_2.a(inflateView.findViewById<TextView>(R.id.ivImageIcon),50)
        e_2.a(inflateView.findViewById<TextView>(R.id.tvTopicIcon),50)
        e_2.a(inflateView.findViewById<TextView>(R.id.ivToolList),50)
        e_2.a(inflateView.findViewById<ImageView>(R.id.ivArrowDown),50)
        // Image, topic and tool-list clicks go through setOnClickWithInterval. The arrow-down view
        // uses a plain listener.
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
            loadUrlCropped(this, UserManager.personInfo.avatar, R.mipmap.ic_default_avatar)
            loadUrlWithClick(needLogin = false) {
                showAvatarPopup(it, inflateView.findViewById<ImageView>(R.id.ivArrowDown))
            }
        }



        // Registers the number and bullet list tools into tools.
        d(toolListNumber)
        d(toolListBullet)
    }

    /**
     * 收起键盘
     */
    private fun hideKeyboard(v: View) {
        // Does nothing when no editTextView is set.
        editTextView?.let {
            KeyboardUtils.f(it)
        }

    }

    fun hideToolListIcon() {
        inflateView.findViewById<TextView>(R.id.ivToolList).goneView()
    }

    /**
     * 弹出选择
     */
    private fun showAvatarPopup(v: ImageView, anchorView: View) {
        // Anchored on the arrow-down view with an 11dp offset, unlike the tool popup.
        a_2.a_3(v.context)
            .n(true)
            .o(false)
            .k(false)
            .i(true)
            .s(c_2.Top)
            .q(dp2px(11))
            .r(b_2.ScaleAlphaFromLeftBottom)
            .m(false)
            .e(anchorView)
            .c(AvatarPopupView(v.context, v, isAnonymity) {
                isAnonymity = it
            })
            .G()
    }
    /**
     * 弹出选择
     */
    private fun showToolPopup(v: View) {
        a_2.a_3(v.context)
            .n(true)
            .o(false)
            .k(false)
            .i(true)
            .s(c_2.Top)
            .q(dp2px(2))
            .r(b_2.ScaleAlphaFromLeftBottom)
            .m(true)
            .e(v)
            .c(RichTextToolPopupView(v.context, toolListNumber, toolListBullet))
            .G()
    }

    /**
     * Appends without a duplicate check, so registering the same item twice adds it twice.
     */
    override fun d(toolItem: f_2) {
        tools.add(toolItem)
    }

    fun hideAvatarLayout() {
        inflateView.findViewById<RelativeLayout>(R.id.rlAvatar).goneView()
    }

    /**
     * The empty body replaces the base implementation, so nothing runs here.
     */
    override fun a() {
    }
}
