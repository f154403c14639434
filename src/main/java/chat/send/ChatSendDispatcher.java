/*
 * Sends a chat model through MqttSendTask, logs the task's result and relays it to the callback
 * given at construction.
 */
package chat.send;

import mqtt.bussiness.model.ChatSendModel;

import log.Logger;

public class ChatSendDispatcher implements SendCallback{

    private SendCallback callback;

    public ChatSendDispatcher(SendCallback sendCallback){
        callback = sendCallback;
    }

    public void send(ChatSendModel sendModel){
        if (sendModel == null){
            // A null model is dropped, and no callback fires.
            return;
        }
        MqttSendTask task = new MqttSendTask(sendModel,this);
        // run is called directly, so the task starts on the caller's thread; the result comes back
        // through onSendFiail or onSendSuccess here.
        task.run();
    }

    @Override
    public void onSendFiail(ChatSendModel sendModel) {
        if (sendModel == null){
            return;
        }
        Logger.logInfo("chat","===========onSendFiail======:"+sendModel.getSendChatBean());
        callback.onSendFiail(sendModel);
    }

    @Override
    public void onSendSuccess(ChatSendModel sendModel) {
        if (sendModel == null){
            return;
        }
        Logger.logInfo("chat","===========onSendSuccess======:"+sendModel.getSendChatBean());
        callback.onSendSuccess(sendModel);
    }
}
