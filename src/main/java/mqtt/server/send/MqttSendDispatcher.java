/*
 * Front end for sending. send wraps each non-null model in a MqttSendCommand with this object as
 * its callback and runs it on the calling thread. Success and failure results are logged and
 * forwarded to the wrapped callback, and null models are ignored.
 */
package mqtt.server.send;

import com.melrotor.renlebex.app.utils.log.LL;

import mqtt.bussiness.model.ChatSendModel;

public class MqttSendDispatcher implements ISendCallback {

    public static final String tag = "MqttSendDispatcher";
    private ISendCallback callback;

    public MqttSendDispatcher(ISendCallback callback) {
        this.callback = callback;
    }

    public void send(ChatSendModel model) {
        if (model == null) return;
        MqttSendCommand commend = new MqttSendCommand(model, this);
        commend.run();
    }

    @Override
    public void onSendSuccess(final ChatSendModel model) {
        if (model == null) return;
        LL.d("chat", "===========onSendSuccess======:" + model.getSendChatBean());
        callback.onSendSuccess(model);
    }

    @Override
    public void onSendFiail(final ChatSendModel model) {
        if (model == null) return;
        LL.d("chat", "===========onSendFiail======:" + model.getSendChatBean());
        callback.onSendFiail(model);
    }
}
