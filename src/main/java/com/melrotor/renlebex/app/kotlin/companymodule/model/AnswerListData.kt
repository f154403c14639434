/*
 * Adds two required description strings to ListData and keeps its type parameter T.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData

data class AnswerListData<T>(
    var replyCountDesc: String,
    var loadMoreDesc: String
) : ListData<T>()
