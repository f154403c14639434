package com.melrotor.renlebex.app.kotlin.common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Observes the events posted on LiveEventBus under their class name, as TopicEditViewModel posts them. */
object LiveEventHelper {
    inline fun <reified T : Any> observe(owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get<T>(T::class.java.name).observe(owner, observer)
    }
}
