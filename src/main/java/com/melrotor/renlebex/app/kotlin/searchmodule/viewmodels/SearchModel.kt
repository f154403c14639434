package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchModel : ViewModel() {

    //输入框文字
    val keywordLiveData = MutableLiveData<String>()

    //提交搜索关键字LiveData
    val submittedKeywordLiveData = MutableLiveData<String>()

    //当前选中的Tab的搜索关键字
    var currentKeyword: String? = null
    var trackingEnabled = false

    fun setKeyword(keyWord: String) {
        keywordLiveData.value = keyWord
    }

    /**
     * Copies the current input; stays null if setKeyword was never called, so observers may
     * receive null.
     */
    fun commitKeyword() {
        submittedKeywordLiveData.value = keywordLiveData.value
    }

}
