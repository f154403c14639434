/*
 * Tracks a screen's load state and a loading-dialog flag as LiveData that subclasses post into
 * from any thread.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.LoadState

open class BaseViewModel : ViewModel() {

    val initState = MutableLiveData<LoadState>()

    fun setEmptyState() {
        // Once SUCCESS is showing, EMPTY and RETRY are ignored, so a later failure keeps the
        // loaded content instead of switching to an empty or retry page.
        if (initState.value != LoadState.SUCCESS) {
            initState.postValue(LoadState.EMPTY)
        }
    }

    fun setRetryState() {
        if (initState.value != LoadState.SUCCESS) {
            initState.postValue(LoadState.RETRY)
        }
    }

    fun setSuccessState() {
        initState.postValue(LoadState.SUCCESS)
    }

    fun setLoadingState() {
        initState.postValue(LoadState.LOADING)
    }

    //展示loading dialog 的标志
    val showLoadingDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
}
