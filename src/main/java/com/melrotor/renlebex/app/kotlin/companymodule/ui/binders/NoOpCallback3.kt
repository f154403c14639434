/*
 * An empty singleton action. Calling it has no effect, so it can stand in wherever a callback is
 * optional.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

/**
 * deleteComment 默认的空回调。
 */
internal data object NoOpCallback3 : () -> Unit {
    override operator fun invoke() {
    }
}
