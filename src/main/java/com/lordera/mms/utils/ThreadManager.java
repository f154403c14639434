/*
 * Lazily starts named HandlerThreads shared across components, and runs a watchdog that kills the
 * process when a monitored Handler stops responding. Each getter creates its thread once under the
 * class lock. monitorHandler hands a Handler to the Watcher thread, which posts a marker task at
 * the front of that Handler's queue and checks ten minutes later whether it ran. If the task has
 * not run and the check itself was not delayed more than ten seconds, the Watcher rechecks,
 * reports, calls the listener and kills the process.
 */
package com.lordera.mms.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.lordera.mms.service.AppStatus;

/**
 * 1、提供所有组件可以享用的子线程以及自带的handler：getSubThreadLooper() <br>
 * 2、提供添加监视的功能，当期间客户不能响应超过规定实际后干掉mms-》事前预警，事中保护<br>
 */
public final class ThreadManager {
	private final static String TAG = "ThreadManager";

	private static HandlerThread SUB_THREAD; // 特定管理子线程
	/**
	 * Volatile, so the double-checked read outside the lock sees a fully built handler.
	 */
	private static volatile Handler SUB_THREAD_HANDLER; // 特定管理子线程的Handler
	private static volatile HandlerThread CONNECT_THREAD; // 特定管理子线程
	private static volatile HandlerThread REPORT_THREAD; // 特定管理子线程
	private static final int HANDLE_SUBMIT = 0; // 提交到监视队列
	private static final int HANDLE_CHECK = 1; // 检查是否运行
	private static final long MONITOR_SUBMIT_TIME = 2000; // 2秒超时
	private static final long MONITOR_CHECK_TIME = 10 * 60 * 1000; // 10分钟提交一次
	/**
	 * Check messages handled later than this are not judged, because the watcher itself was held
	 * up.
	 */
	private static final int INFINITY_TIME = 10 * 1000; // 10秒

	private static Watcher sWatcher;

	/**
	 * 返回配置好handler
	 * 
	 * @return Looper
	 */
	public static Handler getSubThreadHandler() {

		if (SUB_THREAD_HANDLER == null) {
			synchronized (ThreadManager.class) {
				if (SUB_THREAD_HANDLER == null) {
					SUB_THREAD = new HandlerThread("MMC_SUB");
					SUB_THREAD.start();
					SUB_THREAD_HANDLER = new MMSHandler(SUB_THREAD.getLooper());
				}
			}
		}

		return SUB_THREAD_HANDLER;
	}

	/**
	 * 返回配置好的线程的Looper
	 * 
	 * @return Looper
	 */
	public static Looper getSubThreadLooper() {

		return getSubThreadHandler().getLooper();
	}
	
	/**
	 * 返回配置好connect线程的Looper
	 * 
	 * @return Looper
	 */
	public static Looper getConnectThreadLooper() {

		if (CONNECT_THREAD == null) {
			synchronized (ThreadManager.class) {
				if (CONNECT_THREAD == null) {
					HandlerThread thread = new HandlerThread("MMC_CONECT",
							android.os.Process.THREAD_PRIORITY_BACKGROUND);
					thread.start();
					CONNECT_THREAD = thread;
				}
			}
		}
		return CONNECT_THREAD.getLooper();
	}

	/**
	 * 报告异常期间与网络状态关联
	 * 
	 * @return
	 */
	public static Looper getReportThreadLooper() {
		if (REPORT_THREAD == null) {
			synchronized (ThreadManager.class) {
				if (REPORT_THREAD == null) {
					HandlerThread thread = new HandlerThread("REPORT");
					thread.start();
					REPORT_THREAD = thread;
				}
			}
		}

		return REPORT_THREAD.getLooper();
	}

	/**
	 * 监测Handler是否阻塞，阻塞时mms自杀
	 * 
	 * @param handler
	 */
	public static void monitorHandler(Handler handler,
			OnSuicideListener onSuicideListener) {
		// Monitoring starts after 2 seconds. Both getWatcher calls return the same Watcher, and
		// only the listener from the very first call is ever kept.
		Message msg = getWatcher(onSuicideListener).obtainMessage(HANDLE_SUBMIT,
				handler);
		getWatcher(onSuicideListener).sendMessageDelayed(msg, MONITOR_SUBMIT_TIME);
	}

	public static class MMSHandler extends Handler {

		public MMSHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void dispatchMessage(Message msg) {
			try {
				// Any Throwable from a handler is reported as a TWLException instead of ending the
				// looper thread.
				super.dispatchMessage(msg);
			} catch (Throwable t) {
				ExceptionUtils.postCatchedException(new TWLException(t));
			}
		}

	}

	private static class MonitorBlock {

		public MonitorBlock(Handler target) {

			mHandler = target;
		}

		public void update() {
			mStatus = true;
			BLog.d(TAG, "update call. Thread name = [%s]", Thread
					.currentThread().getName());
		}

