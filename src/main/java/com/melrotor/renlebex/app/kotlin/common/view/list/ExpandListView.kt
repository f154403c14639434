package com.melrotor.renlebex.app.kotlin.common.view.list

import android.content.Context
import android.util.AttributeSet
import com.melrotor.renlebex.view.scroll.CListView

/**
 * A list shown fully expanded inside a card: a CListView, which takes the height of all its rows.
 */
class ExpandListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CListView(context, attrs, defStyleAttr)
