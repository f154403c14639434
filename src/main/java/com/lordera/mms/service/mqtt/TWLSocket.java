/*
 * Connects by racing non-blocking connect attempts: connect starts a new TWLSocketChannel every
 * sInterval ms (4 s in foreground, 8 s in background, set by onAppChanage) toward an address
 * chosen by IPManager, polls them all, keeps the first that finishes and closes the rest. The
 * winning SocketChannel is switched to blocking mode and then backs getInputStream and the
 * OutputStream from getOutputStream, which throw IOException until connect has succeeded. close
 * sets isColsed, which connect polls, so a close from another thread ends the connect loop and
 * checkState then closes the channel and throws ClosedChannelException.
 */
package com.lordera.mms.service.mqtt;

import android.os.SystemClock;

import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.MqttUtil;
import com.lordera.net.NetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

final class TWLSocket extends Socket {

    private static final String TAG = "TWLSocket";
    private SocketChannel mSocketChannel;
    private volatile boolean isColsed = false;
    private static final int FOREGROUND_INTERVAL = 4 * 1000;
    private static final int BACKGROUND_INTERVAL = 8 * 1000;

    /**
     * Volatile because onAppChanage may write it from another thread while connect reads it on
     * each pass; a change takes effect at the next check in the loop.
     */
    private static volatile int sInterval = BACKGROUND_INTERVAL;

    /**
     * Any timeout below this, including 0, is raised to 2000 ms, so connect always has a finite
     * deadline.
     */
    private static final int MIN_TIMEOUT = 2 * 1000;
    private static final int DEFAULT_SLEEP = 20;

    public static void onAppChanage(boolean isForeground) {
        TWLSocket.sInterval = isForeground ? FOREGROUND_INTERVAL : BACKGROUND_INTERVAL;
    }

    public TWLSocket() {
    }

