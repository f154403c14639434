/*
 * Runnable that records an outgoing message: it first refreshes the contact list entry from the
 * message, then saves the message itself. A null model does nothing.
 */
package mqtt.bussiness;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ChatSendModel;

/**
 * 消息存储操作
 */
public class MessageSaveCommand implements Runnable {

	private ChatSendModel model;

	MessageSaveCommand(ChatSendModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		if (model == null) {
			return;
		}
		// 更新联系人列表
		ContactBeanManager.getInstance().insertOrUpdateContact(model.getSendChatBean());
		//保存聊天消息记录
		ChatMessageBeanManager.getInstance().save(model.getSendChatBean());
	}
}
