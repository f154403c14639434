/*
 * A Runnable whose run method performs no work.
 */
package mqtt.bussiness;

public class SendLocalMessageHasReadCommand implements Runnable {

    @Override
    public void run() {
    }
}
