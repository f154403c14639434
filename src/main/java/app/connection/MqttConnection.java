/*
 * Adapts the ConnectionApi calls onto a MqttConnectionHandler. Lifecycle calls register or
 * unregister its network receiver. Connect, send, disconnect and reconnect each post a message to
 * it with the codes 0, 1, 2 and 3, so the work runs off the caller's thread.
 */
package app.connection;

import android.content.Context;

import com.lordera.mms.IMMServicePushFilter;
import app.core.AppConfig;
import app.core.ConnectionApi;
import app.messaging.ChatConfig;
import app.messaging.UserInfo;
import app.lanlevik.MMSLog;
import com.lordera.mms.MMSMessage;

public class MqttConnection implements ConnectionApi {

  private MqttConnectionHandler handler;

  public MqttConnection(Context context, ChatConfig chatConfig) {
    handler=new MqttConnectionHandler(context, chatConfig);
  }

  @Override
  public void onCreate() {
    handler.registerNetworkReceiver();
  }

  @Override
  public void destroy() {
    handler.unregisterNetworkReceiver();
  }

  @Override
  public void setListener(IMMServicePushFilter callback) {
    handler.attachCallback(callback);
  }

  @Override
  public void connect(UserInfo userInfo) {
    // A null user is dropped before anything is saved or queued.
    if(userInfo==null){
      return;
    }

    MMSLog.debug("MqttConnection","connect() called");

    // 登录前先保存 user
    AppConfig.saveUserInfo(userInfo);

    handler.obtainMessage(0, userInfo).sendToTarget();
  }

  @Override
  public void disconnect() {
    handler.obtainMessage(2).sendToTarget();
  }

  @Override
  public void send(MMSMessage msgObj) {
    if (msgObj != null) {
      handler.obtainMessage(1, msgObj).sendToTarget();
    }
  }

  @Override
  public void reconnect(boolean fastMode) {
    // Only a fast-mode call on a disconnected handler posts a reconnect. The timeout mode below is
    // set in every case, so a non-fast call puts TwlSocket back to its 8000 ms retry window.
    if(fastMode&&!handler.isConnected()){
      
      MMSLog.debug("MqttConnection","reconnect() called");

      handler.obtainMessage(3).sendToTarget();
    }
    // 是否快速连接
    TwlSocket.setFastMode(fastMode);
  }

  @Override
  public void setKeepAlive(int state) {
    // The keep-alive state is passed straight to onMessageDelivered.
    handler.onMessageDelivered(state);
  }
}
