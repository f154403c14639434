/*
 * A subscribe toggle made of a rounded container, a label and a tick image, styled from XML
 * attributes and reporting taps through a listener. init runs in the constructor: it reads the
 * styleable flags, inflates the layout and sizes the container, then installs the click handler.
 * setSubscribeDefaultStatus later swaps the label, tick icon and colors for a given state, using
 * the flags that init stored. The click handler decides the current state only by comparing the
 * label with the default text from XML, and setBackListener must be called first or taps reach no
 * one.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class StateChangeView : FrameLayout {
    /**
     * Null until setBackListener is called; while null, taps that would report to it do nothing.
     */
    private var onBackListener: OnBackListener? = null
    /**
     * These flags are set once in init from XML attributes and only read afterwards by
     * setSubscribeDefaultStatus.
     */
    private var showTickDown = false
    private var changeStyle = true
    private var boldText = false
    private var largeStyle = false
    /**
     * When true and notifications are off, an unsubscribed tap opens the app's system settings
     * page instead of reaching the listener.
     */
    var needOpenNotification = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // init must run here so that view is assigned before any other member reads it.
        init(context, attrs, defStyleAttr)
    }

    /**
     * inflate with attachToRoot true returns the root, so this is this frame itself and lookups
     * search its children.
     */
    private lateinit var view: View

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.StateChangeView, defStyleAttr, 0
        )
        // The styleable is read by position, so these indices must follow the order in which the
        // StateChangeView attributes are declared; this one is read before the sizes below because
        // it picks them.
        largeStyle = typedArray.getBoolean(2, false)
        view = LayoutInflater.from(context).inflate(R.layout.view_state_change, this, true)
        // Large style gives a 15dp radius, a green border and a 72x27dp box; otherwise it is 4dp,
        // a gray border and 60x24dp. Both use green text.
        if (largeStyle) {
            val kzSubscribe = view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
            kzSubscribe.setRadius(DimenUtils.dp2px(15))
            kzSubscribe.setBorderColor(ContextCompat.getColor(context, R.color.stroke_green))
            val layoutParams = kzSubscribe.layoutParams
            layoutParams.width = DimenUtils.dp2px(72)
            layoutParams.height = DimenUtils.dp2px(27)

            // The params are assigned back so the view picks up the new size.
            kzSubscribe.layoutParams = layoutParams
            view.findViewById<TextView>(R.id.tvText)
                .setTextColor(ContextCompat.getColor(context, R.color.text_green))
        } else {
            val kzSubscribe = view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
            kzSubscribe.setRadius(DimenUtils.dp2px(4))
            kzSubscribe.setBorderColor(ContextCompat.getColor(context, R.color.stroke_gray))
            val layoutParams = kzSubscribe.layoutParams
            layoutParams.width = DimenUtils.dp2px(60)
            layoutParams.height = DimenUtils.dp2px(24)

            kzSubscribe.layoutParams = layoutParams
            view.findViewById<TextView>(R.id.tvText)
                .setTextColor(ContextCompat.getColor(context, R.color.text_green))
        }
        // Either text may be null if the attribute is absent; clickedText is read but not used
        // afterwards.
        val defaultText = typedArray.getString(1)
        val clickedText = typedArray.getString(3)
        showTickDown = typedArray.getBoolean(0, false)
        changeStyle = typedArray.getBoolean(4, true)
        boldText = typedArray.getBoolean(5, false)
        view.findViewById<TextView>(R.id.tvText).text = defaultText
        view.findViewById<TextView>(R.id.tvText).paint.isFakeBoldText = boldText
        // With changeStyle off, the border takes the white background color, and
        // setSubscribeDefaultStatus later leaves the container colors untouched.
        if (!changeStyle) {
            view.findViewById<KZLinearLayout>(R.id.kzSubscribe).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_bg
                )
            )
        }
        // The lambda captures the String defaultText rather than the typed array, so recycling the
        // array below does not affect it.
        view.findViewById<KZLinearLayout>(R.id.kzSubscribe).setClickListener("登录后订阅", false) {
            // Still showing the default text means not subscribed yet
            if (view.findViewById<TextView>(R.id.tvText).text == defaultText) {
                // The notification check matters only when needOpenNotification is set; otherwise
                // the listener always gets true.
                if (!PermissionUtils.isNotificationEnabled() && needOpenNotification) {
                    AppUtils.launchAppDetailsSettings()
                } else {
                    onBackListener?.onBack(true)
                }
            } else {
                onBackListener?.onBack(false)
            }
        }
        typedArray.recycle()
    }

    /**
     * A null status returns at once and leaves the current look unchanged.
     */
    fun setSubscribeDefaultStatus(subscribeStatus: Boolean?) {
        val isSubscribe = subscribeStatus ?: return
        // Subscribed shows the fixed label with the large tick in small style only, gray fill and
        // border if changeStyle, and the disabled text color. This label no longer equals
        // defaultText, so the next tap reports false.
        if (isSubscribe) {
            view.findViewById<TextView>(R.id.tvText).text = "已订阅"
            if (!largeStyle) {
                view.findViewById<ImageView>(R.id.ivTickDown).visibleView()
                view.findViewById<ImageView>(R.id.ivTickDown)
                    .setImageResource(R.mipmap.ic_state_tick_down)
            }
            if (changeStyle) {
                view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
                    .setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_bg))
                view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
                    .setBorderColor(ContextCompat.getColor(view.context, R.color.gray_bg))
            }
            view.findViewById<TextView>(R.id.tvText)
                .setTextColor(ContextCompat.getColor(view.context, R.color.text_disabled))
        } else {
            view.findViewById<TextView>(R.id.tvText).text = "订阅"
            // Example: small style with showTickDown false shows the tick after true, then hides
            // it after false. In large style this branch always hides it.
            if (showTickDown && !largeStyle) {
                view.findViewById<ImageView>(R.id.ivTickDown).visibleView()
                view.findViewById<ImageView>(R.id.ivTickDown)
                    .setImageResource(R.mipmap.ic_state_tick_down_small)
            } else {
                view.findViewById<ImageView>(R.id.ivTickDown).goneView()
            }
            if (changeStyle) {
                // Large unsubscribed uses a gray fill with a green border; small uses a white fill
                // with a gray border, matching the border init set.
                if (largeStyle) {
                    view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
                        .setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_bg))
                    view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
                        .setBorderColor(ContextCompat.getColor(view.context, R.color.stroke_green))
                } else {
                    view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
                        .setBackgroundColor(ContextCompat.getColor(view.context, R.color.white_bg))
                    view.findViewById<KZLinearLayout>(R.id.kzSubscribe)
                        .setBorderColor(ContextCompat.getColor(view.context, R.color.stroke_gray))
                }
            }
            view.findViewById<TextView>(R.id.tvText)
                .setTextColor(ContextCompat.getColor(view.context, R.color.text_green))
        }
    }

    fun setBackListener(onBackListener: OnBackListener) {
        this.onBackListener = onBackListener
    }

    /**
     * onBack gets true for a tap in the unsubscribed state and false for one in the subscribed
     * state.
     */
    interface OnBackListener {
        fun onBack(isBack: Boolean)
    }
}
