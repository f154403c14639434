/*
 * Callback that receives the LinkTextBean of a clicked link.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

interface OnLinkClickListener {
    fun onClickLink(linkBean: LinkTextBean)
}
