/*
 * Registers the activity with the default EventBus after super.onCreate and unregisters it before
 * super.onDestroy, only while isEventBusEnabled returns true.
 */
package com.melrotor.renlebex.app.kotlin.base

import android.os.Bundle
import com.melrotor.renlebex.app.module.base.AbstractRootActivity

/**
 * 井通用基类
 */
open class BaseActivity:AbstractRootActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(isEventBusEnabled()){
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }
    /**
     * Keep this constant for each instance so the unregister call in onDestroy matches the earlier
     * register.
     */
    open fun isEventBusEnabled() = false
    override fun onDestroy() {
        if(isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
