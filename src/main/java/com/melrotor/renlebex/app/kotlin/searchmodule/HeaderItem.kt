package com.melrotor.renlebex.app.kotlin.searchmodule

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the multi search result list: its results, and the heads and "see all" feet of its sections. */
typealias SearchItem = MultiItemEntity

/** The head (isHeader) or "see all" foot of one section (kind: a ContentKind value) of the multi search result. */
data class HeaderItem(val isHeader: Boolean, val kind: Int, val title: String, val footer: String = "") : SearchItem {
    override fun getItemType() = if (isHeader) HEADER else FOOTER

    companion object {
        const val HEADER = 1000
        const val FOOTER = 1001
    }
}
