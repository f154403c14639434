/*
 * Holds the assistant tip type and fills it from the local chat store at most once per value of
 * StringUtils.currentTag(). refreshTips runs TipsLoader on Schedulers.b() and posts any emitted
 * type into tipType on the main thread, where AssistantTipsView observes it.
 */
package com.melrotor.renlebex.app.kotlin.views

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.string.StringUtils
import mqtt.bussiness.chat.message.card.InviteCardExtend
import mqtt.bussiness.dao.DaoManager
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AssistantViewModel:BaseViewModel() {

    /**
     * Gets whatever msgType the stored invite carries; the view acts only on 1 and 2.
     */
    val tipType = MutableLiveData<Int>()

    fun refreshTips(){
        Observable.create(TipsLoader).subscribeOn(Schedulers.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(object: Observer<Any> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {}

            override fun onNext(value: Any) {
                (value as Int).let {
                    tipType.value = it
                }
            }
        })
    }


    private object TipsLoader: Observable.OnSubscribe<Int> {
        override fun call(subscriber: Subscriber<in Int>) {
            loadTipType(subscriber)
        }

        fun loadTipType(subscriber: Subscriber<in Int>){
            val state = StringUtils.currentTag()
            val sharedState = PreferenceStore.getString("com.melrotor.renlebex.bundle_ASSISTANT_TIPS", "")
            if (state == sharedState){
                // 与上次记录的标记相同则不再提示
                subscriber.onCompleted()
            } else {
                // When no message is found nothing is emitted, but the tag is still stored below,
                // so the lookup is not repeated until the tag changes.
                val msg = DaoManager.getChatDao().queryAssistantGuruUgcActionMsg()
                msg?.let {
                    // If parsing throws, the error reaches onError before the tag is stored, so
                    // the next refresh tries again.
                    val inviteExtend = ApiClient.gson.fromJson(it.message.actionMessage.extend, InviteCardExtend::class.java)
                    subscriber.onNext(inviteExtend.msgType)
                }
                PreferenceStore.putString("com.melrotor.renlebex.bundle_ASSISTANT_TIPS",state)
                subscriber.onCompleted()
            }
        }
    }



}
