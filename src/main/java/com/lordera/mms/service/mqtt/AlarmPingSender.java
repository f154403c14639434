/*
 * Schedules MQTT keep-alive pings for a Paho ClientComms using AlarmManager. start registers a
 * receiver for an action made from TAG plus the client id, builds a broadcast PendingIntent for it
 * and schedules the first alarm from the keep-alive interval adjusted by PingHelper. Each alarm or
 * fallback handler message calls ping, which runs once per schedule, holds a partial wake lock and
 * asks ClientComms to check activity. A static handler on the sub-thread looper serves both as the
 * fallback ping timer and as the write-timeout checker, and static methods reach the newest
 * instance through a soft reference.
 */
package com.lordera.mms.service.mqtt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ThreadManager;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

/**
 * Default Ping Sender implementation on Android. It is based on AlarmManager.
 * AlarmManager brings Intent, so that MQTT service can get wake lock when sending MQTT ping message.
 */
class AlarmPingSender implements MqttPingSender {


    static final String TAG = "AlarmPingSender";

    private static final int HANDLE_WRITE_TIME_OUT = 101;

    private static final int HANDLE_PING = 102;


    /**
     * Static and shared by all instances; it carries both HANDLE_PING fallbacks and
     * HANDLE_WRITE_TIME_OUT checks.
     */
    private static TimeOutChecker gTimeOutChecker = new TimeOutChecker();


    /**
     * TAG + ClientId
     */
    private String wakeLockTag;
    private Context mContext;
    private PingHelper mPingHelper;
    private AlarmPingSender self;
    private PendingIntent pendingIntent;

    private ClientComms comms;
    private PowerManager.WakeLock wakelock;


    private volatile boolean hasStarted = false;
    /**
     * Set by schedule and cleared by ping and stop, so an alarm and its fallback message from the
     * same schedule yield only one ping.
     */
    private AtomicBoolean isCanPing = new AtomicBoolean(false);

    private BroadcastReceiver alarmReceiver;


    /**
     * There can be only one. ^_^
     */
    private static SoftReference<AlarmPingSender> gPingSender;

    public AlarmPingSender(Context context, PingHelper pingHelper) {
        if (context == null) {
            throw new IllegalArgumentException(
                    "Neither nor client can be null.");
        }
        this.mContext = context;
        this.mPingHelper = pingHelper;
        self = this;
        // Each constructor overwrites this reference, so executePing and TimeOutChecker act on the
        // newest instance and do nothing once it has been collected.
        gPingSender = new SoftReference<AlarmPingSender>(self);
    }

    class AlarmReceiver extends BroadcastReceiver {

        private static final String TAG = "AlarmReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                int type;
                // The alarm count may be stored as an int or a long; the catch reads it as a long.
                // The value is only logged.
                try {
                    type = intent.getIntExtra(Intent.EXTRA_ALARM_COUNT, -1);
                } catch (ClassCastException e) {
                    type = (int) intent.getLongExtra(Intent.EXTRA_ALARM_COUNT, -1);
                }

                BLog.d(TAG, "Ping %d times.", type);

