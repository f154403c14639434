package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.MyFocusTopicBean
import com.melrotor.renlebex.app.utils.format.NumberFormatter

/** Notes when a followed topic of the topic page's head was last opened. */
class MyFocusViewModel : ViewModel() {

    fun follow(bean: MyFocusTopicBean) {
        bean.showRedPoint = false
        bean.lastClickTime = NumberFormatter.today()
    }
}
