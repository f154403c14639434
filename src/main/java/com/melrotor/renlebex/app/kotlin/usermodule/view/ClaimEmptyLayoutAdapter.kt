/*
 * Empty-state adapter for the claim list; unlike the question variant, it hides the action button
 * instead of repurposing it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import com.melrotor.renlebex.app.R

class ClaimEmptyLayoutAdapter(layoutId: Int) : com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter(layoutId) {

    override fun handleEmptyLayout(v: View) {
        // 隐藏操作按钮和副提示
        v.findViewById<View>(R.id.tvHandle).visibility = View.GONE
        v.findViewById<View>(R.id.tvHint2).visibility = View.GONE
    }
}
