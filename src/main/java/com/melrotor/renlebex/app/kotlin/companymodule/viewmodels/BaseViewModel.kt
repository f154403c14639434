/*
 * Keeps one LiveData load state that subclasses set to success or retry, and that observers read
 * through getState.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.LoadState

open class BaseViewModel : ViewModel() {

    fun getState(): MutableLiveData<LoadState> = state

    fun showSuccess() {
        // LiveData only accepts value assignments on the main thread.
        state.value = LoadState.SUCCESS
    }

    fun showRetry() {
        state.value = LoadState.RETRY
    }

    private val state: MutableLiveData<LoadState> = MutableLiveData()
}
