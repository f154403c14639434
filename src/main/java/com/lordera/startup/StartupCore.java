/*
 * Singleton that hooks the app's ActivityThread during startup and releases held work when startup
 * ends. install swaps in a StartupInstrumentation around the current Instrumentation and a
 * StartupCallback on the main handler mH, then sets mInitializing. While that flag is set,
 * activity launches become ProxyActivity placeholders, splash activities register here, and
 * messages can be queued in mPendings. done clears the flag, installs the saved content providers,
 * notifies each splash and listener, and resends the queued messages.
 */
package com.lordera.startup;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import startupkit.ErrorHandler;
import startupkit.StartupListener;

final class StartupCore {

    private static final String TAG = "StartupCore";
    private static final long DELAYED_TIME = 200;
    private static final long DELAYED_SERVICE_TIME = 8000;
    private static final StartupCore gInstance = new StartupCore();

    private Application mApplication;
    /**
     * Main-handler messages held back during startup and resent in order by sentPending.
     */
    private final ArrayList<Message> mPendings = new ArrayList<Message>();

    private Set<SplashActivity> mSplashs = new HashSet<>();
    private final ArrayList<HackActivity> mHackActivities = new ArrayList<HackActivity>();
    private final ArrayList<ProxyActivity> mProxyActivities = new ArrayList<ProxyActivity>();

    private Class<? extends SplashActivity> mSpalashClass;

    private StartupLifecycle mStartupLifecycle;
    private StartupListener mListener;
    private StartupHackActivityFilter mStartupHackActivityFilter;

    private boolean mSupport;
    /**
     * True from a successful install until done. It is volatile because the instrumentation hook
     * reads it on every activity creation.
     */
    private volatile boolean mInitializing;
    /**
     * Set by the first delayed flush and never reset. After that, addPendingMsg stops queueing and
     * returns true.
     */
    private boolean mTimeout;

    private StartupCore() {
        mSupport = false;
        mInitializing = false;
        mTimeout = false;

        mSpalashClass = SplashActivity.class;
    }

    public synchronized boolean init(Application application) {
        // Passing true makes install refuse when the current Instrumentation is a subclass,
        // meaning something has already replaced it. In that case this returns false and nothing
        // is hooked.
        return install(application, true);
    }

    /**
     * The newer generation's init: it also wraps an Instrumentation that the host has already
     * replaced, since StartupInstrumentation hands every other activity to the one it wraps.
     */
    public synchronized boolean checkSupport(Application application) {
        // The captured objects below are copied to StartupState whether or not install succeeded,
        // so they can be null.
        boolean result = install(application, false);
        StartupState.application = application;
        StartupState.activityThread = Reflect.gCurrentActivityThread;
        StartupState.mainHandler = Reflect.gH;
        StartupState.callback = Reflect.gStartupCallback;
        return result;
    }

    private boolean install(Application application, boolean plainOnly) {
        // Guards only while startup is active. A call after a successful install returns the
        // earlier result without hooking again.
        if (mInitializing) {
            StartupLog.e(TAG, "StartupCore has hacked.");
            return mSupport;
        }

        boolean result = false;
        mApplication = application;
        try {
            final Object activityThread = ReflectUtil.currentActivityThread(application);
            final Class cls = activityThread.getClass();

            Field f = cls.getDeclaredField("mInstrumentation");
            f.setAccessible(true);
            final Instrumentation instrumentation = (Instrumentation) f.get(activityThread);
            // Example: a plain Instrumentation has Object as its superclass and passes. A host
            // subclass has Instrumentation as its superclass and is hooked only when plainOnly is
            // false.
            if (!plainOnly || instrumentation.getClass().getSuperclass() == Object.class) {
                Reflect.gApplication = mApplication;
                Reflect.gCurrentActivityThread = activityThread;

                // Prevents wrapping the wrapper a second time.
                if (instrumentation instanceof StartupInstrumentation) {
                    StartupLog.e(TAG, "instrumentation is StartupInstrumentation");
                } else {
                    f.set(activityThread, new StartupInstrumentation(instrumentation));
                }

                Field fH = cls.getDeclaredField("mH");
                fH.setAccessible(true);
                final Handler H = (Handler) fH.get(activityThread);
                if (H == null) {
                    // Throwing here lands in the catch below, so install returns false.
                    throw new RuntimeException("mH is null!");
                }
                Reflect.gH = H;

                // mCallback is a private field of Handler itself, so it is looked up on
                // Handler.class rather than on H's runtime class.
                Field fCallback = Handler.class.getDeclaredField("mCallback");
                fCallback.setAccessible(true);
                Handler.Callback original = (Handler.Callback) fCallback.get(H);
                Reflect.gCallback = fCallback;
                if (original != null) {
                    StartupLog.d(TAG, "Handler.Callback original is not null, Original = [%s]", original);
                }

                if (original != null && (original instanceof StartupCallback)) {
                    StartupLog.e(TAG, "callback is  StartupCallback");
                } else {
                    // The new callback is built around the original one, which may be null.
                    StartupCallback callback = new StartupCallback(mApplication, original);
                    fCallback.set(H, callback);
                    Reflect.gStartupCallback = callback;
                }
                mInitializing = true;
                mSupport = true;
                result = true;
            }
        } catch (Throwable tr) {
            // A reflection failure is printed and leaves mInitializing and mSupport unchanged, so
            // install reports false.
            tr.printStackTrace();
        }
        return result;
    }

