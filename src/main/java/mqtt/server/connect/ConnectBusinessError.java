/*
 * Checked exception carrying only a message, for connection business errors.
 */
package mqtt.server.connect;

public class ConnectBusinessError extends Exception {

    public ConnectBusinessError(String eMessage) {
        super(eMessage);
    }
}
