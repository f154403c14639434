package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

/**
 * Where a work-taste detail page was opened from.
 */
enum class WorkTasteJumpSource {
    DEFAULT, COMPANY_REVIEW
}
