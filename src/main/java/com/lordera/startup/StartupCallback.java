/*
 * Wraps another Handler.Callback to hold back selected messages while startup is active and to
 * adjust messages 126 and 160 before passing everything on. Held messages are copied into
 * StartupCore's pending list. Messages 126 and 160 set the static relaunching flag when a relaunch
 * is counted. Above API 25 they also clear mPreserveWindow on the matching ActivityClientRecord,
 * found through StartupState.activityThread.
 */
package com.lordera.startup;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.ArrayMap;

import java.lang.reflect.Field;

import startupkit.TraceLog;

final class StartupCallback implements Handler.Callback {
	private Handler.Callback delegate;
	private Context context;
	private boolean dispatching;
	private static boolean relaunching;
	
	public StartupCallback(Context context, Handler.Callback delegate) {
		this.context = context;
		this.delegate = delegate;
	}

	public static boolean isRelaunching() {
		return relaunching;
	}
	
    @SuppressWarnings({"unchecked", "JavaReflectionMemberAccess"})
    @Override
    public boolean handleMessage(Message msg) {
		// While the delegate is running, re-entrant calls return false, so the handler's own
		// handleMessage processes the message.
		if (dispatching) {
			return false;
		}
		relaunching = false;
		if (StartupCore.getInstance().isStartupActive()) {
			switch (msg.what) {
				case 113:
				case 114:
				case 115:
				case 116:
				case 121:
				case 122:
				case 145:
					// A copy is stored because the original Message is recycled after dispatch.
					// When addPendingMessage returns false, the message is consumed by returning
					// true; otherwise it still reaches the delegate.
					Message copiedMsg = Message.obtain();
					copiedMsg.copyFrom(msg);
					if (!StartupCore.getInstance().addPendingMessage(copiedMsg)) {
						TraceLog.debugFormatted("StartupCallback", "handleMessage addPending what= %d", msg.what);
						return true;
					}
					break;
			}
		}
		if (msg.what == 126 || msg.what == 160) {
			if (StartupCore.getInstance().getRelaunchCount() > 0) {
				TraceLog.debugFormatted("StartupCallback", "handleMessage relaunch Activity what= %d", msg.what);
				relaunching = true;
			}
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
				try {
					Object obj = msg.obj;
					// An IBinder obj is a token and is mapped through ActivityThread's mActivities
					// to its record before the field is cleared; the Field is looked up once and
					// cached in StartupState.
					if (obj instanceof IBinder) {
						Field activitiesField = StartupState.activityThread.getClass().getDeclaredField("mActivities");
						activitiesField.setAccessible(true);
						obj = ((ArrayMap<IBinder, Object>) activitiesField.get(StartupState.activityThread)).get(obj);
					}
					if (StartupState.preserveWindowField == null) {
						Field preserveWindowField = Class.forName("android.app.ActivityThread$ActivityClientRecord")
								.getDeclaredField("mPreserveWindow");
						preserveWindowField.setAccessible(true);
						StartupState.preserveWindowField = preserveWindowField;
					}
					StartupState.preserveWindowField.set(obj, false);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
		if (delegate != null) {
			dispatching = true;
			boolean result = delegate.handleMessage(msg);
			dispatching = false;
			return result;
		}
		return false;
    }
}
