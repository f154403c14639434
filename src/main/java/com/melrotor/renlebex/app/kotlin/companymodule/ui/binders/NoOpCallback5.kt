/*
 * A singleton no-argument action with an empty invoke. Calling it changes nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

/**
 * showPopupDelete 默认的空回调。
 */
internal data object NoOpCallback5 : () -> Unit {
    override operator fun invoke() {
    }
}
