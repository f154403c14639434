/*
 * Owns the app's lazily created background HandlerThreads and a watchdog that kills the process
 * when a watched thread stops responding. Each getter creates its thread once under the class
 * lock. startWatch hands a Handler to one shared watcher thread, which posts a keep-alive task to
 * the front of the watched queue and checks ten minutes later whether it ran; a miss still present
 * after a grace sleep is reported, passed to the suicide callback and ends the process.
 */
package app.lanlevik;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import app.core.AppConfig;

public final class ThreadManager {

	/**
	 * Catches any Throwable escaping message dispatch and reports it as an MmsException, so a
	 * failing message does not end the Looper thread.
	 */
	public static class SafeHandler extends Handler {

		public SafeHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void dispatchMessage(final Message msg) {
			try {
				super.dispatchMessage(msg);
			} catch (Throwable t) {
				ExceptionThrottle.report(new MmsException(t));
			}
		}
	}

	private static HandlerThread reportThread;
	private static HandlerThread connectThread;
	private static HandlerThread subThread;
	private static Handler subHandler;
	
	public static Looper getConnectLooper() {
		synchronized(ThreadManager.class) {
			if(connectThread == null) {
				connectThread = new HandlerThread("MMC_CONECT", Process.THREAD_PRIORITY_BACKGROUND);
				connectThread.start();
			}
		}
		return connectThread.getLooper();
	}

	public static Looper getReportLooper() {
		synchronized(ThreadManager.class) {
			if(reportThread == null) {
				reportThread = new HandlerThread("REPORT");
				reportThread.start();
			}
		}
		return reportThread.getLooper();
	}
	/**
	 * 获取sub线程的Handler
	 * @return
	 */
	public static Handler getSubHandler() {
		synchronized(ThreadManager.class) {
			if(subHandler == null) {
				subThread = new HandlerThread("MMC_SUB");
				subThread.start();
				subHandler = new SafeHandler(subThread.getLooper());
			}
		}
		return subHandler;
	}

	/**
	 * 获取sub线程的Looper
	 * @return
	 */
	public static Looper getSubLooper() {
		return getSubHandler().getLooper();
	}

	/**
	 * 监视线程(Handler)
	 */
	private static WatchHandler watcher;

	private static class WatchToken {
		private Handler handler;
		/**
		 * Written by the keep-alive task on the watched thread and read on the watcher thread,
		 * hence volatile; cleared before each new round.
		 */
		private volatile boolean alive = false;
		public WatchToken(Handler handler) {
			this.handler = handler;
		}

		public void keepAlive() {
			alive = true;
			MMSLog.debugFormatted("ThreadManager", "update call. Thread name = [%s]",
					Thread.currentThread().getName());
		}
	}

    // 接口回调
    public interface SuicideListener {
        void onSuicide();
    }

	/**
	 * 监视Handler,用于检测指定的Handler所在的线程是否活着，
	 * 如果未响应，则MMS自杀
	 */
	private static class WatchHandler extends SafeHandler {
        private SuicideListener callback;

		public WatchHandler(Looper looper, SuicideListener callback) {
			super(looper);
            this.callback = callback;
		}

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				case 0: 
					Object obj = msg.obj;
					WatchToken token = null;
					Handler curHandler = null;
					// A raw Handler comes from startWatch and starts a new round; a WatchToken
					// comes back from case 1 and is reused after clearing its flag.
					if(obj instanceof Handler) {
						curHandler = (Handler)obj;
						token = new WatchToken(curHandler);
					}else if(obj instanceof WatchToken) {
						token = (WatchToken)obj;
						token.alive = false;
						curHandler = token.handler;
					}else {
						MMSLog.errorFormatted("ThreadManager", "Error msg.obj =[%s]", obj);
						return;
					}
					final WatchToken watchToken = token;
					// Posting at the front means a responsive Looper runs the keep-alive next even
					// with a long queue; only a thread stuck inside a message misses it.
					curHandler.postAtFrontOfQueue(new Runnable() {
						@Override
						public void run() {
							watchToken.keepAlive();
						}
					});
					
					sendMessageDelayed(obtainMessage(1, token), 1000*60*10);

					break;
				case 1:
					final WatchToken t = (WatchToken)msg.obj;
					boolean alive = t.alive;

					long whenTime = msg.getWhen();

                    // getWhen is the uptime at which this check was due, so elapsedTime is how
                    // late the watcher itself delivered it; due at 600000 and handled at 615000
                    // gives 15000, which passes.
                    long elapsedTime = SystemClock.uptimeMillis() - whenTime;

                    // A late delivery of this check is not counted against the watched thread
                    if(alive || elapsedTime > 10000) {
                        MMSLog.debugFormatted("ThreadManager", "Check through！ Thread Name = [%s], elapsedTime = [%d]",
                                new Object[] { t.handler.getLooper().getThread().getName(), elapsedTime});
						obtainMessage(0, t).sendToTarget();

					}else {
                        MMSLog.error("ThreadManager", "=============MMS suicide!!!!=============");
						Log.e("ThreadManager", msg.toString());
						try {
							// Grace period: the watched thread gets 8 s more to run its keep-alive
							// before the flag is read again, and meanwhile the watcher handles no
							// other checks.
							Thread.sleep(8000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						// In this branch elapsedTime is at most 10000, so the test mostly comes
						// down to the re-read flag.
						if (!t.alive && (elapsedTime < 10000 || AppConfig.online)) {
							MMSLog.error("ThreadManager", "=============MMS real suicide!!!!=============");
							ExceptionThrottle.reportThrottled(new MmsException(MmsException.MMS_WATCHER,
									new Exception("MMS suicide!!!!")), true);
                            try {
                                Thread.sleep(8000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

							if(callback != null){
								callback.onSuicide();
							}
							Process.killProcess(Process.myPid());
						} else {
							obtainMessage(0, t).sendToTarget();
						}
					}
					break;
			}
		}
	}


	/**
	 * 开启监视功能, 如果指定handler所在线程未响应，则MMS自杀
	 * @param handler
	 */
	public static void startWatch(Handler handler, SuicideListener callback) {
		Message msg = getWatcher(callback).obtainMessage(0, handler);
		getWatcher(callback).sendMessageDelayed(msg, 2000);
	}
	
	/**
	 * One watcher serves every watched Handler, and only the callback passed when it is first
	 * created is kept; later callbacks are ignored.
	 */
	private static synchronized SafeHandler getWatcher(SuicideListener callback) {
		if(watcher == null) {
			HandlerThread watcherThread = new HandlerThread("Watcher");
			watcherThread.start();
			watcher = new WatchHandler(watcherThread.getLooper(), callback);
		}
		return watcher;
	}
}
