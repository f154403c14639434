/*
 * Empty-state adapter for the question list that turns the shared empty layout into a shortcut for
 * asking a question.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import android.widget.TextView
import com.melrotor.renlebex.app.R

class AskEmptyLayoutAdapter(layoutId: Int) : com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter(layoutId) {

    override fun handleEmptyLayout(v: View) {
        // 隐藏副提示，操作按钮改为去提问
        v.findViewById<View>(R.id.tvHint2).visibility = View.GONE
        v.findViewById<TextView>(R.id.tvHandle).apply {
            text = "去提问"
            // The shared singleton listener records an event before navigating.
            setOnClickListener(WriteClickListener)
        }

    }
}