    @Override
    public void connect(SocketAddress remoteAddr, int timeout) throws IOException {
        final List<TWLSocketChannel> twlSocketChannelList = new ArrayList<TWLSocketChannel>(1);
        final long startTime = SystemClock.elapsedRealtime();
        long lastConnectTime = 0;

        checkState();

        if (timeout < MIN_TIMEOUT) {
            timeout = MIN_TIMEOUT;
        }

        // New attempts may start only up to one second before the deadline; for example, with
        // timeout 10000 and the 8000 ms background interval, attempts start near 0 and 8000 ms,
        // and none start after 9000 ms.
        long connectTimeout = timeout - 1000;
        TWLSocketChannel twlSocketChannel = null;

        // Start a new parallel connect attempt every sInterval ms until one finishes or the timeout passes
        try {
            while (true) {
                twlSocketChannel = isFinishConnect(twlSocketChannelList);

                // lastConnectTime starts at 0, so the first pass starts an attempt at once; later
                // passes start one only when the interval has passed, the start cutoff is not yet
                // reached and nothing has finished.
                if (SystemClock.elapsedRealtime() - lastConnectTime >= TWLSocket.sInterval &&
                        SystemClock.elapsedRealtime() - startTime < connectTimeout && twlSocketChannel == null) {
                    lastConnectTime = SystemClock.elapsedRealtime();
                    // Non-null only when the connect completed immediately; such a channel has
                    // already been taken off the list.
                    twlSocketChannel = createTWLChannel(remoteAddr, twlSocketChannelList, timeout);
                }

                if (twlSocketChannel != null) {
                    break;
                } else {
                    try {
                        Thread.sleep(DEFAULT_SLEEP);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The overall deadline and a concurrent close are checked once per pass, after
                    // the 20 ms sleep.
                    if (SystemClock.elapsedRealtime() - startTime >= timeout || isColsed) {
                        twlSocketChannel = null;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            // An IOException that a pending attempt rethrew (one not classed as a server error)
            // aborts the whole connect, after every listed attempt is closed.
            for (TWLSocketChannel temChannel : twlSocketChannelList) {
                temChannel.close();
            }
            throw e;
        }

        String tcpInfo = null;

        // Closes every attempt except the winner, and closes the winner too if close was called
        // meanwhile.
        for (int i = 0; i < twlSocketChannelList.size(); i++) {
            TWLSocketChannel temChannel = twlSocketChannelList.get(i);

            if (isColsed || temChannel != twlSocketChannel) {
                // On failure while IPManager reports HTTP use, TCP info is taken from the first
                // attempt only, before that attempt is closed.
                if (i == 0 && twlSocketChannel == null && IPManager.getInstance().isCurrentUseHttp() && !isColsed) {
                    tcpInfo = NetUtils.getTcpInfo(temChannel.getSocketChannel());
                }

                temChannel.close();
            }
        }

        if (twlSocketChannel == null) {
            checkState();

            int reconTimes = twlSocketChannelList.size();

            // A timeout is reported only after more than three attempts; e.g. timeout 20000 with
            // the 4000 ms interval starts attempts near 0, 4, 8, 12 and 16 s, five in all, while
            // the 8000 ms interval starts three (0, 8, 16 s) and reports nothing.
            if (SystemClock.elapsedRealtime() - startTime < 2 * timeout && reconTimes > 3) {
                IPManager.getInstance().onTimeOut();
            }

            if (tcpInfo != null) {
                BLog.d(TAG, tcpInfo);
            }

            throw new IOException("connect fail twlSocketChannel = null, Timeout， Reconnections = " + twlSocketChannelList.size());
        } else {
            long connectTime = SystemClock.elapsedRealtime() - startTime;
            BLog.d(TAG, "connect time = [%d]", connectTime);
        }

        // Blocking mode makes stream reads and the single write in getOutputStream wait until
        // done.
        mSocketChannel = twlSocketChannel.getSocketChannel();
        mSocketChannel.configureBlocking(true);
        IPManager.getInstance().onConnectSuccess(mSocketChannel.socket().getInetAddress());

        // Catches a close that arrived while the winner was being set up.
        checkState();
    }

    /**
     * Closes whatever channel is already set, so a close racing with connect still releases it.
     */
    private void checkState() throws IOException {
        if (isColsed) {
            internalClose();
            throw new ClosedChannelException();
        }
    }

    /**
     * Only the first attempt gets the caller's timeout; later ones use the channel's 10 s default.
     * The attempt count is the index passed to IPManager for choosing an address. An attempt is
     * listed before it connects, so a failed connect can still be closed; an immediate success is
     * taken off the list again, so the cleanup loop never closes it.
     */
    private static TWLSocketChannel createTWLChannel(SocketAddress remoteAddr, List<TWLSocketChannel> twlSocketChannelList, int timeout) throws IOException {
        TWLSocketChannel twlSocketChannel;

        if (twlSocketChannelList.size() == 0) {
            twlSocketChannel = new TWLSocketChannel(timeout);
        } else {
            twlSocketChannel = new TWLSocketChannel();
        }

        BLog.d(TAG, "connect() called with Interval = [%d]", sInterval);

        if (remoteAddr instanceof InetSocketAddress) {
            InetSocketAddress sockAddr = (InetSocketAddress) remoteAddr;
            String newIP = IPManager.getInstance().getServerIP(sockAddr.getPort(), twlSocketChannelList.size());

            if (newIP != null) {
                remoteAddr = new InetSocketAddress(newIP, sockAddr.getPort());
            }
        }

        twlSocketChannelList.add(twlSocketChannel);
        if (twlSocketChannel.connect(remoteAddr)) {
            twlSocketChannelList.remove(twlSocketChannelList.size() - 1);
            return twlSocketChannel;
        } else {
            return null;
        }
    }

    /**
     * Returns the first finished attempt in start order; closed or expired attempts report false
     * and stay listed for the cleanup loop.
     */
    private static TWLSocketChannel isFinishConnect(List<TWLSocketChannel> twlSocketChannelList) throws IOException {
        for (TWLSocketChannel twlSocketChannel : twlSocketChannelList) {
            if (twlSocketChannel.finishConnect()) {
                return twlSocketChannel;
            }
        }

        return null;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        SocketChannel socketChannel = mSocketChannel;
        if (socketChannel == null) {
            throw new IOException("SocketChannel is null!");
        }

        return socketChannel.socket().getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (mSocketChannel == null) {
            throw new IOException("SocketChannel is null!");
        }

        return new OutputStream() {
            @Override
            public void write(int oneByte) throws IOException {
                // Keeps only the low 8 bits, e.g. 0x1FF becomes 0xFF, then sends it through the
                // range write.
                byte[] data = new byte[1];
                data[0] = (byte) oneByte;
                write(data, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                SocketChannel socketChannel = mSocketChannel;
                if (socketChannel == null) {
                    throw new IOException("SocketChannel is null!");
                }

                ByteBuffer bytebuffer = ByteBuffer.wrap(buffer, offset, length);
                socketChannel.write(bytebuffer);
            }
        };
    }

    @Override
    public synchronized void close() throws IOException {
        BLog.d(TAG, "close() called isColsed = [%b]", isColsed);
        // The flag makes repeated closes do nothing and also stops a connect loop running on
        // another thread.
        if (!isColsed) {
            isColsed = true;
            internalClose();
        }
    }

    private void internalClose() throws IOException {
        SocketChannel socketChannel = mSocketChannel;
        if (socketChannel != null) {
            // Buffer info is stored in MqttUtil.gBufferInfo before the channel closes, since it is
            // read from the open channel.
            MqttUtil.gBufferInfo = NetUtils.getBufferInfo(socketChannel);
            BLog.d(TAG, "BufferInfo = [%s]", MqttUtil.gBufferInfo);
            BLog.d(TAG, NetUtils.getTcpInfo(socketChannel));
            socketChannel.close();
        }
    }
}
