package com.melrotor.renlebex.app.kotlin.common.view

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel

/**
 * pdf打开viewModel
 */
class PdfViewModel : BaseViewModel() {
}
