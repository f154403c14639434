/*
 * Removes the row at the position captured at construction. If the adapter is null, the call does
 * nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 从 Adapter 中移除指定位置的评论。
 */
internal class RemoveItemAction(
    private val adapter: KZMultiItemAdapter?,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        adapter?.remove(position)
    }
}
