/*
 * Routes events from the MMS service to the app's listeners. Events arrive either as binder calls
 * on this push-filter stub or as broadcast intents, which the inner receiver turns into the same
 * calls. Each event reads its listener field into a local and null-checks it; when nothing is set,
 * the event is logged instead of delivered. Connection codes map onto ConnectionCallback methods,
 * delivery results go to the DeliveryListener and pushed payloads go to the PushListener. A lost
 * code of 1 also alerts the RestartListener before the ConnectionCallback hears of it.
 */
package mms.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.RemoteException;

import app.messaging.MmsFactory;
import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;
import com.lordera.mms.MMSMessage;

class MessageReceiver extends com.lordera.mms.IMMServicePushFilter.Stub{
    private static final String TAG = "Receiver";

    private DeliveryListener deliveryListener;
    private ConnectionCallback connectionListener;
    private PushListener pushListener;
    private RestartListener restartListener;

    /**
     * Registers the broadcast path at construction, so broadcasts can arrive before any listener
     * is set; those are logged and dropped.
     */
    public MessageReceiver(Context context){
        registerReceiver(context);
    }

    private void registerReceiver(Context context){
        IntentFilter intentFilter = new IntentFilter();
        try{
            intentFilter.addAction("com.lordera.DELIVERED");
            intentFilter.addAction("msg_com.lordera.PUSH");
            intentFilter.addAction("com.lordera.CONNECT");
            intentFilter.addAction("com.lordera.LOST");
            // Android 13 and newer takes the not-exported flag; older releases instead require
            // senders to hold a permission named after this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(new ActionReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(new ActionReceiver(), intentFilter,
                        context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        }catch (Throwable throwable){
            // Registration failure is only logged, so construction never fails because of it.
            MMSLog.errorWithThrowable(TAG, throwable, "registerReceiver");
        }
    }

    @Override
    public void onDelivered(int msgId, boolean result) throws RemoteException {
        MMSLog.debugFormatted(TAG, "onDelivered() called with: id = [%d], result = [%b]", msgId, result);
        // Read once into a local so the null check and the call use the same listener even if a
        // setter runs in between.
        DeliveryListener listener = deliveryListener;
        if (listener != null){
            listener.onDelivered(msgId, result);
        } else {
            MMSLog.error(TAG, "IDeliveredListener is Null");
        }
    }

    /**
     * 返回认证数据
     */
    @Override
    public byte[] getIdentifyData() throws RemoteException {
        ConnectionCallback listener = connectionListener;
        if (listener != null){
            return listener.getAuthData();
        }else{
            MMSLog.error(TAG,  "IConnectionListener is null." );
            // With no connection listener there is no auth data, and null goes back to the
            // service.
            return null;
        }
    }

    /**
     * PUSH 消息
     * @param message 消息
     */
    @Override
    public void onPush(MMSMessage message) throws RemoteException {
        MMSLog.debugFormatted(TAG, "onPush id = [%d]", message.getMessageId());
        PushListener listener = pushListener;
        if (listener != null){
            // Only the message's payload bytes reach the listener, not the message wrapper.
            listener.onPush(message.getData());
        } else{
            MMSLog.error(TAG, "IReceiveListener is Null.");
        }
    }

    @Override
    public void onConnectionLost(int ret) throws RemoteException {
        MMSLog.debugFormatted(TAG, "onConnectionLost code = [%d]", ret);

        RestartListener restart = restartListener;
        // Code 1 first alerts the restart listener, which in the service proxy clears the stored
        // user info; the code still goes to the connection callback like any other.
        if (restart != null && ret == 1){
            restart.onReconnectNeeded();
        }

        ConnectionCallback listener = connectionListener;
        if (listener != null){
            listener.onConnectionLost(ret);
        } else{
            MMSLog.error(TAG,  "IConnectionListener is Null" );
        }
    }

