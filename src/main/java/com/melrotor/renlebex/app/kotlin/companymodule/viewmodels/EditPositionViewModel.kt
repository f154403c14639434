/*
 * Declares an empty view model that only inherits BaseViewModel's behaviour.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel

class EditPositionViewModel : BaseViewModel()
