/*
 * Builds outgoing messages stamped with a rolling sequence number, with an optional send callback.
 */
package app.messaging;

import com.lordera.mms.MMSMessage;

import java.util.Random;

import mms.proxy.SendCallback;

public class MmsFactory {

    /**
     * Starts at a random value from 0 to 8887.
     */
    private static volatile short sequence = (short) new Random().nextInt(8888);

    public static MMSMessage create(byte[] data) {
        return createWithCallback(data, null);
    }

    public static MMSMessage createWithCallback(byte[] data, SendCallback callback) {
        return new MMSMessage(
                (short) nextSequence(),
                data,
                callback
        );
    }

    /**
     * Returns the current value and then advances it. Reaching 32767 resets it to 1, so 32766 is
     * followed by 1 and 32767 is never returned.
     */
    private static synchronized short nextSequence() {
        short value = sequence++;
        if (sequence >= Short.MAX_VALUE) {
            sequence = 1;
        }
        return value;
    }

}
