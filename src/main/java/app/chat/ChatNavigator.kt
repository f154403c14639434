package app.chat

import android.app.Activity
import android.content.Intent
import app.api.ApiClient
import com.blankj.utilcode.util.Utils
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CheckChatResult
import mqtt.bussiness.model.ContactBean

/**
 * Opens a one-to-one chat: asks the server for the chat's state with the contact ("user-chat-v2",
 * the request the chat screen reloads that state with) and opens the chat screen with the answer,
 * under the extras ChatActivity.show writes. The screen is named by its class name, so that the
 * start chain does not wait for the chat module to build.
 */
object ChatNavigator {

    interface ChatCallback {
        fun onSuccess()
        fun onFailure()
    }

    @JvmStatic
    fun createBean(userId: Long, avatar: String?, auth: Int, name: String?): ContactBean = ContactBean().apply {
        this.userId = userId
        this.avatar = avatar
        this.auth = auth
        this.name = name
    }

    @JvmStatic
    fun openChat(activity: Activity?, contact: ContactBean, callback: ChatCallback?) {
        val params = Params<String, Any>()
        params.put("friendId", contact.userId)
        params.put("type", 0)
        ApiClient.getInstance().postAsync("user-chat-v2", params, object : ApiCallback<ApiResult<CheckChatResult>>() {
            override fun onHttpFail(errCode: Int, message: String?) {
                callback?.onFailure()
            }

            override fun onHttpSuccess(result: ApiResult<CheckChatResult>?) {
                val state = result?.resp
                if (state == null) {
                    callback?.onFailure()
                    return
                }
                val context = activity ?: Utils.getApp()
                val intent = Intent().setClassName(context, "mqtt.bussiness.chat.activity.ChatActivity")
                    .putExtra("key_contact_bean", contact)
                    .putExtra("com.melrotor.renlebex.bundle_OBJECT", state)
                if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                callback?.onSuccess()
            }
        })
    }

    /** The chat opened from a page that names itself by [from]; the chat state does not depend on it. */
    @JvmStatic
    fun openChat(activity: Activity?, contact: ContactBean, from: Int, callback: ChatCallback?) = openChat(activity, contact, callback)

    @JvmStatic
    fun startChat(activity: Activity?, contact: ContactBean, callback: ChatCallback?) = openChat(activity, contact, callback)

    @JvmStatic
    fun startDefaultChat(activity: Activity?, contact: ContactBean, callback: ChatCallback?) = openChat(activity, contact, callback)
}
