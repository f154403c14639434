/*
 * Central singleton for the chat connection. init wires the receive dispatcher, connector and send
 * dispatcher to this object as their callback, registers for app foreground and background events
 * and for message notifications, and then connects. It keeps the last status reported by the
 * connector, which gates presence messages and decides when the message id counter is reset.
 * Received messages and send results are relayed to its two handlers. Outgoing messages pass
 * through sendMessage, which saves them first when required.
 */
package mqtt.bussiness;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatProtocol;
import mqtt.bussiness.model.ChatSendModel;
import mqtt.bussiness.observer.TransferFactory;
import mqtt.bussiness.utils.L;
import com.melrotor.renlebex.app.utils.string.LText;
import mqtt.bussiness.utils.MqttAysncExcutor;

import mms.proxy.MmsProxy;

import app.mqtt.MqttConnectListener;
import app.mqtt.MqttConnector;

import chat.send.ChatSendDispatcher;
import chat.send.SendCallback;

import mqtt.server.init.MqttInitDispatcher;

import app.core.AppConfig;

import mqtt.server.receive.MqttReceiveDispatcher;
import mqtt.server.receive.IReceiveCallback;

import mqtt.config.MaxMessageId;
import mqtt.config.MqttConfig;
import mqtt.server.connect.MqttConnectStatus;

public class MqttServerManager implements MqttConnectListener, IReceiveCallback, SendCallback, AppConfig.ConnectListener {

	public final static String tag = "chat";
	private MqttInitDispatcher mqttInitCommand;
	private MqttReceiveDispatcher mqttReceiveDispatcher;
	private MqttConnector mqttConnectCommand;
	private ChatSendDispatcher mqttSendDispatcher;

	private static MqttServerManager mInstance = new MqttServerManager();
	// 1：已连接，2：未连接
	private int status = MqttConnectStatus.MQTT_CONN_ERROR;

	private MqttServerManager() {}

	public static MqttServerManager getInstance() {
		return mInstance;
	}

	ReceiverHandler receiverHandler = new ReceiverHandler();
	SendResultHandler sendResultHandler = new SendResultHandler();

	/**
	 * 当前是否允许连接mqtt
	 */
	private boolean isCanConnectMqtt() {
		// Connecting requires a valid ticket, then a non-empty MQTT username, then a non-empty
		// password. The checks run in that order, and the first failure is logged.
		if (!UserManagerV2.instance.hasValidTicket()) {
			L.d(tag, "当前处理未登录或者登陆未完善状态，不允许建立连接");
			return false;
		}
		if (LText.empty(MqttConfig.getUsername())) {
			L.d(tag, "登录用户名获取失败，无法建立连接");
			return false;
		}
		if (LText.empty(MqttConfig.getPassword())) {
			L.d(tag, "登录用户密码获取失败，无法建立连接");
			return false;
		}

		return true;
	}

	/**
	 * 连接
	 */
	public void connect() {
		L.d(tag, "=========MqttServerManager connect=========");
		if (isCanConnectMqtt()) {
			if (status == MqttConnectStatus.MQTT_CONN_ERROR) {
				// 如果链接失败，重置链接状态
				MaxMessageId.initMaxMessageId();
			}
			// init must run before this, since the connector is created there.
			mqttConnectCommand.connect();
		}
	}

	/**
	 * 退出当前链接
	 */
	public void disConnect() {
		// Shuts down only MmsProxy and leaves status unchanged; status changes only when the
		// connector reports one.
		if (MmsProxy.isInitialized()) {
			MmsProxy.getInstance().shutdown();
		}
	}

	/**
	 * 是否已经链接
	 */
	public boolean isConnected() {
		return status == MqttConnectStatus.MQTT_CONN_SUCCESS;
	}

	/**
	 * 获取聊天服务器状态
	 */
	public int getStatus() {
		return status;
	}



	@Override
	public void onBackground() {
		L.d(tag, "===================onBackground");
		// Presence is sent only while connected, so going to the background while disconnected
		// sends nothing.
		if (isConnected()) {
			ChatSender.sendPresenceMessage(4);
		}
	}

