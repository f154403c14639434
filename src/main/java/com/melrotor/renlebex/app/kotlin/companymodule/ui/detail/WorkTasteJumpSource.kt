package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

/**
 * Where a work-taste detail is opened from: the same sources the detail's view model reads
 * (WorkTasteViewModel.source), under the name the routers use.
 */
typealias WorkTasteJumpSource = DetailSourceType
