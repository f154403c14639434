/*
 * Restarts the native MMS service from any broadcast this receiver is registered for, and logs and
 * reports a message only when MMSServiceNative.ensureRunning returns true.
 */
package com.lordera.mms.service.process;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordera.mms.service.MMSServiceNative;

import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;

public class MMSReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MMSServiceNative.ensureRunning(context)) {
            MMSLog.debug("MMSReceiver", "MMSReceiver startMMSService");
            ExceptionThrottle.reportMessage("mms_receive");
        }

    }
}
