/*
 * Starts the toast library with one global style and builds text that shows a small drawable
 * before a label. Both are companion functions, so they are called on the class with no instance;
 * unit runs once with the Application, and groupLeftImgForText is called per text view.
 */
package com.melrotor.renlebex.utils

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.WhiteToastStyle

class KZUtils {

    companion object {
        fun unit(application: Application) {
            // The library is initialized before the style is set.
            ToastUtils.init(application)
            ToastUtils.setStyle(WhiteToastStyle())
        }

        /**
         * group item  头部带小图标的文字
         * @param imgRes 图标资源id
         * @param text 要显示的文字
         * @param context
         * 用法： textview.text = KZUtils.groupLeftImgForText(R.drawable.ic_mine_black_icon11,"测试",mContext)
         */
        fun groupLeftImgForText(@DrawableRes imgRes: Int, text:String?=null,context: Context?): SpannableString{

            // Zero resource id, null or empty text, or null context all give plain text with no
            // image; null text gives an empty SpannableString.
            if(imgRes == 0 || text.isNullOrEmpty() || context == null)
                return SpannableString(text ?: "")

            // The no-break space at index 0 is the image placeholder and the normal space is the
            // gap, so "测试" becomes four characters.
            val needFillTxt = "\u00a0 " + text

            val spannable = SpannableString(needFillTxt)
            val drawable = context.resources.getDrawable(imgRes)

            //此处一定要设置drawable的边界，不然不显示图片
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
            // The span covers only index 0, so the image replaces the placeholder character.
            spannable.setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
