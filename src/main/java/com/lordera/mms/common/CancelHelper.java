/*
 * Keeps a lock-guarded list of message ids marked as cancelled. Each id added can be consumed once
 * by a later check, and clear drops every pending mark.
 */
package com.lordera.mms.common;

import com.lordera.mms.utils.BLog;

import java.util.ArrayList;

public class CancelHelper {
    private static final String TAG = "CancelHelper";
    private ArrayList<Integer> mRemoves = new ArrayList<>(0);
    private Object mRemovesLock = new Object();

    public void addCancel(int msgId) {
        synchronized (mRemovesLock) {
            BLog.d(TAG, "add cancel message id = [%d]", msgId);
            mRemoves.add(msgId);
        }
    }

    /**
     * The parameter is an Integer, so remove(Object) matches by value and not by index. An id
     * added twice needs two checks before it is gone.
     */
    public boolean containsAndRemove(Integer id) {
        synchronized (mRemovesLock) {
            boolean contains = mRemoves.remove(id);
            if (contains) {
                BLog.d(TAG, "real cancel message id = [%d]", id);
            }
            return contains;
        }
    }

    public void clear() {
        synchronized (mRemovesLock) {
            if (mRemoves.size() > 0) {
                BLog.d(TAG, "clear mRemoves!");
                mRemoves.clear();
                // Trims the backing array after clearing so the emptied list keeps no spare
                // capacity.
                mRemoves.trimToSize();
            }
        }
    }
}
