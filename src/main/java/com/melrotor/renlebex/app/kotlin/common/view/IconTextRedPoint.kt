/*
 * A RelativeLayout compound view that inflates an icon, a caption beneath it and a set of badge
 * views, all held through rootView. Its initial icon, caption, caption color and unread count come
 * from XML attributes in initView; bind and setRedPointVisible later change it from code. bind
 * shows at most one of three badges: a numeric unread count, a "new" image or a plain dot. Counts
 * pass through formatCount, so large numbers are capped and zero or negative values become an
 * empty string.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

//红点样式
class IconTextRedPoint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
        
    /**
     * Assigned in initView, which runs from init, so every later method can rely on it.
     */
    private lateinit var rootView : View
    
    init {
        initView(context, attrs, defStyleAttr)
    }
    
    /**
     * Caps the badge text and blanks non-positive counts, for example 150 gives "99+", 7 gives
     * "7", and 0 or -3 gives "".
     */
    private fun formatCount(unreadCount: Int): String {
        var unreadStr = ""
        unreadStr = if (unreadCount > 99) {
            "99+"
        } else {
            if (unreadCount > 0) {
                "$unreadCount"
            } else {
                ""
            }
        }
        return unreadStr
    }
    
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_icon_text_red_point, this, true)
        //获取传递过来参数
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextRedPoint, defStyleAttr, 0)
        // Attributes are read by index into the IconTextRedPoint styleable: 0 is the icon
        // resource, 1 the caption, 2 the caption color and 3 the unread count.
        val iconId = typedArray.getResourceId(0, 0)
        val text = typedArray.getString(1)
        val unreadCount = typedArray.getInteger(3, 0)
        // With no color attribute, the caption falls back to the fixed gray parsed here.
        val colorInt = typedArray.getInteger(2, Color.parseColor("#474747"))
        // The XML icon is set as the view's background, whereas bind loads its URL into the same
        // ImageView through loadUrlPlain.
        rootView.findViewById<ImageView>(R.id.ivIcon).setBackgroundResource(iconId)
        rootView.findViewById<TextView>(R.id.tvBelowText).setTextOrGone(text)
        rootView.findViewById<SuperTextView>(R.id.tvUnreadNumber).setTextOrGone(formatCount(unreadCount))
        rootView.findViewById<TextView>(R.id.tvBelowText).setTextColor(colorInt)
        // Recycling is required by the TypedArray contract and must come after every read above.
        typedArray.recycle()
    }
    
    //数据绑定
    fun bind(
        iconUrl: String? = "",
        text: String? = "",
        unreadCount: Int = 0,
        showRedPoint: Boolean = false,
        showNew: Boolean = false
    ) {
        // With a null or empty URL, bind returns at once, so the caption and badges also keep
        // their previous state.
        if (iconUrl.isNullOrEmpty()) {
            return
        }
        rootView.findViewById<ImageView>(R.id.ivIcon)?.let {
            it.loadUrlPlain(iconUrl)
        }
        rootView.findViewById<TextView>(R.id.tvBelowText)?.let {
            it.setTextOrGone(text)
        }
        // Badge priority is unread count, then "new", then dot; if none applies, all three badge
        // views keep whatever visibility they had before.
        if (unreadCount > 0) {
            rootView.findViewById<SuperTextView>(R.id.tvUnreadNumber)?.setTextOrGone(formatCount(unreadCount))
            rootView.findViewById<SuperTextView>(R.id.stvRedPoint)?.goneView()
            rootView.findViewById<ImageView>(R.id.ivNew)?.goneView()
        } else if (showNew) {
            rootView.findViewById<SuperTextView>(R.id.tvUnreadNumber)?.goneView()
            rootView.findViewById<SuperTextView>(R.id.stvRedPoint)?.goneView()
            rootView.findViewById<ImageView>(R.id.ivNew)?.visibleView()
        } else if (showRedPoint) {
            rootView.findViewById<SuperTextView>(R.id.tvUnreadNumber)?.goneView()
            rootView.findViewById<SuperTextView>(R.id.stvRedPoint)?.visibleView()
            rootView.findViewById<ImageView>(R.id.ivNew)?.goneView()
        }
    }
    
    //控制红点显示隐藏
    fun setRedPointVisible(visible: Boolean) {
        // Toggles only the dot, independent of bind's priority, so it can show the dot next to a
        // visible count or "new" image.
        rootView.findViewById<SuperTextView>(R.id.stvRedPoint)?.setVisibleOrGone(visible)
    }
    
}
