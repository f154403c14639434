/*
 * Keeps a list of message ids to cancel, guarded by one lock; remove reports whether an id was
 * recorded and consumes one entry for it.
 */
package app.messaging;

import app.lanlevik.MMSLog;

import java.util.ArrayList;

public class CancelHelper {

    private ArrayList<Integer> cancelIds = new ArrayList<>(0);
    private Object lock = new Object();

    public void add(int id) {
        synchronized (lock) {
            MMSLog.debugFormatted("CancelHelper", "add cancel message id = [%d]", id);
            // Duplicates are kept, so an id added twice must be removed twice before remove
            // returns false.
            cancelIds.add(id);
        }
    }

    public void clear() {
        synchronized (lock) {
            if (cancelIds.size() > 0) {
                MMSLog.debug("CancelHelper", "clear mRemoves!");
                cancelIds.clear();
                // Shrinks the backing array back to zero capacity once the list is emptied.
                cancelIds.trimToSize();
            }
        }
    }

    /**
     * Because the parameter is an Integer, ArrayList.remove matches by value; an int argument
     * would be treated as an index.
     */
    public boolean remove(Integer msgId) {
        synchronized (lock) {
            boolean removed = cancelIds.remove(msgId);
            if (removed) {
                MMSLog.debugFormatted("CancelHelper", "real cancel message id = [%d]", msgId);
            }
            return removed;
        }
    }
}
