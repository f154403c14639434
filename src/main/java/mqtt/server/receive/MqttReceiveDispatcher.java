/*
 * Receives raw payloads and parses them off the caller's thread. Each non-null byte array is
 * wrapped in a command submitted to the shared async executor, which parses it as the chat
 * protocol and passes the result to the callback on the executor's thread.
 */
package mqtt.server.receive;

import com.melrotor.renlebex.app.utils.log.LL;

import mqtt.bussiness.model.ChatProtocol;
import mqtt.bussiness.utils.MqttAysncExcutor;

public class MqttReceiveDispatcher {

    public static final String tag = "chat";
    IReceiveCallback callback;

    public MqttReceiveDispatcher(IReceiveCallback receiveCallback) {
        this.callback = receiveCallback;
    }

    public void dispatchMessage(final byte[] message) {
        if (message == null) return;
        MqttAysncExcutor.getTaskExcutor().submit(new MessageProcessCommand(message, callback));
    }

    public static class MessageProcessCommand implements Runnable {
        private byte[] data;
        IReceiveCallback callback;

        MessageProcessCommand(byte[] msg, IReceiveCallback c) {
            this.data = msg;
            this.callback = c;
        }

        @Override
        public void run() {
            if (data == null) return;
            ChatProtocol.MelrotorChatProtocol chatProtocol = null;
            try {
                // A parse exception is logged and leaves chatProtocol null, so the packet is
                // dropped without reaching the callback.
                chatProtocol = ChatProtocol.MelrotorChatProtocol.parseFrom(data);
            } catch (Exception e) {
                LL.d(tag, "消息转换为ChatProtocol时异常" + e.toString());
            }
            if (chatProtocol == null) {
                return;
            }
            callback.onReceiveMessage(chatProtocol);
        }
    }
}
