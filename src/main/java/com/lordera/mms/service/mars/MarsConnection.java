/*
 * Implements IConnection with every method empty, so connect, send, cancel, lifecycle and filter
 * calls are accepted and ignored; MMServiceStub builds an MqttConnection rather than this class.
 */
package com.lordera.mms.service.mars;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.UserInfo;
import com.lordera.mms.service.IConnection;

public class MarsConnection implements IConnection {

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAppStatusChanage(boolean isForeground) {

    }

    @Override
    public void setServicePushFilter(IMMServicePushFilter f) {

    }

    @Override
    public void send(MMSMessage msg) {

    }

    @Override
    public void cancel(int seq) {

    }

    @Override
    public void connect(UserInfo userInfo) {

    }

    @Override
    public void disconnect() {

    }
}
