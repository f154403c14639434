package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.fragment.app.Fragment

/** Hands the pager the page of each multi search tab. */
object TabFactory {
    fun create(index: Int, fragment: Fragment): Fragment = fragment
}
