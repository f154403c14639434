/*
 * Event posted to the shared state LiveData: either a removed item or a request to close the
 * screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

data class CommonSelectEvent(
    var isDelete: Boolean = false,
    val item: CommonSelectBean? = null,
    var isCloseEvent: Boolean = false
)
