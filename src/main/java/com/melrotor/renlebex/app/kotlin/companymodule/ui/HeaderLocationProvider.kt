package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * Supplies an initial [x, y] location of (0, 0).
 */
internal object HeaderLocationProvider : Function0<IntArray> {
    /**
     * Returns a new array on each call, so callers may change it.
     */
    override fun invoke(): IntArray {
        return intArrayOf(0, 0)
    }
}
