/*
 * Exposes the FragmentActivity that implementers provide as their share context.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import androidx.fragment.app.FragmentActivity

interface ShareContextProvider {

    fun getShareContext(): FragmentActivity
}
