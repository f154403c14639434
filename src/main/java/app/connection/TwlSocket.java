/*
 * A Socket that connects by racing several non-blocking TwlSocketChannel attempts. A new attempt
 * opens every timeoutMillis while earlier ones are still pending. The first to finish wins, the
 * rest are closed, and the winner's SocketChannel is switched to blocking and backs the streams.
 * IpManager gives each attempt its address and is told of success or repeated timeouts. close()
 * from another thread sets closed, which ends the connect loop and makes connect throw.
 */
package app.connection;

import android.os.SystemClock;

import app.lanlevik.MMSLog;
import app.lanlevik.NetworkHelper;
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

final class TwlSocket extends Socket {
    /**
     * Static, so setFastMode changes the retry spacing for every instance: 4000 ms fast, 8000 ms
     * otherwise.
     */
    private volatile static int timeoutMillis = 8000;
    private volatile boolean closed = false;
    private SocketChannel channel;

    public TwlSocket() {
    }

    // 选中一个 Channel 来建立连接
    private static TwlSocketChannel selectReady(List<TwlSocketChannel> twlSocketChannelList) throws IOException{
        // Returns the first finished attempt in list order. checkConnected may close attempts that
        // ran past their own timeout and may throw IOException.
        for (TwlSocketChannel twlSocketChannel : twlSocketChannelList){
            // 主动 check 一下是否连接成功
            if(twlSocketChannel.checkConnected()){
                return twlSocketChannel;
            }
        }
        return null;
    }

    public static void setFastMode(boolean fastMode) {
        timeoutMillis = fastMode ? 4000 : 8000;
    }

    /**
     * Releases any channel before throwing, so a socket closed during connect does not keep the
     * winning channel.
     */
    private void checkClosed() throws IOException {
        if (closed) {
            closeChannel();
            throw new ClosedChannelException();
        }
    }

    /**
     * Only the first attempt gets the caller's timeout as its own limit; later ones use the
     * channel default of 10000 ms. The list size before adding is the attempt index passed to
     * IpManager, e.g. 2 for the third attempt.
     */
    private static TwlSocketChannel tryConnect(SocketAddress endpoint, List<TwlSocketChannel> twlSocketChannelList, int timeout) throws IOException{
        TwlSocketChannel twlSocketChannel;
        if (twlSocketChannelList.size() == 0){
            twlSocketChannel = new TwlSocketChannel(timeout);
        }else{
            twlSocketChannel = new TwlSocketChannel();
        }

        MMSLog.debugFormatted("TWLSocket", "connect() called with Interval = [%d]", timeoutMillis);
        if (endpoint instanceof InetSocketAddress) {
            InetSocketAddress socketAddress = (InetSocketAddress) endpoint;
            // 按端口和已尝试的通道数取替换的 ip
            String ip = IpManager.getInstance().getIp(socketAddress.getPort(), twlSocketChannelList.size());
            if (ip != null) {
                endpoint = new InetSocketAddress(ip, socketAddress.getPort());
            }
        }
        // Listed before connecting so that a failed connect can still be closed by the caller.
        twlSocketChannelList.add(twlSocketChannel);
        boolean connected = twlSocketChannel.connect(endpoint);

        if (connected) {
            // A channel that connected at once is taken off the list, so the cleanup loop
            // does not close it.
            twlSocketChannelList.remove(twlSocketChannelList.size() - 1);
            return twlSocketChannel;
        }
        else {
            return null;
        }
    }

    /**
     * Records buffer info in the shared NetworkHelper field and logs TCP info before closing,
     * while the channel is still open.
     */
    private void closeChannel() throws IOException {
        if (channel != null) {
            NetworkHelper.bufferInfo = NetUtils.getBufferInfo(channel);
            MMSLog.debugFormatted("TWLSocket","BufferInfo = [%s]", NetworkHelper.bufferInfo);
            MMSLog.debug("TWLSocket",NetUtils.getTcpInfo(channel));
            channel.close();
        }
    }

