/*
 * Declares no members of its own beyond what BaseViewModel provides.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel()
