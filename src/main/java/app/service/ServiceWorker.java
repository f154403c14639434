/*
 * Lazily created singleton that owns two HandlerThreads: one behind connectHandler, used by post
 * and getConnectLooper, and one behind reportHandler, used by getReportLooper. Both threads start
 * in the constructor, so the first getInstance spins them up. shutdown quits both loopers, nulls
 * the handlers and clears the singleton, after which getInstance builds a new pair. On an old
 * reference, post and the looper getters then throw NullPointerException.
 */
package app.service;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util.ByteEncoder;

import java.util.ArrayList;
import java.util.List;

public class ServiceWorker {
    private static final byte[] connectNameBytes = {};
    private static final byte[] reportNameBytes = {};
    private static ServiceWorker instance;
    private Handler connectHandler = null;
    private Handler reportHandler = null;
    private List<HandlerThread> threads = new ArrayList<>();

    private ServiceWorker() {
        this.connectHandler = createThread(ByteEncoder.decode(connectNameBytes));
        this.reportHandler = createThread(ByteEncoder.decode(reportNameBytes));
    }

    private Handler createThread(String name) {
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());

        threads.add(handlerThread);

        return handler;
    }

    public static ServiceWorker getInstance() {
        if (instance == null) {
            synchronized (ServiceWorker.class) {
                if (instance == null) {
                    instance = new ServiceWorker();
                }
            }
        }
        return instance;

    }

    public void post(Runnable runnable) {
        connectHandler.post(runnable);
    }

    /**
     * Finds the thread whose name matches the connect thread's name, ignoring case. Returns false
     * if none matches.
     */
    public boolean isThreadAlive() {
        for (HandlerThread handlerThread : threads) {
            String threadName = handlerThread.getName();
            if (threadName.equalsIgnoreCase(ByteEncoder.decode(connectNameBytes))) {
                return handlerThread.isAlive();
            }
        }
        return false;
    }

    public Looper getReportLooper() {
        return reportHandler.getLooper();
    }

    public Looper getConnectLooper() {
        return connectHandler.getLooper();
    }

    public void shutdown() {
        if (connectHandler != null) {
            Looper looper = connectHandler.getLooper();
            // quit drops queued runnables that have not run yet, rather than draining them.
            looper.quit();
            connectHandler = null;
        }


        if (reportHandler != null) {
            Looper looper = reportHandler.getLooper();
            looper.quit();
            reportHandler = null;
        }

        if (instance != null) {
            instance = null;
        }

    }
}
