/*
 * Base activity that registers itself with EventBus for its whole lifetime when enableEventBus
 * returns true, and drives the progress dialog from the showLoadingDialog LiveData of whatever
 * BaseViewModel getBaseViewModel returns.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Message
import app.handler.MessageHandler
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

open class BaseActivity : AbstractRootActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This register call is paired with the unregister in onDestroy; both depend on enableEventBus(),
        // so an override must return the same value for the whole life of the activity.
        if (enableEventBus()) EventBus.getDefault().register(this)
        getBaseViewModel()?.apply {
            // Observed with the activity as owner, so updates stop once it is destroyed; true
            // shows the default progress dialog and false dismisses it.
            showLoadingDialog.observe(this@BaseActivity) {
                if (it) {
                    showDefaultProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }


    override fun onDestroy() {
        if (enableEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    open fun enableEventBus(): Boolean {
        return false
    }

    open fun getBaseViewModel(): BaseViewModel? {
        return null
    }

    companion object {
        /**
         * Forwards each message to a MessageHandler held only weakly, so queued messages do not
         * keep it reachable; once it has been collected, messages are dropped.
         */
        class WeakHandler(iHandler: MessageHandler) : Handler() {
            private val handlerRef = WeakReference(iHandler)
            override fun handleMessage(msg: Message) {
                handlerRef.get()?.handleMessage(msg)
            }
        }
    }

}
