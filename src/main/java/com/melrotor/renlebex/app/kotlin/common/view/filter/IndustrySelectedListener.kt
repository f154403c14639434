package com.melrotor.renlebex.app.kotlin.common.view.filter

/** Hears the industry confirmed in IndustryFilterView. */
interface IndustrySelectedListener {
    fun onIndustrySelected(selection: IndustrySelection)
}
