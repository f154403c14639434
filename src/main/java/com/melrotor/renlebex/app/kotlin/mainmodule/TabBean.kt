/*
 * A serializable holder for one tab's settings in which every field has a default, so any field
 * can be omitted. The two Drawable fields default to null and sit apart from the string icon
 * fields.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule

import android.graphics.drawable.Drawable

import java.io.Serializable

data class TabBean(
        var createTime: String = "",
        var icon: String = "",
        var iconSelected: String = "",
        var id: Int = 0,
        var pageIndex: Int = 0,
        var text: String = "",
        var textColor: String = "",
        var textColorSelected: String = "",
        var textSelected: String = "",
        var updateTime: String = "",
        var iconDrawable: Drawable? = null,
        var iconSelectedDrawable: Drawable? = null
) : Serializable