    /**
     * on connected
     * @param result ret
     * @throws RemoteException
     */
    @Override
    public void onConnected(int result) throws RemoteException {
        ConnectionCallback listener = connectionListener;
        if (listener != null){
            // Example: result 2 calls onConnectSuccess, 0 calls onReconnected and 1 calls
            // onConnectionFailed; any other value, including the broadcast default of -1, is only
            // logged.
            switch (result){
                case 0:
                    listener.onReconnected();
                    break;
                case 1:
                    listener.onConnectionFailed();
                    break;
                case 2:
                    listener.onConnectSuccess();
                    break;
                default:
                    MMSLog.error(TAG, "onConnected unknow Code!");
                    break;
            }
        }else{
            MMSLog.errorFormatted(TAG, "IConnectionListener is Null. result = [%d]", result);
        }
    }

    public void setConnectionListener(ConnectionCallback listener){
        this.connectionListener = listener;
    }

    public void setDeliveryListener(DeliveryListener deliveredListener) {
        this.deliveryListener = deliveredListener;
    }

    public void setRestartListener(RestartListener restartListener) {
        this.restartListener = restartListener;
    }

    public void setPushListener(PushListener receiveListener) {
        this.pushListener = receiveListener;
    }

    private class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            MMSLog.debugFormatted(TAG, "onReceive() called with: context = [], intent = [%s]", intent);
            if (intent == null){
                return;
            }
            try {
                // The action string is first mapped to a small code, with -1 for unknown actions,
                // and that code then selects the handler; unknown actions pass through both
                // switches untouched.
                int actionType = -1;
                final String action = intent.getAction();
                // A null action makes the string switch throw NullPointerException, which ends in
                // the catch below.
                switch (action) {
                    case "com.lordera.DELIVERED":
                        actionType = 0;
                        break;
                    case "msg_com.lordera.PUSH":
                        actionType = 1;
                        break;
                    case "com.lordera.CONNECT":
                        actionType = 2;
                        break;
                    case "com.lordera.LOST":
                        actionType = 3;
                        break;
                    default:
                        break;
                }

                int msgId;
                boolean result;
                int ret;
                MMSMessage cMessage;

                switch (actionType) {
                    case 2:
                        // A missing result extra becomes -1, which onConnected treats as an
                        // unknown code.
                        ret = intent.getIntExtra("msg_result", -1);
                        MMSLog.debugFormatted(TAG, "ACTION_CONNECT ret = [%d]", ret);
                        onConnected(ret);
                        break;

                    case 0:
                        // Missing extras default to id 0 and a failed result.
                        msgId = intent.getIntExtra("msg_id", 0);
                        result = intent.getBooleanExtra("msg_result", false);
                        onDelivered(msgId, result);
                        break;

                    case 1:
                        msgId = intent.getIntExtra("msg_id", 0);
                        MMSLog.debugFormatted(TAG, "ACTION_PUSH message id = [%d]", msgId);
                        // A statistics-only exception with code 22018 is reported for every
                        // broadcast push before the payload is processed.
                        MmsException exception = new MmsException(22018, new Exception("BRReceive push, Only Statistics!"));
                        ExceptionThrottle.report(exception);
                        // The msg_data extra is rebuilt into a message, so the broadcast path
                        // feeds the same onPush that binder calls use.
                        cMessage = MmsFactory.create(intent.getByteArrayExtra("msg_data"));
                        onPush(cMessage);
                        break;

                    case 3:
                        // A missing result becomes -1, so no restart is signalled and the
                        // connection callback sees -1.
                        ret = intent.getIntExtra("msg_result", -1);
                        MMSLog.debugFormatted(TAG, "ACTION_LOST ret = [%d]", ret);
                        onConnectionLost(ret);
                        break;

                    default:
                        break;
                }
            } catch (Throwable throwable) {
                // Any failure in decoding or in a listener is printed and swallowed, so the
                // receiver always returns normally.
                throwable.printStackTrace();
            }
        }
    }
}
