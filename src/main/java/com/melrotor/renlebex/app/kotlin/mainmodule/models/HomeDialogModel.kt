package com.melrotor.renlebex.app.kotlin.mainmodule.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeDialogModel : ViewModel() {

    /**
     * Private with no accessor, so only this class can read or write it.
     */
    private val dialogIdLiveData = MutableLiveData<Int>()

}
