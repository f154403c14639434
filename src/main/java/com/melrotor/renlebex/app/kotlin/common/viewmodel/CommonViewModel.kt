package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.ViewModel

/** Screen-wide view model shared by pages; it holds the members its callers use. */
class CommonViewModel : ViewModel()
