package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;

/**
 * Hands the service's callbacks to the app by broadcast when they cannot go through the binder;
 * mms.proxy.MessageReceiver receives them.
 */
public class LocalConnectionCallback implements IMMServicePushFilter {
    private final Context context;

    public LocalConnectionCallback(Context context) {
        this.context = context;
    }

    private void send(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(int result) {
        send(new Intent("com.lordera.CONNECT").putExtra("msg_result", result));
    }

    @Override
    public void onPush(MMSMessage message) {
        send(new Intent("msg_com.lordera.PUSH").putExtra("msg_id", message.getMessageId())
                .putExtra("msg_data", message.getData()));
    }

    /**
     * A broadcast cannot answer, so there is no identify data.
     */
    @Override
    public byte[] getIdentifyData() {
        return null;
    }

    @Override
    public void onDelivered(int messageId, boolean isDelivered) {
        send(new Intent("com.lordera.DELIVERED").putExtra("msg_id", messageId)
                .putExtra("msg_result", isDelivered));
    }

    @Override
    public void onConnectionLost(int result) {
        send(new Intent("com.lordera.LOST").putExtra("msg_result", result));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
