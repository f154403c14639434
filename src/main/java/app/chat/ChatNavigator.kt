package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.api.ApiClient
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CheckChatResult
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import mqtt.bussiness.model.ContactBean

/**
 * Opens the one-to-one chat with a contact. startChat first asks the server (user-chat-v2) on what
 * terms this user may write to the contact and hands that answer to the chat screen;
 * startDefaultChat opens the screen at once, which then asks for the terms itself.
 */
object ChatNavigator {
    private const val CHAT_ACTIVITY = "mqtt.bussiness.chat.activity.ChatActivity"

    @JvmStatic
    fun startChat(context: Context?, contact: ContactBean, onOpened: (() -> Unit)?) {
        val params = Params<String, Any>()
        params.put("friendId", contact.userId)
        params.put("type", 0)
        ApiClient.getInstance().postAsync("user-chat-v2", params, object : ApiCallback<ApiResult<CheckChatResult>>() {
            override fun onHttpSuccess(result: ApiResult<CheckChatResult>?) {
                open(context, contact, result?.resp)
                onOpened?.invoke()
            }

            override fun onHttpFail(errCode: Int, message: String?) {
                ToastUtils.showToast(message)
            }
        })
    }

    @JvmStatic
    fun startDefaultChat(context: Context?, contact: ContactBean, onOpened: (() -> Unit)?) {
        open(context, contact, null)
        onOpened?.invoke()
    }

    private fun open(context: Context?, contact: ContactBean, terms: CheckChatResult?) {
        val ctx = context ?: App.get().applicationContext
        val intent = Intent().setClassName(ctx, CHAT_ACTIVITY)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("key_contact_bean", contact)
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", terms)
        ctx.startActivity(intent)
    }
}