	@Override
	public void onForeground() {
		L.d(tag, "===================onForeground");
		if (isConnected()) {
			ChatSender.sendPresenceMessage(5);
		}
	}

	@Override
	public void onMqttConnectStatusChange(final int status, boolean isAccountError) {
		L.d(tag, "onMqttConnectStatusChange===:" + status);
		// The parameter shadows the field, so this line is what stores the reported status.
		this.status = status;
		if (status == MqttConnectStatus.MQTT_CONN_SUCCESS) {
			ChatSender.sendPresenceMessage(1);
		} else if (status == MqttConnectStatus.MQTT_CONN_ERROR) {
			// An account error hands off to UserManagerV2: with a message and a true flag when a
			// user is logged in, or with an empty message and false otherwise.
			if (isAccountError) {
				if (UserManagerV2.instance.isLoggedIn()) {
					UserManagerV2.instance.onUserChanged("您的账号已经在别的地方登录", true);
				} else {
					UserManagerV2.instance.onUserChanged("", false);
				}
				L.d(tag, "=====isAccountError  nee logout============");
			}
		}
		// Observers are told on the main thread, after the status and any account handling above
		// have run.
		App.Companion.getInstance().getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				TransferFactory.createMqttStatusTransfer().notifyMqttConnectionStatus(status);
			}
		});
	}

	public void onPresenceComplete() {
		// Runs on the database executor, not on the caller's thread.
		MqttAysncExcutor.getDbExcutor().submit(new SendLocalMessageHasReadCommand());
	}

	@Override
	public void onReceiveMessage(ChatProtocol.MelrotorChatProtocol chatProtocol) {
		receiverHandler.handle(chatProtocol);
	}

	@Override
	public void onSendFiail(ChatSendModel model) {
		sendResultHandler.handle(false, model);
	}

	@Override
	public void onSendSuccess(ChatSendModel model) {
		sendResultHandler.handle(true, model);
	}

	/**
	 * 发送消息
	 */
	public void sendMessage(ChatSendModel sendModel) {
		if (sendModel == null) {
			return;
		}
		// An IllegalArgumentException from saving or dispatch is reported as a failed send.
		try {
			// Messages that must be saved are marked sending and read, announced to observers as
			// locally sent, and stored synchronously on the calling thread, all before the
			// dispatcher sees them.
			if (ChatMessageBeanManager.getInstance().isMustSaveMessage(sendModel.getSendChatBean())) {
				sendModel.getSendChatBean().status = ChatMessageBean.STATUS_SENDING;
				sendModel.getSendChatBean().readStatus = ChatMessageBean.READ;
				TransferFactory.createMessageTransfer().notifyMessageLoalSend(sendModel.getSendChatBean());
				new MessageSaveCommand(sendModel).run();
			}
			mqttSendDispatcher.send(sendModel);
		} catch (IllegalArgumentException exception) {
			L.d(tag, "sendMessage failed: " + exception.getMessage());
			// This failure takes the same path as a failure reported by the dispatcher, reaching
			// sendResultHandler with false.
			onSendFiail(sendModel);
		}
	}

	public void init() {
		L.setDebug(false);
		// 初始化连接对象
		mqttReceiveDispatcher = new MqttReceiveDispatcher(this);
		mqttConnectCommand = new MqttConnector(mqttReceiveDispatcher, this);
		mqttInitCommand = new MqttInitDispatcher();

		// 初始化发送逻辑调度器
		mqttSendDispatcher = new ChatSendDispatcher(MqttServerManager.getInstance());
		// Registering here is what makes onForeground and onBackground fire.
		AppConfig.registerListener(this);

		// The notification observer is registered before connecting, so messages received once
		// connected can raise notifications.
		TransferFactory.createMessageTransfer().register(ChatMessageNotification.getInstance());
		// 链接服务器
		MqttServerManager.getInstance().connect();
	}

	public void logout() {
		L.d(tag, "=========MqttServerManager logout=========");
		disConnect();
	}
}
