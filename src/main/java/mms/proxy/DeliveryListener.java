/*
 * Receives the final delivery outcome of a message by its id.
 */
package mms.proxy;

public interface DeliveryListener {
    void onDelivered(int id, boolean result);
}