                // Exceptions are swallowed so a failed ping never escapes onReceive.
                ping();
            } catch (Exception e) {
                //ignore
            }

        }
    }


    @Override
    public void init(ClientComms comms) {
        this.comms = comms;
        // init must run before start or stop, because both use comms and alarmReceiver.
        this.alarmReceiver = new AlarmReceiver();
    }

    @Override
    public void start() {

        try {
            // Putting the client id in the action means the receiver only gets this client's
            // alarms.
            String action = TAG + comms.getClient().getClientId();

            mContext.registerReceiver(alarmReceiver, new IntentFilter(action));


            BLog.d(TAG, "Register alarmreceiver to MqttService action = [%s]",
                  action);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per action, so each
            // schedule replaces the pending alarm rather than adding another.
            pendingIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(
                    action), PendingIntent.FLAG_UPDATE_CURRENT);


            mPingHelper.onConnect();

            long delay = comms.getKeepAlive();

            schedule(delay);

            // Set only if every earlier step succeeded; any exception skips the rest of start
            // silently, and stop then leaves the receiver alone.
            hasStarted = true;
        } catch (Exception e) {
            //ignore
        }


    }

    @Override
    public void stop() {

        // Cleared first so that an alarm or fallback message already in flight finds pinging
        // disabled.
        isCanPing.set(false);

        // Only fallback pings are removed; pending write-timeout checks stay queued.
        gTimeOutChecker.removeMessages(HANDLE_PING);

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);


        if (alarmManager != null && pendingIntent != null) {
            try {
                alarmManager.cancel(pendingIntent);
            } catch (Exception e) {
                //ignore
            }
        }

        BLog.d(TAG, "Unregister alarmreceiver to MqttService %s:%b",
              comms.getClient().getClientId(), hasStarted);

        if (hasStarted) {
            hasStarted = false;
            try {
                mContext.unregisterReceiver(alarmReceiver);
            } catch (Exception e) {
                //ignore
            }
        }

    }


    private long mLastDelay;

    @Override
    public void schedule(long delayInMilliseconds) {

        // PingHelper turns the keep-alive interval into the real delay, which is also kept in
        // mLastDelay for checkForActivity.
        long delay = mPingHelper.getDelayInMilliseconds(delayInMilliseconds);
        long nextAlarmInMilliseconds = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) mContext
              .getSystemService(Context.ALARM_SERVICE);


        BLog.d(TAG, "Schedule next alarm at %d, delay = [%d], delayInMilliseconds = [%d]", nextAlarmInMilliseconds, delay, delayInMilliseconds);

        int type = mPingHelper.getRTCType();
        if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(type, nextAlarmInMilliseconds, pendingIntent);
        } else {
            alarmManager.set(type, nextAlarmInMilliseconds, pendingIntent);
        }

        mLastDelay = delay;

        // Fallback ping on the handler in case the alarm does not fire in time
        if (delay < 270000) {
            // Fallback at delay plus 10 s: for example, a 240000 ms delay gets a handler ping at
            // 250000 ms.
            gTimeOutChecker.sendEmptyMessageDelayed(HANDLE_PING, delay + 10000);
        } else if (delay == 4 * 60 * 1000 + 30 * 1000) {
            // Only exactly 270000 ms gets a 30 s margin (fallback at 300000 ms); any longer delay
            // gets no fallback and relies on the alarm alone.
            gTimeOutChecker.sendEmptyMessageDelayed(HANDLE_PING, delay + 30000);
        }

        isCanPing.set(true);
    }


    private void ping() {
        try {
            if (isCanPing.compareAndSet(true, false)) {
                // Once a ping starts, the pending fallback for this schedule is dropped.
                gTimeOutChecker.removeMessages(HANDLE_PING);
                // Built once from the client id, the same form as the alarm action.
                if (wakeLockTag == null) {
                    wakeLockTag = TAG + self.comms.getClient().getClientId();
                }
                internalPing();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void internalPing() {
        PowerManager pm = (PowerManager) mContext
              .getSystemService(Context.POWER_SERVICE);
        // A new wake lock is created for each ping and replaces the field, so the callbacks
        // release the lock created by this call.
        wakelock = pm
              .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        wakelock.acquire();


        mPingHelper.onPingStart();

        // The callback releases the wake lock once the ping result is known
        IMqttToken token = comms.checkForActivity(
              new IMqttActionListener() {


                  public void onSuccess(IMqttToken token) {
                      BLog.d(TAG, "Success. Release lock(%s):%d",
                            wakeLockTag, SystemClock.elapsedRealtime());

                      mPingHelper.onPingResult(true);

                      wakelock.release();
                  }


                  public void onFailure(IMqttToken token, Throwable e) {
                      BLog.d(TAG, "Failure. Release lock(%s):%d:s",
                            wakeLockTag, SystemClock.elapsedRealtime(), e.getMessage());

                      mPingHelper.onPingResult(false);

                      wakelock.release();
                  }

              }, mLastDelay);
        // No ping was sent, so the callback will not release the wake lock
        if (token == null && wakelock.isHeld()) {
            BLog.d(TAG, "Failure. Release lock(%s) isHeld(%b):%d",
                  wakeLockTag, wakelock.isHeld(), SystemClock.elapsedRealtime());
            wakelock.release();
        }
    }


    /**
     * Posts a check that carries the current wall-clock time and fires after 30 s for a ping
     * request or 5 s otherwise; the handler passes that time to onlyCheckForActivity.
     */
    public static void addTimeOutCheck(boolean isWritePingRequest) {
        Message msg = gTimeOutChecker.obtainMessage(HANDLE_WRITE_TIME_OUT, System.currentTimeMillis());
        gTimeOutChecker.sendMessageDelayed(msg, isWritePingRequest ? MAX_WRITE_TIME_OUT : MIN_WRITE_TIME_OUT);

    }


    public static void removeTimeOutCheck() {
        // Removes every pending write-timeout check, not just the most recent one.
        gTimeOutChecker.removeMessages(HANDLE_WRITE_TIME_OUT);
    }

    private static final long MAX_WRITE_TIME_OUT = 30 * 1000;
    public static final long MIN_WRITE_TIME_OUT = 5 * 1000;


    /**
     * Lets code without an instance trigger a ping; it is still gated by isCanPing, so it does
     * nothing between a ping and the next schedule.
     */
    public static void executePing() {

        AlarmPingSender sender = gPingSender == null ? null : gPingSender.get();
        if (sender != null) {
            sender.ping();
        }

    }


    private static class TimeOutChecker extends ThreadManager.MMSHandler {

        public TimeOutChecker() {
            super(ThreadManager.getSubThreadLooper());
        }

        @Override
        public void handleMessage(Message msg) {

            AlarmPingSender sender = gPingSender == null ? null : gPingSender.get();

            switch (msg.what) {

                case HANDLE_WRITE_TIME_OUT: {
                    BLog.d(TAG, "TimeOutChecker.handleMessage message = [%s]", msg);
                    // Needs a live instance on which init has run; otherwise the check is dropped.
                    if (sender != null && sender.comms != null) {
                        ClientComms comms = sender.comms;
                        if (comms != null) {
                            // obj is the boxed currentTimeMillis value set in addTimeOutCheck.
                            long sendTime = (Long) msg.obj;
                            BLog.d(TAG, "handleMessage() called with: msg = [%d]", sendTime);
                            comms.onlyCheckForActivity(sendTime);
                        }
                    }
                    break;
                }

                case HANDLE_PING: {
                    if (sender != null) {
                        BLog.d(TAG, "HANDLE_PING");
                        sender.ping();
                    }
                    break;
                }

            }

        }
    }
}
