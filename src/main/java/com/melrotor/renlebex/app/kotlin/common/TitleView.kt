/*
 * Custom title bar that inflates view_title_kotlin into itself and makes the left image act as a
 * back button for the hosting Activity.
 */
package com.melrotor.renlebex.app.kotlin.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melrotor.renlebex.app.R

class TitleView: LinearLayout {
    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so setupViews runs exactly once whichever
     * constructor inflation uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        LayoutInflater.from(context).inflate(R.layout.view_title_kotlin, this, true)
        findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // If the context is not an Activity, such as a wrapped context, the click does
                // nothing.
                if (context is Activity) {
                    (context as Activity).onBackPressed()
                }
            }
        })
    }
}