    public boolean isInitializing() {
        return mInitializing;
    }

    public boolean isSupport() {
        return mSupport;
    }

    /**
     * The methods from here down to getSplashClass delegate to members with the other spelling
     * further down, so both names reach the same state.
     */
    public boolean isStartupActive() {
        return isInitializing();
    }

    public boolean addPendingMessage(Message msg) {
        return addPendingMsg(msg);
    }

    public void registerActivity(SplashActivity splash) {
        addSplash(splash);
    }

    public void unregisterActivity(SplashActivity splash) {
        removeSplash(splash);
    }

    public void setSplashClass(Class<? extends SplashActivity> cls) {
        setSpalashClass(cls);
    }

    public Class<? extends SplashActivity> getSplashClass() {
        return getSpalashClass();
    }

    public ArrayList<ProxyActivity> getProxyActivities() {
        return mProxyActivities;
    }

    /**
     * Placeholders still waiting to be relaunched as the activity they stand for.
     */
    public int getRelaunchCount() {
        return mProxyActivities.size();
    }

    public void setListener(StartupListener listener) {
        mListener = listener;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        // Adapts the handler's shouldOverrideIntent into the filter, replacing any filter set
        // through StartupStrategy. Passing null clears the filter.
        mStartupHackActivityFilter = errorHandler == null ? null : errorHandler::shouldOverrideIntent;
    }

    /**
     * Starts the splash on its own when no activity launch has brought one up yet.
     */
    public void startSplash() {
        if (mInitializing && mSplashs.isEmpty()) {
            Intent intent = new Intent(mApplication, mSpalashClass);
            // NEW_TASK is required because the start comes from the Application context rather
            // than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    public boolean addPendingMsg(Message msg) {
        // Before the timeout, each queued message also posts its own flush 8000 ms later, and the
        // first flush to fire sets mTimeout and resends everything. A false return means the
        // message was queued; true means it was not queued.
        if (!mTimeout) {
            mPendings.add(msg);
            Reflect.gH.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTimeout = true;
                    sentPending();
                }
            }, DELAYED_SERVICE_TIME);
        }
        return mTimeout;
    }

    public void addSplash(SplashActivity splash) {
        mSplashs.add(splash);
    }

    public void removeSplash(SplashActivity splash) {
        mSplashs.remove(splash);
    }

    public int getSplashSize() {
        return mSplashs.size();
    }

    public void setSpalashClass(Class<? extends SplashActivity> cls) {
        mSpalashClass = cls;
    }

    public void setHackActivityFilter(StartupHackActivityFilter filter) {
        mStartupHackActivityFilter = filter;
    }

    public StartupHackActivityFilter getHackActivityFilter() {
        return mStartupHackActivityFilter;
    }

    public Class<? extends SplashActivity> getSpalashClass() {
        return mSpalashClass;
    }

    public ArrayList<HackActivity> getHackActivities() {
        return mHackActivities;
    }

    public void setStartupLifecycle(StartupLifecycle startupLifecycle) {
        mStartupLifecycle = startupLifecycle;
    }

    private void installProviders() {
        // Providers stored in Reflect.gProviders are installed now through the saved
        // installContentProviders method. It prefers ActivityThread's mInitialApplication and
        // falls back to the captured application. A null or empty list is only logged.
        List<ProviderInfo> providerInfos = Reflect.gProviders;
        Application application = null;
        if (providerInfos != null && providerInfos.size() > 0) {
            try {
                Field mInitialApplication = Reflect.gCurrentActivityThread.getClass().getDeclaredField("mInitialApplication");
                mInitialApplication.setAccessible(true);
                application = (Application) mInitialApplication.get(Reflect.gCurrentActivityThread);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (application == null) {
                application = Reflect.gApplication;
            }

            try {
                Reflect.installContentProvidersMethod.invoke(Reflect.gCurrentActivityThread, application, providerInfos);
                StartupLog.d(TAG, "installProviders: providerInfos = %s", providerInfos.size());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            StartupLog.d(TAG, "installProviders: providerInfos = %s", providerInfos);
        }
    }


    /**
     * Sends the queued messages to mH in the order they were added and then empties the list.
     * sendMessage places them behind messages already queued.
     */
    private void sentPending() {
        final Iterator<Message> iterator = mPendings.iterator();
        while (iterator.hasNext()) {
            Message m = iterator.next();
            Reflect.gH.sendMessage(m);
        }
        mPendings.clear();
    }

    /**
     * Order of steps: mInitializing is cleared first so new activities stop becoming placeholders,
     * then providers are installed, then splashes complete, and only then are the queued messages
     * resent and the listeners told.
     */
    void done() {
        StartupLog.d(TAG, "done() called");

        mInitializing = false;
        installProviders();

        for (SplashActivity splash: mSplashs) {
            splash.onComplete();
        }

        sentPending();
        if (mStartupLifecycle != null) {
            mStartupLifecycle.onComplete(Startup.isMainProcess());
        }
        if (mListener != null) {
            mListener.onComplete(StartupManager.isMainProcess());
        }
        StartupLog.d(TAG, "done() over");
    }

    /**
     * Both spellings return the same instance, which is created eagerly.
     */
    public static StartupCore getInstence() {
        return gInstance;
    }

    public static StartupCore getInstance() {
        return gInstance;
    }
}
