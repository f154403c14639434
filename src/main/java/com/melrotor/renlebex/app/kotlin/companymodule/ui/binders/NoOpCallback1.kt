/*
 * A stateless singleton action whose invoke returns at once without side effects.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

/**
 * 默认的空回调。
 */
internal data object NoOpCallback1 : () -> Unit {
    override operator fun invoke() {
    }
}
