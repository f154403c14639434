/*
 * Watches ids against a six-minute deadline. addTask stores an id and schedules a message on the
 * looper from ThreadManager.getSubLooper(), and removeTask drops the id and cancels that message.
 * If the message fires while the id is still stored, the id is reported through ExceptionThrottle.
 * It is not reported if it predates the last connection loss or if the MQTT task queue is backed
 * up.
 */
package mqtt.bussiness.utils;

import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;
import app.lanlevik.ThreadManager;

public class MessageWatcher extends ThreadManager.SafeHandler {

    private static final String TAG = "MessageWatcher";

    /**
     * Ids waiting for removeTask, guarded by mLock because callers and the handler thread both
     * touch the list.
     */
    private ArrayList<Long> mAddIds;

    private Object mLock;

    private static MessageWatcher sMessageWatcher = new MessageWatcher();

    /**
     * 1000 * 6 * 60 ms = 360000 ms, six minutes.
     */
    private static final long CHECK_TIME = 1000 * 6 * 60;

    private static final int HANDLE_DEFAULT = 0x39b;

    private MessageWatcher() {
        super(ThreadManager.getSubLooper());
        mAddIds = new ArrayList<>(2);
        mLock = new Object();
    }

    public static MessageWatcher getInstance() {
        return sMessageWatcher;
    }

    private long mConnectionLostTime = 0;

    public void addTask(long id) {
        // A fresh Long per call is stored and also used as the message object, so removeTask can
        // cancel exactly this message.
        Long longId = new Long(id);
        synchronized (mLock) {
            mAddIds.add(longId);
        }
        MMSLog.debugFormatted(TAG, "addTask() called with: id = [%d]", id);
        sendMessageDelayed(obtainMessage(HANDLE_DEFAULT, longId), CHECK_TIME);
    }

    public void removeTask(long id) {
        synchronized (mLock) {
            Long longId = new Long(id);
            // indexOf compares with equals, but removeMessages matches the message object by
            // reference, so the stored instance returned by remove is the one passed on.
            int index = mAddIds.indexOf(id);
            if (index != -1) {
                MMSLog.debugFormatted(TAG, "removeTask() called, in mAddIds id = [%d], index = [%d]", id, index);
                longId = mAddIds.remove(index);
                removeMessages(HANDLE_DEFAULT, longId);
            } else {
                MMSLog.debugFormatted(TAG, "removeTask() called, not in mAddIds id = [%d]", longId);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == HANDLE_DEFAULT) {
            synchronized (mLock) {
                Long longId = (Long) msg.obj;
                // An id already removed returns false here, and nothing is reported.
                boolean has = mAddIds.remove(longId);
                if (has) {
                    // The id is compared with the millisecond time of the last onConnectionLost,
                    // so ids below that time are dropped without a report.
                    if ((long) longId < mConnectionLostTime) {
                        return;
                    }
                    ExecutorService es = MqttAysncExcutor.getTaskExcutor();
                    if (es instanceof ThreadPoolExecutor) {
                        int size = ((ThreadPoolExecutor) es).getQueue().size();
                        // More than 5 queued tasks is only logged, not reported.
                        if (size > 5) {
                            MMSLog.errorFormatted(TAG, "MqttAysncExcutor.getTaskExcutor() queue size = [%d]", size);
                            return;
                        }
                    }
                    ExceptionThrottle.report(new MmsException(11111,
                            new Exception("Receive server id error! temp id = [" + longId + "]")));
                }
            }
        }
    }

    public void onConnectionLost() {
        mConnectionLostTime = System.currentTimeMillis();
    }
}
