/*
 * Sends one ChatSendModel through the messaging SDK and reports the outcome to an ISendCallback;
 * on failure it also reports an exception for chat messages of type 1.
 */
package mqtt.server.send;

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.utils.devices.NetUtil;
import com.lordera.mms.client.MMSServiceSDK;
import com.lordera.mms.utils.ExceptionReporter;
import com.lordera.mms.utils.TWLException;

import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatSendModel;
import mqtt.bussiness.utils.L;

public class MqttSendCommand implements Runnable {

    public static final String tag = "chat";
    private ISendCallback callback;
    private ChatSendModel model;

    public MqttSendCommand(ChatSendModel m, ISendCallback c) {
        this.model = m;
        this.callback = c;
    }

    @Override
    public void run() {
        // The flag is true when the model has no chat bean or the bean has no presence value, and
        // it is passed as the last argument of the SDK send.
        boolean noRetain = model.getSendChatBean() == null || model.getSendChatBean().presence == null;
        L.d(tag, "=========MqttSendCommand send=========:" + model.getSendChatBean());
        MMSServiceSDK.get().send(model.getMqttMessage(), new com.lordera.mms.client.ISendCallback() {
            @Override
            public void onSuccess() {
                callback.onSendSuccess(model);
            }

            @Override
            public void onFailure() {
                // The callback is told first, so it runs even when there is no bean; the exception
                // report then includes the current user ID and network type.
                callback.onSendFiail(model);
                final ChatMessageBean bean = model.getSendChatBean();
                if (bean == null) return;
                if (bean.messageType == 1) {
                    //上报异常日志
                    TWLException twle = new TWLException(11112,
                            new Exception("Send Faild!  userid = [" + UserManagerV2.INSTANCE.getUserId() +
                                    "], NetType = [" + NetUtil.getNetworkType() + "]"));
                    ExceptionReporter.getInstance().postRelyNetExecption(twle);
                }
            }
        }, noRetain);
    }
}