    @Override
    public synchronized void close() throws IOException {
        MMSLog.debugFormatted("TWLSocket","close() called isColsed = [%b]", closed);
        if (!closed) {
            closed = true;
            closeChannel();
        }
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        List<TwlSocketChannel> twlSocketChannelList = new ArrayList<>(1);
        // Starting at 0 lets the first pass of the loop open an attempt straight away.
        long dwExpectRetryTime = 0;
        String tcpInfo = null;
        TwlSocketChannel twlSocketChannel = null;
        long timeStamp = SystemClock.elapsedRealtime();
        checkClosed();

        // Connect windows under 2000 ms are raised to 2000.
        if (timeout < 2000) timeout = 2000;
        try {
            while (true) {
                // 1. 选择第一个连接上的socket
                twlSocketChannel = selectReady(twlSocketChannelList);
                // 2. 重连
                if (SystemClock.elapsedRealtime() - dwExpectRetryTime >= timeoutMillis
                        && SystemClock.elapsedRealtime() - timeStamp < timeout - 1000 // 还能保证1000ms的socket连接时间
                        && twlSocketChannel == null) // 已检测的通道都没有建立起来
                {
                    dwExpectRetryTime = SystemClock.elapsedRealtime();
                    // 重新创建一个新的连接
                    twlSocketChannel = tryConnect(endpoint, twlSocketChannelList, timeout);
                }

                // Leaving here skips the timeout check, so a winner found at the deadline is still
                // used.
                if(twlSocketChannel!=null) break;

                try {
                    // Polls every 20 ms between readiness checks.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 3. 超时退出
                if (SystemClock.elapsedRealtime() - timeStamp >= timeout || closed) {
                    twlSocketChannel = null;
                    break;
                }
            }
        } catch (IOException e) {
            // Any attempt error closes all pending attempts before the exception goes on.
            for (TwlSocketChannel temp : twlSocketChannelList) {
                try {
                    temp.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        }

        // 4. 关闭连接
        for (int i = 0; i < twlSocketChannelList.size(); i++) {
            TwlSocketChannel temp = twlSocketChannelList.get(i);
            // The winner is skipped unless the socket was closed meanwhile, in which case it is
            // closed too.
            if (!closed && temp == twlSocketChannel) continue;
            // When every attempt failed and IpManager is using HTTP, the first attempt's TCP info
            // is kept for the failure log.
            if (i == 0 && twlSocketChannel == null&& IpManager.getInstance().isUsingHttp() && !closed){
                tcpInfo = NetUtils.getTcpInfo(temp.getChannel());
            }
            temp.close();
        }

        if (twlSocketChannel == null) {
            checkClosed();
            int reconnectionCount = twlSocketChannelList.size();
            // With a 20000 ms timeout in fast mode, attempts open at about 0, 4000, 8000, 12000
            // and 16000 ms. That makes five, more than 3, so onTimeOut fires.
            if (SystemClock.elapsedRealtime() - timeStamp < timeout * 2 && reconnectionCount > 3){
                IpManager.getInstance().onTimeOut();
            }
            if(tcpInfo != null){
                MMSLog.debug("TWLSocket",tcpInfo);
            }
            throw new IOException("connect fail twlSocketChannel = null, Timeout， Reconnections = " +twlSocketChannelList.size());
        }else {
            MMSLog.debugFormatted("TWLSocket", "connect time = [%d]", SystemClock.elapsedRealtime() - timeStamp);

            channel = twlSocketChannel.getChannel();
            // Blocking mode lets the stream wrappers read and write without handling partial
            // non-blocking I/O.
            channel.configureBlocking(true);
            IpManager.getInstance().onConnectSuccess(channel.socket().getInetAddress());
            // Checked again so a close() that raced the connect closes the new channel and throws.
            checkClosed();
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (channel == null) {
            throw new IOException("SocketChannel is null!");
        }
        return channel.socket().getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (channel == null) {
            throw new IOException("SocketChannel is null!");
        }
        // Writes go straight to the channel; in blocking mode SocketChannel.write writes the whole
        // buffer.
        return new OutputStream() {
            @Override
            public void write(int oneByte) throws IOException {
                byte[] buf = new byte[1];
                buf[0] = (byte) oneByte;
                write(buf, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                if (channel == null) {
                    throw new IOException("SocketChannel is null!");
                }
                channel.write(ByteBuffer.wrap(buffer, offset, length));
            }
        };
    }
}
