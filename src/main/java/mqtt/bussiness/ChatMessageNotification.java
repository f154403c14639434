/*
 * Turns incoming chat messages into system notifications that open the main screen. One instance
 * is built eagerly and acts as a message observer. Only its received-message and
 * notification-message callbacks do anything. Each of those first asks ChatMessageBeanManager
 * whether the message needs a notification, then passes it to showNotification, which builds the
 * launch intent and posts it through NotifyUtils.
 */
package mqtt.bussiness;

import android.content.Context;
import android.content.Intent;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.observer.MessageObserver;

import mqtt.push.NotifyUtils;

public class ChatMessageNotification implements MessageObserver {

	/**
	 * Built when the class loads, so App's instance must already exist, because the constructor
	 * reads its application context.
	 */
	private static ChatMessageNotification mInstance = new ChatMessageNotification();

	private Context context;

	private ChatMessageNotification() {
		context = App.Companion.getInstance().getApplicationContext();
	}

	public static ChatMessageNotification getInstance() {
		return mInstance;
	}

	@Override
	public void notifyAction(ChatMessageBean chatMessageBean) {
	}

	@Override
	public void notifyMessageLoalSend(ChatMessageBean chatMessageBean) {
	}

	@Override
	public void notifyMessageReceive(ChatMessageBean msg) {
		if (!ChatMessageBeanManager.getInstance().needShowNotify(msg)) {
			return;
		}
		showNotification(context, "新消息", msg);
	}

	/**
	 * Posts nothing when the message body is null or the sender id equals the current user's id.
	 * Otherwise the intent carries msgId as a string and the sender as contact_info, and the two
	 * flags start MainActivity in a fresh task.
	 */
	public static void showNotification(Context context, String title, ChatMessageBean msg) {
		Intent intent = NotifyUtils.getDefaultIntent(context, MainActivity.class);
		intent.putExtra("msgId", "" + msg.messageId);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		if (msg.message != null && msg.fromUserId != UserManagerV2.instance.getUserId()) {
			ContactBean c = ContactBean.fromChatUser(msg.message.getFrom());
			intent.putExtra("contact_info", c);
		} else {
			return;
		}
		NotifyUtils.showNotification(context, "示例应用", "示例应用", title, intent);
	}

	@Override
	public void notifyMessageSendResult(ChatMessageBean chatMessageBean) {

	}

	@Override
	public void notifyNotifycationMessage(ChatMessageBean msg) {
		if (!ChatMessageBeanManager.getInstance().needShowNotify(msg)) {
			return;
		}
		// The title here is the notification message's own text instead of the fixed title used
		// for ordinary received messages.
		showNotification(context, msg.message.getNotifyMessage().getText(), msg);
	}

	@Override
	public void notifyMessageServerId(ChatMessageBean chatMessageBean) {

	}
}
