package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity

/**
 * Declares no members of its own; everything comes from BaseStateActivity.
 */
abstract class BaseUgcDetailActivity : BaseStateActivity() {
}
