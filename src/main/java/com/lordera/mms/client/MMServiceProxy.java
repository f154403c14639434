/*
 * Routes outgoing messages to an IMMService that runs either in a separate Android service process
 * or in this process. Callers queue messages with send(), and a background Worker thread takes
 * them one by one, registers a timeout entry for those with a callback, and hands them to the
 * service. onDelivered() settles each callback when the service reports delivery. If the
 * multi-process service cannot be reached, or its process keeps dying, the proxy switches itself
 * to the in-process implementation. Account info, the push filter and the foreground state are
 * stored here and pushed to every newly connected service.
 */
package com.lordera.mms.client;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.lordera.mms.IMMService;
import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.Shakehands;
import com.lordera.mms.common.UserInfo;
import com.lordera.mms.service.AppStatus;
import com.lordera.mms.service.MMSServiceNative;
import com.lordera.mms.service.MMServiceStub;
import com.lordera.mms.service.process.ProcessGuard;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ExceptionUtils;
import com.lordera.mms.utils.MqttUtil;
import com.lordera.mms.utils.TWLException;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * MMService 代理类
 *
 */
class MMServiceProxy implements IDeliveredListener,
		ConnectionService.IServiceConnection, IKickListener {

	private static final String TAG = "MMServiceProxy";
	private static final long START_TIME_INIT = 0;
	/**
	 * Connection-wait threshold: once an unanswered connection attempt is older than this,
	 * continueProcessMsgQueue may switch to single-process mode; isOftenKilled also compares the
	 * last process life time against it.
	 */
	private static final long DEFAULT_CHANAGE_PROCESS_TIME = 30 * 1000L;  			//30 sec

	private static final long WORKER_DEFAULT_WAIT_TIME = 50;

	/**
	 * Worker sleep used while no service is connected, ten times the normal 50 ms pause between
	 * messages.
	 */
	private static final long WORKER_START_WAIT_TIME = 500;

	/**
	 * isOftenKilled reports true only once more deaths than this have been counted, so the fourth
	 * short-lived process triggers the switch.
	 */
	private static final long MULTI_PROCESS_DEATH_MAX_COUNT = 3;

	private Context mContext;

	/**
	 * Set only by onServiceConnected and cleared on disconnect or DeadObjectException; a null
	 * value means messages stay queued.
	 */
	private volatile IMMService mIMMService;

	/**
	 * Unbounded FIFO shared by send(), the Worker thread and the cancel and resend paths.
	 */
	private LinkedBlockingQueue<MMSMessage> mMsgQueue = new LinkedBlockingQueue<>();

	private Worker mWorker;

	private UserInfo mUserInfo;

	private IMMServicePushFilter mMMServicePushFilter;

	private TimeoutChecker mTimeoutChecker;

	private ConnectionService mService = null;
	/**
	 * Elapsed-realtime start of the pending connection attempt, or 0 when none is pending;
	 * compareAndSet in getIMMService keeps the earliest attempt.
	 */
	private AtomicLong mStartTime = new AtomicLong(START_TIME_INIT);
	/**
	 * Each handshake broadcast starts a new connection attempt if no service is currently held.
	 */
	private BroadcastReceiver mShakehandsReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			BLog.d(TAG, "mShakehandsReceiver onReceive() called");
			// 重新发起Service的连接
			getIMMService();
		}
	};
	// mIMMService是否是前台
	private boolean mShadow = false;
	/**
	 * Used only in single-process mode, to keep the separate service process started while the app
	 * is in the foreground.
	 */
	private MultiProcessService mGuardProcess = null;

	/**
	 * processType 0 selects the multi-process service and 1 the in-process one; any other value
	 * throws from createService.
	 */
	MMServiceProxy(Context context, int processType) {
		mContext = context;
		mService = createService(processType);
		Shakehands.registerShakehands(mContext, mShakehandsReceiver);
	}

	public boolean isMultiModel() {
		return mService instanceof MultiProcessService;
	}

	/**
	 * True only in multi-process mode with a connected service; in single-process mode it always
	 * returns false.
	 */
	public boolean isMMSLiving() {
		return mService instanceof MultiProcessService
				&& mIMMService != null;
	}

	/**
	 * Idempotent: only the first call creates and starts the Worker thread, and the thread never
	 * exits.
	 */
	public void start() {
		if (mWorker == null) {
			mWorker = new Worker();
			mWorker.start();
		}
	}

	// 0: 多进程, 1: 单进程
	private ConnectionService createService(int processType) {
		ConnectionService service;
		// Both services receive this proxy as their connection, so their connect and disconnect
		// events come back into the methods below.
		switch (processType) {
			case 0:
				service = new MultiProcessService(mContext, this);
				break;
			case 1:
				service = new SingletonProcessService(mContext, this);
				break;
			default:
				throw new IllegalArgumentException("Error processType!");
		}
		return service;
	}

	@Override
	public void onServiceConnected(IMMService service) {
		UserInfo userInfo = null;
		// If registerPushFilter throws, userInfo stays null, so the finally block retries
		// setAccountInfo.
		try {
			service.registerPushFilter(mMMServicePushFilter);
			userInfo = mUserInfo;
			if (userInfo != null) {
				service.setAccountInfo(userInfo.getClientId(), userInfo.getUserName(),
						userInfo.getPassword());
			}else{
				BLog.e(TAG,"userinfo is null");
			}
		} catch (RemoteException e) {
			BLog.printErrStackTrace(TAG, e, "onServiceConnected");
		} finally {
			// Published even when the remote calls fail, so the Worker can still send through this
			// service.
			mIMMService = service;
			// Re-reads mUserInfo because a setUserInfo call that ran before mIMMService was
			// published only stored the value and never sent it.
			if (userInfo == null) {
				UserInfo tempUserInfo = mUserInfo;
				if(tempUserInfo != null && tempUserInfo != null){
					try {
						service.setAccountInfo(tempUserInfo.getClientId(), tempUserInfo.getUserName(),
								tempUserInfo.getPassword());
					} catch (Throwable throwable) {
						throwable.printStackTrace();
					}
				}
			}

			BLog.d(TAG, "start connection service time = [%d]",
					SystemClock.elapsedRealtime() - mStartTime.getAndSet(START_TIME_INIT));
			boolean foreground = AppStatus.isForeground();
			// A newly connected service has not been told its state yet.
			mShadow = !foreground;
			// Setting mShadow opposite to the real state makes the equality check in setForeground
			// fail, so the state is always pushed to the new service.
			setForeground(foreground);
		}
	}

	@Override
	public void onServiceDisconnected(IMMService mmService, boolean resend) {
		BLog.d(TAG, "onServiceDisconnected() called with: mmService = [%s], " +
				"mIMMService = [%s]", mmService, mIMMService);
		// resend is true only from binderDied, where messages still waiting for delivery are put
		// back in the queue.
		if (resend) {
			resendAllTimeoutTask();
		}
		// Ignores a stale event from an older service so it cannot clear a newer connection.
		if (mmService == mIMMService) {
			if (mIMMService != null) {
				mIMMService = null;
			}
		}
	}

	/**
	 * Returns the held service, or starts a connection attempt and records its start time if none
	 * is held.
	 */
	private IMMService getIMMService() {
		IMMService service = mIMMService;
		if (service == null && mService != null) {
			mStartTime.compareAndSet(START_TIME_INIT, SystemClock.elapsedRealtime());
			// The in-process start calls onServiceConnected synchronously, so mIMMService is
			// already set here; the multi-process start always returns false, and the service
			// arrives later through onServiceConnected.
			if(mService.startService()){
				return mIMMService;
			}
			return null;
		}
		return service;
	}

	/**
	 * 设置自定义消息解析器
	 */
	public void setMMServicePushFilter(IMMServicePushFilter
											   iMMServicePushFilter) {
		BLog.d(TAG, "setMMServicePushFilter");
		mMMServicePushFilter = iMMServicePushFilter;
	}

	public void setUserInfo(UserInfo userinfo) {
		// Skips a repeated identical user so the service is not asked to log in again.
		if (mUserInfo != null && mUserInfo.equals(userinfo)) {
			BLog.d(TAG, "Userinfo equal");
			return;
		}
		// Stored first so a service that connects later receives it in onServiceConnected.
		mUserInfo = userinfo;
		IMMService service = getIMMService();
		if (service != null) {
			try {
				BLog.d(TAG, "setUserInfo");
				service.setAccountInfo(userinfo.getClientId(), userinfo.getUserName(),
						userinfo.getPassword());
			} catch (Exception e) {
				BLog.printErrStackTrace(TAG, e, "setUserInfo");
			}
		}else{
			BLog.d(TAG,"immService is null, userinfo = [%s]",mUserInfo);
		}
	}

	/**
	 * Only enqueues; the Worker thread does the actual send.
	 */
	public void send(MMSMessage message) {
		BLog.d(TAG, "send");
		mMsgQueue.offer(message);
	}

	/**
	 * Clears the user so a later reconnection does not log in again, fails every queued message
	 * and drops the pending timeouts before telling the service to disconnect.
	 */
	public void disconnect() {
		mUserInfo = null;
		cancelAllWaitTask();
		cancelAllTimeoutTask();
		if (mIMMService == null) {
			return;
		}
		IMMService service = getIMMService();
		if (service != null) {
			try {
				service.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same cleanup as disconnect but keeps mUserInfo.
	 */
	public void exit() {
		cancelAllWaitTask();
		cancelAllTimeoutTask();
		if (mIMMService == null) {
			return;
		}
		IMMService service = getIMMService();
		if (service != null) {
			try {
				service.exit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * AppStatus is always updated; the service is told only when the value differs from the last
	 * one sent successfully.
	 */
	public void setForeground(boolean shadow) {
		AppStatus.setForeground(shadow);
		if (shadow == mShadow) {
			return;
		}
		if (mIMMService == null) {
			return;
		}
		IMMService service = getIMMService();
		if (service != null) {
			try {
				service.setForeground(shadow ? 1 : 0);
				// Updated only after a successful remote call, so a failed push is retried on the
				// next call.
				mShadow = shadow;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Called from a message timeout; reads the field directly so a timeout never starts a
	 * connection attempt.
	 */
	private void internalCancel(int id) {
		IMMService service = mIMMService;
		if (service != null) {
			try {
				service.cancel(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void flush() {
		if (mIMMService == null) {
			return;
		}
		IMMService service = getIMMService();
		if (service != null) {
			try {
				service.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Snapshots and empties the queue, then reports failure to each message's send callback.
	 */
	private void cancelAllWaitTask() {
		try {
			Object[] objs = mMsgQueue.toArray();
			mMsgQueue.clear();
			for (Object obj : objs) {
				if (obj instanceof MMSMessage) {
					MMSMessage msg = (MMSMessage) obj;
					onMessageFailure(msg);
				}
			}
			BLog.d(TAG, "cancelAllWaitTask size = [%d]", objs.length);
		} catch (Exception e) {
			BLog.printErrStackTrace(TAG, e, "cancelAllWaitTask");
		}
	}

	/**
	 * Appends the messages tracked by the timeout checker to the queue so they go out again once a
	 * service reconnects.
	 */
	private void resendAllTimeoutTask() {
		if (mTimeoutChecker != null) {
			List<MMSMessage> messages = mTimeoutChecker.getMMSMessages();
			if (!messages.isEmpty()) {
				BLog.d(TAG, "resendAllTimeoutTask size = [%d]", messages.size());
				mMsgQueue.addAll(messages);
			}
		}
	}

	private void cancelAllTimeoutTask() {
		if (mTimeoutChecker != null) {
			mTimeoutChecker.removeAll();
		}
	}

	/**
	 * Null-safe: a message without a callback is ignored.
	 */
	private static void onMessageFailure(MMSMessage msg) {
		if (msg != null) {
			ISendCallback callback = msg.getSendCallback();
			if (callback != null) {
				callback.onFailure();
			}
		}
	}

	/**
	 * In-process mode: the stub is created locally and reported as connected at once, so there is
	 * no binder to lose.
	 */
	private static class SingletonProcessService extends ConnectionService {
		public SingletonProcessService(Context context, IServiceConnection connection) {
			super(context, connection);
		}

		@Override
		public boolean startService() {
			MMServiceStub impl = MMSServiceNative.init(mContext);
			if (mConnection != null) {
				mConnection.onServiceConnected(impl);
			}
			return true;
		}

		@Override
		public void stopService() {
		}


        @Override
		public void removeConnection() {
            mConnection = null;
        }
    }

	/**
	 * Binds the named service in a separate process and watches its binder for death.
	 */
	private static class MultiProcessService extends ConnectionService
			implements IBinder.DeathRecipient, ServiceConnection {
		private static final String SERVICE = "com.lordera.mms.service.MMSServiceNative";
		/**
		 * These statics are shared by every instance, including the guard process created in
		 * single-process mode.
		 */
		private static long gServiceRunTime;
		private static int gDeathCount = 0;
		private volatile IMMService mIMMService;
		private ProcessGuard mProcessGuard = new ProcessGuard(this);
		protected volatile long lastStartSerivceTime = -1;
		private long mStartTime = 0;

		/**
		 * True after more than three counted deaths, or when the last process lived a nonzero time
		 * under 30 s; for example 20000 ms qualifies and 0 does not.
		 */
		public static boolean isOftenKilled(){
			if (gDeathCount > MULTI_PROCESS_DEATH_MAX_COUNT || (gServiceRunTime < DEFAULT_CHANAGE_PROCESS_TIME
					&& gServiceRunTime != 0)) {
				return true;
			}
			return false;

		}
		public MultiProcessService(Context context, IServiceConnection connection) {
			super(context, connection);
		}

		/**
		 * Records when the binder arrived so binderDied can measure the process life time.
		 */
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			BLog.d(TAG, "onServiceConnected() called with: name = [%s], service = [%s]", name,
					service);
			if (service != null) {
				mStartTime = SystemClock.elapsedRealtime();
				try {
					IMMService immService = IMMService.Stub.asInterface(service);
					if (immService != null) {
						mIMMService = immService;
						mProcessGuard.setBinder(immService);

						if (mConnection != null) {
							mConnection.onServiceConnected(immService);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			if (mConnection != null) {
				mConnection.onServiceDisconnected(mIMMService, false);
			}
		}

		/**
		 * Starts the service explicitly and binds it, so the service keeps running even while
		 * unbound.
		 */
		private void startBaseServiceConn() {
			try {
				ComponentName componentName = new ComponentName(mContext.getPackageName(), SERVICE);
				Intent intent = new Intent();
				intent.setComponent(componentName);
				mContext.startService(intent);
				boolean flag = mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
				if (!flag) {
					BLog.e(TAG, "MMS service bind failed!!!");
				}
			} catch (Throwable throwable) {
				BLog.printErrStackTrace(TAG, throwable, "startBaseServiceConn");
			}
		}

		@Override
		public boolean startService() {
			boolean flag = false;
			long now = System.currentTimeMillis();
			// Throttled by wall clock to one attempt per 10 s: a call 4 s after the last start
			// does nothing, while one 12 s after starts again.
			if (lastStartSerivceTime == -1 || (now - lastStartSerivceTime) > 10 * 1000) {
				lastStartSerivceTime = now;
				startBaseServiceConn();
			}
			return flag;
		}

		@Override
		public void stopService() {
			try {
				ComponentName componentName = new ComponentName(mContext.getPackageName(), SERVICE);
				Intent intent = new Intent();
				intent.setComponent(componentName);
				mContext.unbindService(this);
				mContext.stopService(intent);

				// MqttUtil.getMMSPid returns -1 when it finds no process to kill.
				int pid = MqttUtil.getMMSPid(mContext);
				if (pid != -1) {
					BLog.e(TAG, "kill mms process");
					android.os.Process.killProcess(pid);
				}
			} catch (Throwable throwable) {
				BLog.printErrStackTrace(TAG, throwable, "stopService");
			}
		}

		@Override
		public void removeConnection() {
			mConnection = null;
		}


		@Override
		public void binderDied() {
			BLog.d(TAG, "binderDied() called gDeathCount = [%d]", gDeathCount);
			// Queued messages waiting for delivery are resent once a new service connects.
			if (mConnection != null) {
				mConnection.onServiceDisconnected(mIMMService, true);
			}
			stopService();
			mIMMService = null;

			long curTime = SystemClock.elapsedRealtime();
			// Life time of the process that just died, measured from its onServiceConnected.
			gServiceRunTime = curTime - mStartTime;  //the last mms process life time
			// A process that lived under 10 minutes counts as a death toward isOftenKilled; a
			// longer-lived one is restarted at once.
			if (gServiceRunTime < 10 * 60 * 1000) {

				gDeathCount++;
			} else {
				startService();
			}
		}

		/**
		 * True once onServiceConnected has stored a binder and until binderDied clears it.
		 */
		public boolean isBind() {
			return mIMMService != null;
		}
	}

	/**
	 * One Worker step; returns how long the Worker sleeps before the next step.
	 */
	private long continueProcessMsgQueue() {
		long time = WORKER_DEFAULT_WAIT_TIME;
		MMSMessage msg = null;
		IMMService immService = null;
		try {
			immService = getIMMService();
			if (immService == null) {
				long startTime = mStartTime.get();
				long waitTime = -1l;
				boolean needChange = false;
				// A start time of 0 means no attempt is pending; after 31 s of waiting, waitTime
				// is 31000 and needChange becomes true.
				if(startTime > 0){
					waitTime = SystemClock.elapsedRealtime() - startTime;
					needChange = waitTime > DEFAULT_CHANAGE_PROCESS_TIME;
				}

				// A long wait switches modes only if the app is active or the service process is
				// not running; frequent deaths switch modes regardless.
				if ((needChange && (AppStatus.isActive() || !MqttUtil.isMMSRuning(mContext)))
						|| MultiProcessService.isOftenKilled()) {
					BLog.e(TAG, "changeToSingleton wait time = [%d], deathCount = [%d]", waitTime,
							MultiProcessService.gDeathCount);
					changeToSingleton(waitTime);
				}
				return WORKER_START_WAIT_TIME;
			}
			// A service is available, so the pending connection attempt is over.
			mStartTime.set(START_TIME_INIT);
			startMMSProcess();
			// Blocks until a message is queued.
			msg = mMsgQueue.take();
			immService = getIMMService();
			if (immService == null) {
				// The service was lost while waiting, so the message goes back into the queue
				// instead of failing.
				mMsgQueue.offer(msg);
				msg = null;
				BLog.e(TAG, "mIMMService is null on take() after!");
				return time;
			}
			ISendCallback callback = msg.getSendCallback();
			if (mTimeoutChecker == null) {
				mTimeoutChecker = new TimeoutChecker();
			}
			// Only messages with a callback are tracked; on timeout the send is also cancelled on
			// the service.
			if (callback != null) {
				int id = msg.getId();
				mTimeoutChecker
						.addMessage(id, new TimeoutChecker.TimeoutCheckCallback(msg) {
							@Override
							public void onTimeout(int id) {
								super.onTimeout(id);
								internalCancel(id);
							}
						});
			}
			immService.send(msg);
		} catch (Throwable e) {
			BLog.printErrStackTrace(TAG, e, "continueProcessMsgQueue");
			// A dead binder requeues the message without reporting failure; msg is then nulled so
			// finally does not release it.
			if (e instanceof DeadObjectException) {
				// service挂了
				mTimeoutChecker.removeMessage(msg.getId());
				mMsgQueue.offer(msg);
				msg = null;
				// Clears the field only if it still holds the service that failed.
				if (mIMMService == immService) {
					mIMMService = null;
				}
			} else {
				// Any other error reports failure to the callback and drops the timeout entry.
				try {
					if (msg != null && mTimeoutChecker != null) {
						mTimeoutChecker.removeMessage(msg.getId());
						onMessageFailure(msg);
					}
				} catch (Throwable throwable) {
					BLog.printErrStackTrace(TAG, throwable, "continueProcessMsgQueue removeMessage");
				}
			}
		} finally {
			// Every message not requeued is released after a send or a failure.
			if (msg != null) {
				MMSMessage.relaseMessage(msg);
			}
		}
		return time;
	}

	private void changeToSingleton(long waitTime) {
		if (mService instanceof MultiProcessService) {
			// Detaches the proxy first so callbacks caused by stopping and killing the process do
			// not reach it.
			mService.removeConnection();
			mService.stopService();
			mIMMService = null;
			mService = createService(1);
			// Reports the switch as a caught exception only while in the foreground, with the user
			// name, wait time and death count.
			if (AppStatus.isForeground()) {
				StringBuffer str = new StringBuffer();
				str.append("ChangeToSingleton, Only Statistics! uid = ");
				UserInfo mUser = mUserInfo;
				if (mUser != null) {
					str.append(mUser.getUserName());
				}
				str.append(", WaitTime = ").append(waitTime).append(", gDeathCount = ")
						.append(MultiProcessService.gDeathCount);
				ExceptionUtils.postCatchedException(new TWLException(22016,
						new Exception(str.toString())));
			}
		} else {
			BLog.e(TAG, "mService is not MultiProcessService!");
		}
	}

	private void startMMSProcess() {
		try {
			if (!(mService instanceof SingletonProcessService)) {
				return;
			}
			if (AppStatus.isForeground()) {
				if (mGuardProcess == null) {
					// A null connection keeps this guard's connect and death events from reaching
					// the proxy.
					mGuardProcess = new MultiProcessService(mContext, null);
				}
				if (!mGuardProcess.isBind()) {
					BLog.d(TAG, "SingletonProcess start MultiProcessService");
					mGuardProcess.startBaseServiceConn();
				}
			}
		} catch (Throwable throwable) {
		}
	}

	/**
	 * Removes the message from the timeout checker and reports the outcome to its callback, if one
	 * was registered.
	 */
	@Override
	public void onDelivered(int messageId, boolean success) {
		if (mTimeoutChecker != null) {
			try {
				ISendCallback callback = mTimeoutChecker.removeMessage(messageId);
				if (callback != null) {
					if (success) {
						callback.onSuccess();
					} else {
						callback.onFailure();
					}
				}
			} catch (Exception e) {
				BLog.printErrStackTrace(TAG, e, "onDelivered");
			}
		}
	}

	/**
	 * Only forgets the user, so the next reconnection does not log in again.
	 */
	@Override
	public void onKick() {
		mUserInfo = null;
	}

	private class Worker extends Thread {
		@Override
		public void run() {
			while (true) {
				try {
					// Exceptions are logged and the loop goes on; the thread never ends.
					Thread.sleep(continueProcessMsgQueue());
				} catch (Throwable throwable) {
					BLog.printErrStackTrace(TAG, throwable, "Worker run()");
				}
			}
		}
	}
}
