/*
 * Data for one answer in a list; every field defaults to empty, false or 0, so a no-argument
 * instance is valid.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class AnswerListBean(
    var answer: String  = "",
    var avatar: String  = "",
    var isAuth: Boolean = false,
    var name: String = "",
    var publishTime: String = "",
    var status: Int = 0,
    var workExperience: String = ""
) : BaseListItem() {
    override fun getItemType() = 0
}
