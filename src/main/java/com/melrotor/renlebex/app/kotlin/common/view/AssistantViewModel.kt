/*
 * Looks for an assistant invite-card message in the local chat database and publishes its msgType
 * through the type LiveData. The check runs at most once per value returned by
 * StringUtils.getUniqueToday. The stored preference records the last value that was checked. The
 * lookup runs on an io thread, and the result is delivered on the main thread.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.utils.string.StringUtils
import mqtt.bussiness.chat.message.card.InviteCardExtend
import mqtt.bussiness.dao.DaoManager
import mqtt.bussiness.model.ChatMessageBean
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AssistantViewModel : BaseViewModel() {

    val type = MutableLiveData<Int>()

    fun checkAssistantMessage() {
        Observable.create<Int> {
            val uniqueToday = StringUtils.getUniqueToday()

            // Only check the assistant message once per day
            if (uniqueToday == SPUtils.getStringData("com.melrotor.renlebex.bundle_ASSISTANT_TIPS", "")) {
                it.onCompleted()
                return@create
            }
            // A null bean emits nothing, but the stamp is still saved below, so the lookup is
            // skipped until the today value changes.
            val bean: ChatMessageBean? = DaoManager.getChatDao().queryAssistantGuruUgcActionMsg()
            if (bean != null) {
                // If parsing the extend JSON throws, the stamp on the next step is never saved, so
                // the check runs again on the next call.
                val inviteCardExtend = ApiClient.gson.fromJson(bean.message.actionMessage.extend, InviteCardExtend::class.java)
                it.onNext(inviteCardExtend.msgType)
            }
            SPUtils.saveStringData("com.melrotor.renlebex.bundle_ASSISTANT_TIPS", uniqueToday)
            it.onCompleted()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Int> {
                    override fun onCompleted() {
                    }

                    // Errors are dropped, so type keeps its previous value.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: Int) {
                        // Setting value directly is allowed here because observeOn moved delivery
                        // to the main thread.
                        type.value = t
                    }
                })

    }
}
