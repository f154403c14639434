/*
 * Supplies the contact that the assistant tip opens a chat with, as the source for
 * Observable.create.
 */
package com.melrotor.renlebex.app.kotlin.views

import com.melrotor.renlebex.app.analytics.EventTracker
import mqtt.bussiness.dao.DaoManager
import mqtt.bussiness.model.ContactBean
import rx.Observable
import rx.Subscriber

internal object ContactLoader: Observable.OnSubscribe<ContactBean> {

    override fun call(subscriber: Subscriber<in ContactBean>) {
        loadContact(subscriber)
    }

    fun loadContact(subscriber: Subscriber<in ContactBean>){
        // The event is reported on every run, even when no contact is found.
        EventTracker.getInstance().event("f1_helper").build().report()
        val contact = DaoManager.getContactDao().queryContactByUserId(303)
        // A null lookup emits nothing, so the tap in AssistantTipsView then has no effect.
        contact?.let { subscriber.onNext(it) }
    }
}
