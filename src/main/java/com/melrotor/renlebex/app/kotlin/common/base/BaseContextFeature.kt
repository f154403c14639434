/*
 * Contract for components that expose a FragmentActivity to share as context.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import androidx.fragment.app.FragmentActivity

interface BaseContextFeature {
    val shareContext: FragmentActivity
}
