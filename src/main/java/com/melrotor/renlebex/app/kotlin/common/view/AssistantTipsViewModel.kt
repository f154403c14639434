/*
 * Loads, at most once per day key, the message type of the stored assistant invite card and posts
 * it to tipsLiveData. loadAssistantTips runs emitTips on the io scheduler and delivers onNext on
 * the main thread, where the value is written into the LiveData, while completion and errors are
 * ignored. The day key saved in PreferenceStore is the only state shared between calls.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import app.ui.text.TextFormatUtils
import rx.android.schedulers.AndroidSchedulers
import mqtt.bussiness.chat.message.card.InviteCardExtend
import mqtt.bussiness.dao.DaoManager
import app.prefs.PreferenceStore
import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers

class AssistantTipsViewModel : BaseViewModel() {
    val tipsLiveData: MutableLiveData<Int> = MutableLiveData()


    private fun emitTips(emitter: Subscriber<in Int>) {
        //同一天只显示一次
        val today = TextFormatUtils.getTodayKey()
        // If the saved key equals today's key, the stream completes with no value, so observers
        // receive nothing.
        if (today == PreferenceStore.getString(
                "com.melrotor.renlebex.bundle_ASSISTANT_TIPS",
                ""
            )
        ) {
            emitter.onCompleted()
            return
        }
        val bean = DaoManager.getChatDao().queryAssistantGuruUgcActionMsg()
        bean?.let {
            val extendBean = ApiClient.JsonUtils.fromJson(
                it.message.actionMessage.extend,
                InviteCardExtend::class.java
            )
            emitter.onNext(extendBean.msgType)
        }
        // The key is saved even when no message was found, so a later call on the same day emits
        // nothing.
        PreferenceStore.putString2("com.melrotor.renlebex.bundle_ASSISTANT_TIPS", today)
        emitter.onCompleted()
    }


    fun loadAssistantTips() {
        Observable.create<Int> {
            emitTips(it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Int>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(t: Int) {
                    tipsLiveData.value = t
                }
            })
    }
}
