/*
 * Serializable paging state starting at page zero with more loading allowed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewPageBean(var pageIndex: Int = 0, var canLoadMore: Boolean = true) : Serializable
