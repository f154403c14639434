/*
 * A stateless singleton whose invoke body is empty and which can be passed as a callback that
 * should do nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

/**
 * showPopupDelete 默认的空回调。
 */
internal data object NoOpCallback4 : () -> Unit {
    override operator fun invoke() {
    }
}
