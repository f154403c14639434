package com.melrotor.renlebex.app.kotlin.common.view.filter

/** The industry picked in IndustryFilterView: the name shown and the industry codes, comma-joined ("" for all). */
data class IndustrySelection(var name: String, var code: String)
