/*
 * Turns connection events into calls on up to four listeners. The events arrive either as binder
 * callbacks from the IMMServicePushFilter interface or as broadcasts caught by the inner
 * BRReceive. The constructor registers BRReceive once. BRReceive maps each broadcast to the same
 * onDelivered, onPush, onConnected and onConnectionLost methods that binder callers use, so both
 * paths share one dispatch. Listeners are plain fields set through the setters and may be set at
 * any time. An event that arrives while its listener is unset is logged and dropped.
 */
package com.lordera.mms.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.RemoteException;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.MMSConstants;
import com.lordera.mms.common.MMSMessageFactory;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ExceptionUtils;
import com.lordera.mms.utils.TWLException;

class Receiver extends IMMServicePushFilter.Stub {
    private static final String TAG = "Receiver";
    private IConnectionListener mConnectionListener;
    private IReceiveListener mReceiveListener;
    private IDeliveredListener mDeliveredListener;
    private IKickListener mKickListener;

    public Receiver(Context context) {
        registerReceiver(context);
    }

    /**
     * Listens for the four actions in MMSConstants and no others.
     */
    private void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        try {
            filter.addAction(MMSConstants.ACTION_DELIVERED);
            filter.addAction(MMSConstants.ACTION_PUSH);
            filter.addAction(MMSConstants.ACTION_CONNECT);
            filter.addAction(MMSConstants.ACTION_LOST);
            BRReceive receive = new BRReceive();
            // From API 33 the call passes RECEIVER_NOT_EXPORTED, so only broadcasts from this app
            // reach the receiver. Older versions use the overload without flags.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receive, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receive, filter);
            }
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "registerReceiver");
        }
    }

    @Override
    public byte[] getIdentifyData() throws RemoteException {
        if (mConnectionListener != null) {
            return mConnectionListener.getIdentifyData();
        } else {
            BLog.e(TAG, "IConnectionListener is null.");
        }
        return null;
    }

    @Override
    public void onConnected(int result) throws RemoteException {
        if (mConnectionListener != null) {
            // The result codes come from MMSConstants: 0 (CONECTION_IN) means connecting, 1 means
            // failed and 2 means connected. Any other value, such as the -1 that BRReceive passes
            // when ACTION_CONNECT has no result extra, is only logged.
            switch (result) {
                case MMSConstants.CONECTION_IN:
                    mConnectionListener.onConnectionConnecting();
                    break;
                case MMSConstants.CONECTION_FAILED:
                    mConnectionListener.onConnectionFailed();
                    break;
                case MMSConstants.CONECTION_SUCCESS:
                    mConnectionListener.onConnectionConnected();
                    break;
                default: {
                    BLog.e(TAG, "onConnected unknow Code!");

                }

            }
        } else {
            BLog.e(TAG, "IConnectionListener is Null. result = [%d]", result);
        }
    }

    @Override
    public void onPush(MMSMessage msg) throws RemoteException {
        // Calls msg.getId() before any null check, so msg must not be null.
        BLog.d(TAG, "onPush id = [%d]", msg.getId());
        if (mReceiveListener != null) {
            mReceiveListener.onReceive(msg.getData());
        } else {
            BLog.e(TAG, "IReceiveListener is Null.");
        }
    }

    @Override
    public void onDelivered(int id, boolean result) throws RemoteException {
        BLog.d(TAG, "onDelivered() called with: id = [%d], result = [%b]", id, result);
        if (mDeliveredListener != null) {
            mDeliveredListener.onDelivered(id, result);
        } else {
            BLog.e(TAG, "IDeliveredListener is Null");
        }
    }

    @Override
    public void onConnectionLost(int msg) throws RemoteException {
        BLog.d(TAG, "onConnectionLost code = [%d]", msg);
        // 断开码为 1 时视为被踢下线
        if (mKickListener != null && msg == 1) {
            mKickListener.onKick();
        }
        if (mConnectionListener != null) {
            mConnectionListener.onConnectionDisconnected(msg);
        } else {
            BLog.e(TAG, "IConnectionListener is Null");
        }
    }

    public void setConnectionListener(IConnectionListener connectionListener) {
        this.mConnectionListener = connectionListener;
    }

    public void setReceiveListener(IReceiveListener receiveListener) {
        mReceiveListener = receiveListener;
    }

    public void setDeliveredListener(IDeliveredListener deliveredListener) {
        mDeliveredListener = deliveredListener;
    }

    public void setKickListener(IKickListener kickListener) {
        mKickListener = kickListener;
    }

   /**
    * Unpacks extras from the broadcast and hands them to the outer class's callback methods, so
    * broadcast events and binder events reach listeners the same way.
    */
   private class BRReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BLog.d(TAG, "onReceive() called with: context = [], intent = [%s]", intent);
            if (intent != null) {
                try {
                    String action = intent.getAction();
                    int code = -1;
                    // Turns the action string into a small code. An action not listed keeps -1,
                    // which matches no case below, so the intent is ignored.
                    switch (action) {
                        case MMSConstants.ACTION_PUSH:
                            code = 1;
                            break;
                        case MMSConstants.ACTION_DELIVERED:
                            code = 0;
                            break;
                        case MMSConstants.ACTION_CONNECT:
                            code = 2;
                            break;
                        case MMSConstants.ACTION_LOST:
                            code = 3;
                            break;
                    }
                    int ret;
                    switch (code) {
                        case 0:
                            // Missing extras fall back to id 0 and result false.
                            int id = intent.getIntExtra(MMSConstants.EXTRA_ID, 0);
                            boolean isSuccess = intent.getBooleanExtra(MMSConstants.EXTRA_RESULT, false);
                            onDelivered(id, isSuccess);
                            break;
                        case 1:
                            BLog.d(TAG, "ACTION_PUSH message id = [%d]", intent.getIntExtra(MMSConstants.EXTRA_ID, 0));
                            // Posts a TWLException with code 22018 only as a statistics record.
                            // Push handling continues either way.
                            ExceptionUtils.postCatchedException(new TWLException(22018,
                                    new Exception("BRReceive push, Only Statistics!")));
                            byte[] data = intent.getByteArrayExtra(MMSConstants.EXTRA_DATA);
                            // The factory gives the message a fresh sequence number, so the id
                            // that onPush logs is not the EXTRA_ID logged above.
                            MMSMessage message = MMSMessageFactory.createMqttMessage(data);
                            onPush(message);
                            break;
                        case 2:
                            // A missing result gives -1. For ACTION_CONNECT that lands in
                            // onConnected's unknown-code branch. For ACTION_LOST it is passed on
                            // as the disconnect code and does not count as a kick.
                            ret = intent.getIntExtra(MMSConstants.EXTRA_RESULT, -1);
                            BLog.d(TAG, "ACTION_CONNECT ret = [%d]", ret);
                            onConnected(ret);
                            break;
                        case 3:
                            ret = intent.getIntExtra(MMSConstants.EXTRA_RESULT, -1);
                            BLog.d(TAG, "ACTION_LOST ret = [%d]", ret);
                            onConnectionLost(ret);
                            break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
