/*
 * Wraps one non-blocking connect attempt with its own deadline: connect opens the channel, sets
 * no-delay and, off mobile networks, an MSS fix, then starts the connect, after which
 * finishConnect is polled. An attempt that fails or passes its deadline is closed, and once
 * closed, finishConnect keeps returning false. IOExceptions that MqttUtil classes as server errors
 * close the attempt instead of propagating.
 */
package com.lordera.mms.service.mqtt;

import android.os.SystemClock;
import android.util.Log;

import com.lordera.mms.service.AppStatus;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.MqttUtil;
import com.lordera.net.NetUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;

class TWLSocketChannel {
    private static final String TAG = "TWLSocketChannel";
    private SocketChannel mSocketChannel;

    private long mTimeout;
    /**
     * Cleared once by close and never set again; it doubles as the open flag that finishConnect
     * checks before touching the channel.
     */
    private volatile boolean isCanClose = true;
    private long mStartTime;
    private SocketAddress mSocketAddress;

    private static final long DEFAULT_TIMEOUT = 10 * 1000;

    public TWLSocketChannel(){
        this(DEFAULT_TIMEOUT);
    }

    public TWLSocketChannel(long timeout){
        mTimeout = timeout;
    }

    public boolean connect(SocketAddress remoteAddr) throws IOException {
        mSocketChannel = SocketChannel.open();
        mSocketChannel.configureBlocking(false);

        pretreatment(mSocketChannel);

        boolean isConnect = false;

        mStartTime = SystemClock.elapsedRealtime();

        try {
            mSocketAddress = remoteAddr;
            // On a non-blocking channel this is true only when the connect completes at once;
            // otherwise finishConnect must be polled.
            isConnect = mSocketChannel.connect(remoteAddr);
        } catch (IOException e) {
            e.printStackTrace();
            checkException(e);
        }

        return isConnect;
    }

    public boolean finishConnect() throws IOException{
        if (!isCanClose) {
            return false;
        }

        boolean isFinish = false;

        try {
            isFinish = mSocketChannel.finishConnect();

            // E.g. with the 10000 ms default, an attempt still pending after 10001 ms is closed
            // and reports false.
            if (!isFinish && SystemClock.elapsedRealtime() - mStartTime > mTimeout) {
               close();
            }

        } catch (IOException e) {
            close();
            checkException(e);
        }

        return isFinish;
    }

    public SocketChannel getSocketChannel() {
        return mSocketChannel;
    }

    public void close() {
        try {
            if(isCanClose){
                Log.d(TAG, "close() called");
                isCanClose = false;
                if (mSocketChannel != null) {
                    mSocketChannel.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void checkException(IOException e) throws IOException {
        if (MqttUtil.isServerException(e)) {
            // The failing address is dropped from IPManager only while the app is in foreground.
            if (mSocketAddress != null && mSocketAddress instanceof InetSocketAddress &&
                AppStatus.isForeground()) {
                InetSocketAddress sockAddr = (InetSocketAddress)mSocketAddress;
                IPManager.getInstance().removeIP(sockAddr.getHostName(), sockAddr.getPort());
            }

            close();
        } else {
            throw e;
        }
    }

    private static void pretreatment(SocketChannel socketChannel) {
        try {
            socketChannel.socket().setTcpNoDelay(true);

            if (!AppStatus.gIsMobileNet && !NetUtils.fixTcpMss(socketChannel)) {
                BLog.d(TAG, "fixTcpMss error");
            }

        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "pretreatment");
        }
    }
}
