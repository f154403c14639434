/*
 * Callback for a long press on a row, given its position and a nullable ShortReviewAppBO.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import com.melrotor.renlebex.app.network.result.ShortReviewAppBO

interface OnLongClickListener {
    fun onLongClick(position: Int, shortReviewAppBO: ShortReviewAppBO?)
}