		/**
		 * Volatile because the target thread sets it and the watcher thread reads it.
		 */
		private volatile boolean mStatus = false;
		private Handler mHandler;

	}

	private static class Watcher extends MMSHandler {
		private OnSuicideListener mOnSuicideListener;

		public Watcher(Looper looper, OnSuicideListener onSuicideListener) {
			super(looper);
			mOnSuicideListener = onSuicideListener;
		}

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			// Thread should be check!
			case HANDLE_SUBMIT: {

				Handler handler = null;
				MonitorBlock iMonitorBlock = null;
				// The first round gets the raw Handler; later rounds reuse the MonitorBlock, with
				// its flag reset before the new probe is posted.
				if (msg.obj instanceof Handler) {
					handler = (Handler) msg.obj;
					iMonitorBlock = new MonitorBlock(handler);
				} else if (msg.obj instanceof MonitorBlock) {
					iMonitorBlock = (MonitorBlock) msg.obj;
					iMonitorBlock.mStatus = false;
					handler = iMonitorBlock.mHandler;
				} else {
					BLog.e(TAG, "Error msg.obj =[%s]", msg.obj);
					// An unknown payload ends monitoring for that message chain.
					return;
				}

				final MonitorBlock block = iMonitorBlock;

				// 提交到handler检查
				handler.postAtFrontOfQueue(new Runnable() {
					@Override
					public void run() {
						block.update();
					}
				});
				// 指定时间后检查
				Message checkMsg = this.obtainMessage(HANDLE_CHECK,
						iMonitorBlock);
				// The probe jumps ahead of queued work, so only a thread stuck in its current
				// message misses the 10-minute check.
				this.sendMessageDelayed(checkMsg, MONITOR_CHECK_TIME);
			}
				break;

			case HANDLE_CHECK: {

				MonitorBlock block = (MonitorBlock) msg.obj;
				boolean isLive = block.mStatus;
				// 计算检查消息本身被延迟处理的时间
				long interval = SystemClock.uptimeMillis() - msg.getWhen();
				// 检查消息延迟超过10秒时不作判断，开始下一轮监测；
				// 未延迟且目标线程未响应则认为客户端阻塞
				boolean isNormall = false;
				// E.g. a check scheduled for uptime T but handled at T + 12000 has an interval of
				// 12000, above 10000, so it passes even if the probe has not run.
				if (isLive) {
					isNormall = true;
				} else if (interval > INFINITY_TIME) {
					isNormall = true;
				} else {
					isNormall = false;
				}

				if (isNormall) {
					BLog.d(TAG, "Check through！ Thread Name = [%s], elapsedTime = [%d]",
							block.mHandler.getLooper().getThread().getName(),
							interval);
					Message loopMsg = this.obtainMessage(HANDLE_SUBMIT, block);
					loopMsg.sendToTarget();
				} else {
					BLog.e(TAG, "=============MMS suicide!!!!=============");
					Log.e(TAG, msg.toString());
					//等待8秒再验证
					try {
						// Sleeps on the watcher thread, giving the target 8 more seconds to run
						// the probe before the flag is read again.
						Thread.sleep(8 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					//仍未响应，且延迟小于10秒或在线时，才真正干掉
					isNormall = block.mStatus; /*再验证一次*/
					if(!isNormall && (interval < INFINITY_TIME || AppStatus.gIsOnline)){
						BLog.e(TAG, "=============MMS real suicide!!!!=============");
						// reportText is true, but the report still goes through ExceptionUtils'
						// per-code throttling for MMS_WATCHER.
						ExceptionUtils.postCatchedException(new TWLException(
								TWLException.MMS_WATCHER, new Exception(
										"MMS suicide!!!!")), true);
						//等待8秒再干掉
						try {
							// A second 8-second wait before the listener runs and the process is
							// killed; the watcher thread can be blocked for 16 seconds in total.
							Thread.sleep(8 * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
	
						if (null != mOnSuicideListener) {
							mOnSuicideListener.onSuicide();
						}
						android.os.Process.killProcess(android.os.Process.myPid());
					}else{
						Message loopMsg = this.obtainMessage(HANDLE_SUBMIT, block);
						loopMsg.sendToTarget();
					}
					

				}
			}
				break;

			default:
				break;
			}

		}
	}

	/**
	 * Synchronized so only one watcher thread is ever created; any listener passed after the first
	 * call is ignored.
	 */
	private static synchronized MMSHandler getWatcher(OnSuicideListener onSuicideListener) {

		if (sWatcher == null) {
			HandlerThread watchThread = new HandlerThread("Watcher");
			watchThread.start();
			sWatcher = new Watcher(watchThread.getLooper(), onSuicideListener);
		}
		return sWatcher;

	}
	
	public static interface OnSuicideListener{
		
		public void onSuicide();
	}

}
