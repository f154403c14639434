/*
 * Builds MMSMessage instances, each stamped with the next number from one sequence counter shared
 * across the process.
 */
package com.lordera.mms.common;

import com.lordera.mms.MMSMessage;
import com.lordera.mms.client.ISendCallback;

import java.util.Random;

public class MMSMessageFactory {
    private static volatile short sSeq = (short) (new Random().nextInt(8888));

    /**
     * Synchronized because the increment on the volatile field isn't atomic. The counter starts at
     * a random value in [0, 8888). It returns the current value, then increments. When the counter
     * reaches 32767 it resets to 1, so 32767 is never returned.
     */
    private synchronized static short getNextSeq() {
        short seq = sSeq++;
        if (sSeq >= Short.MAX_VALUE) {
            sSeq = 1;
        }
        return seq;
    }

    public static MMSMessage createMqttMessage(byte[] data, ISendCallback callback) {
        return new MMSMessage(getNextSeq(), data, callback);
    }

    public static MMSMessage createMqttMessage(byte[] data) {
        return createMqttMessage(data, null);
    }
}
