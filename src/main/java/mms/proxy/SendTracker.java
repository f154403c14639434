/*
 * Keeps MMS sends that await a reply, keyed by an int id, and fails any still pending after ten
 * minutes. add stores the callback and schedules a delayed handler message whose what equals the
 * key, and remove takes the callback and cancels that message. The handler runs on its own
 * HandlerThread and also goes through remove, so a reply and a timeout cannot both act on one
 * entry. Map access is synchronized on the tracker, and clear and getTimeoutMessages both empty
 * the map.
 */
package mms.proxy;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import com.lordera.mms.MMSMessage;

import app.lanlevik.ExceptionReporter;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;
import app.lanlevik.ThreadManager;

import java.util.ArrayList;
import java.util.List;

class SendTracker {
    private static final String TAG = "SendTracker";
    /**
     * 60000 ms; checkWait sleeps this long and counts a message as late once it runs more than a
     * sixth of this (10000 ms) past its due time.
     */
    private static final int WAIT_TIME = 1000 * 60;
    private static final int TIME_OUT = 1000 * 60 * 10;
    protected SparseArray<MessageCallback> mToServiceMsgs = new SparseArray<>();
    private TimeoutCheckHandler mTimeoutCheckHandler;
    private HandlerThread mHandlerThread;

    SendTracker() {
        mHandlerThread = new HandlerThread("MMS-TimeoutChecker");
        mHandlerThread.start();
        mTimeoutCheckHandler = new TimeoutCheckHandler(mHandlerThread.getLooper());
    }

    public synchronized void add(int key, MessageCallback callback) {
        Message message = mTimeoutCheckHandler.obtainMessage();
        message.what = key;
        mTimeoutCheckHandler.sendMessageDelayed(message, TIME_OUT);
        // A repeated key replaces the stored callback, and the earlier timeout message stays
        // queued beside the new one.
        mToServiceMsgs.append(key, callback);
    }

    public synchronized MessageCallback remove(int key) {
        MessageCallback callback = mToServiceMsgs.get(key);
        // Cancels every pending timeout with this key; an unknown key returns null and changes
        // nothing.
        mTimeoutCheckHandler.removeMessages(key);
        mToServiceMsgs.remove(key);
        return callback;
    }

    public void clear() {
        // Runs ahead of any queued timeouts and on the handler thread, so failure callbacks fire
        // there rather than on the caller's thread.
        mTimeoutCheckHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                onFailures();
            }
        });
    }

    /**
     * Drops every entry and its timeout, returning the messages without calling any callback.
     */
    public synchronized List<MMSMessage> getTimeoutMessages() {
        List<MMSMessage> messages = new ArrayList<>(mToServiceMsgs.size());
        int key;
        for (int i = 0; i < mToServiceMsgs.size(); i++) {
            key = mToServiceMsgs.keyAt(i);
            mTimeoutCheckHandler.removeMessages(key);
            messages.add(mToServiceMsgs.get(key).getMMSMessage());
        }
        mToServiceMsgs.clear();
        return messages;
    }

    private synchronized void onFailures() {
        MMSLog.debugFormatted(TAG, "onFailures size = [%d]", mToServiceMsgs.size());
        int key;
        for (int i = 0; i < mToServiceMsgs.size(); i++) {
            key = mToServiceMsgs.keyAt(i);
            mTimeoutCheckHandler.removeMessages(key);
            MessageCallback callback = mToServiceMsgs.get(key);
            if (callback != null) {
                // Status is signalled before failure, in the same order the timeout path uses.
                callback.onStatusChanged(key);
                callback.onFailure();
            }
        }
        // Cleared only after the loop so keyAt indices stay valid while iterating.
        mToServiceMsgs.clear();
    }

    private final class TimeoutCheckHandler extends ThreadManager.SafeHandler {
        // 上次开始等待的时间
        private long mLastWait = 0;

        TimeoutCheckHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            try {
                // May block up to a minute; if a reply removes the entry meanwhile, remove below
                // returns null and nothing is reported.
                checkWait(msg);
                MMSLog.debugFormatted(TAG, "handleMessage() called with: msg = [%s]", msg);
                MessageCallback callback = SendTracker.this.remove(msg.what);
                if (callback != null) {
                    callback.onStatusChanged(msg.what);
                    callback.onFailure();
                    ExceptionReporter.getInstance()
                            .report(new MmsException(22015));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        private void checkWait(Message msg) {
            // 消息预定的处理时间
            long when = msg.getWhen();
            // E.g. due at 100000 and handled at 115000 gives 15000, above 10000, so the message is
            // late.
            if ((SystemClock.uptimeMillis() - when) > (WAIT_TIME / 6)) {
                // 首次等待，或该消息在上次等待之后才到期
                if (mLastWait == 0 || (when - mLastWait) > 0) {
                    mLastWait = SystemClock.uptimeMillis();
                    try {
                        // 延迟处理过期消息
                        Thread.sleep(WAIT_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Forwards success and failure to the message's attachment when present; onStatusChanged does
     * nothing here.
     */
    public static class MessageCallback implements SendCallback {
        private MMSMessage mMMSMessage;
        private SendCallback mISendCallback;

        public MessageCallback(MMSMessage mMMSMessage) {
            this.mMMSMessage = mMMSMessage;
            mISendCallback = mMMSMessage.getAttachment();
        }


        @Override
        public void onSuccess() {
            if (mISendCallback != null) {
                mISendCallback.onSuccess();
            }
        }

        @Override
        public void onFailure() {
            if (mISendCallback != null) {
                mISendCallback.onFailure();
            }
        }

        public MMSMessage getMMSMessage() {
            return mMMSMessage;
        }

        public void onStatusChanged(int id) {
        }
    }
}
