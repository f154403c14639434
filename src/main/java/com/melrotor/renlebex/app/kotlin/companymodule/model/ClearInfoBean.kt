/*
 * Holds header and member lists of LinkTextBean; each list is nullable but defaults to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

data class ClearInfoBean(
    val headerList: List<LinkTextBean>? = ArrayList(),
    val memberList: List<LinkTextBean>? = ArrayList()
)
