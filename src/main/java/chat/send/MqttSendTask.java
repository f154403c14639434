/*
 * Hands one chat model's MQTT message to MmsProxy and reports the outcome to a SendCallback.
 * Failed sends of message type 1 also produce an exception report.
 */
package chat.send;

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import app.lanlevik.ExceptionReporter;
import app.lanlevik.MmsException;

import mms.proxy.MmsProxy;

import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatSendModel;
import mqtt.bussiness.utils.L;

import com.blankj.utilcode.util.NetworkUtils;

public class MqttSendTask implements Runnable {
    private ChatSendModel sendModel;
    private SendCallback callback;

    public MqttSendTask(ChatSendModel sendModel, SendCallback callback) {
        this.sendModel = sendModel;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean needUp = false;
        // needUp is true when the model has no chat bean or the bean has no presence, and it is
        // passed as the last argument to MmsProxy.send.
        if (sendModel.getSendChatBean() == null || sendModel.getSendChatBean().presence == null){
            needUp = true;
        }
        L.d("chat", "=========MqttSendCommand send=========:"+sendModel.getSendChatBean());
        MmsProxy.getInstance().send(sendModel.getMqttMessage(), new mms.proxy.SendCallback() {
            @Override
            public void onFailure() {
                // The callback is told before the bean check, so every failure reaches it even
                // when the model carries no bean.
                callback.onSendFiail(sendModel);
                ChatMessageBean bean  = sendModel.getSendChatBean();
                if (bean == null){
                    return;
                }
                // Only messageType 1 failures are reported, as MmsException code 11112 carrying
                // the user id and the current network type.
                if (bean.messageType == 1) {
                    MmsException mmsException = new MmsException(11112, new Exception("Send Faild!  userid = [" + UserManagerV2.INSTANCE.getUserId() + "], NetType = [" + NetworkUtils.getNetworkType() + "]"));
                    ExceptionReporter.getInstance().report(mmsException);
                }
            }

            @Override
            public void onSuccess() {
                callback.onSendSuccess(sendModel);
            }
        },needUp);
    }
}
