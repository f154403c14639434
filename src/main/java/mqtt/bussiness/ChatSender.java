/*
 * Builds outgoing chat messages with ChatMessageFactory and hands each one, wrapped in a
 * ChatSendModel, to MqttServerManager.sendMessage, which saves and dispatches it. The send methods
 * return the built message, or null when the factory returned nothing or the contact is null.
 */
package mqtt.bussiness;

import java.util.HashMap;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatMessageFactory;
import mqtt.bussiness.model.ChatSendModel;
import mqtt.bussiness.model.ContactBean;

public class ChatSender {

	/**
	 * 消息重发方法，对已经失败的消息重新发送
	 */
	public void retrySendMessage(ChatMessageBean msgBean) {
		// The stored copy is deleted and the id reset to 0 before the bean goes back through
		// sendMessage, which may save it again.
		ChatMessageBeanManager.getInstance().delete(msgBean);
		msgBean.id = 0;
		ChatSendModel sendModel = new ChatSendModel();
		sendModel.setSendChatBean(msgBean);
		MqttServerManager.getInstance().sendMessage(sendModel);
	}

	public ChatMessageBean sendTextMessage(ContactBean contact, String text) {
		ChatMessageBean msg = ChatMessageFactory.getInstance().createTextMessage(contact, text);
		// The factory is called before the contact is checked, so it also receives a null contact.
		// Only this text path attaches the contact to the send model.
		if (msg == null || contact == null) {
			return null;
		}
		ChatSendModel sendModel = new ChatSendModel();
		sendModel.setSendChatBean(msg);
		sendModel.setContactBean(contact);
		MqttServerManager.getInstance().sendMessage(sendModel);
		return msg;
	}

	public ChatMessageBean sendSoundMessage(ContactBean contact,String filePath,String fileName,int duration) {
		ChatMessageBean msg = ChatMessageFactory.getInstance().createSoundMessage(contact,filePath,fileName,duration);
		if (msg == null || contact == null) {
			return null;
		}
		ChatSendModel sendModel = new ChatSendModel();
		sendModel.setSendChatBean(msg);
		MqttServerManager.getInstance().sendMessage(sendModel);
		return msg;
	}

	public ChatMessageBean sendPhotoMessage(ContactBean contact,String filePath,HashMap<String,String> map) {
		ChatMessageBean msg = ChatMessageFactory.getInstance().createImgMessage(contact, filePath,map);
		if (msg == null || contact == null) {
			return null;
		}
		ChatSendModel sendModel = new ChatSendModel();
		sendModel.setSendChatBean(msg);
		MqttServerManager.getInstance().sendMessage(sendModel);
		return msg;
	}


	/**
	 * 发送在线状态消息
	 */
	public static void sendPresenceMessage(int type) {
		// Static and needs no contact. MqttServerManager calls it with type 1 after connecting, 4
		// on going to the background and 5 on returning to the foreground.
		ChatMessageBean msg = ChatMessageFactory.getInstance().createPresenceMessage(type);
		if (msg == null) {
			return;
		}
		ChatSendModel sendModel = new ChatSendModel();
		sendModel.setSendChatBean(msg);
		MqttServerManager.getInstance().sendMessage(sendModel);
	}
}
