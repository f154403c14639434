/*
 * A singleton no-argument action that does nothing when invoked and keeps no state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

/**
 * 默认的空回调。
 */
internal data object NoOpCallback2 : () -> Unit {
    override operator fun invoke() {
    }
}
