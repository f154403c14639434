package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import com.melrotor.renlebex.app.kotlin.searchmodule.model.SearchCondition

/** Told whenever a filter menu's choice changes the search condition. */
interface SearchConditionListener {
    fun onConditionChanged(condition: SearchCondition)
}
