/*
 * One non-blocking TCP connect attempt. connect opens the channel, sets its options and starts
 * connecting. checkConnected then polls finishConnect until it succeeds or timeoutMs passes. The
 * connected flag means the attempt is still alive; close clears it. Errors that NetworkHelper
 * counts as server errors mark the attempt dead and may ask IpManager to check the host. Other
 * errors are rethrown.
 */
package app.connection;

import android.os.SystemClock;
import android.util.Log;

import app.core.AppConfig;
import app.lanlevik.MMSLog;
import app.lanlevik.NetworkHelper;
import com.lordera.net.NetUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;

class TwlSocketChannel {
    private volatile boolean connected;
    private SocketAddress address;
    private SocketChannel channel;
    private long connectStart;
    private long timeoutMs;

    public TwlSocketChannel() {
        this(10000);
    }

    public TwlSocketChannel(long timeoutMs) {
        // True from construction until close, meaning the attempt has not been abandoned yet.
        this.connected = true;
        this.timeoutMs = timeoutMs;
    }

    private void handleError(IOException e) throws IOException {
        if(NetworkHelper.isServerException(e)){
            // The host check runs only when HTTP is enabled and an address was recorded by
            // connect.
            if (address != null && address instanceof InetSocketAddress && AppConfig.isHttpEnabled()){
                InetSocketAddress inetSocketAddress = (InetSocketAddress) address;
                IpManager.getInstance().checkHost(inetSocketAddress.getHostName(),inetSocketAddress.getPort());
            }
            connected=false;
        }else{
            throw e;
        }
    }

    private static void setupChannel(SocketChannel channel){
        try {
            channel.socket().setTcpNoDelay(true);
            // The MSS fix is tried only off the mobile network; its failure is only logged.
            if (!AppConfig.mobileNetwork && !NetUtils.fixTcpMss(channel)){
                MMSLog.debug("TWLSocketChannel","fixTcpMss error");
            }
        } catch (Throwable throwable) {
            MMSLog.errorWithThrowable("TWLSocketChannel", throwable,"pretreatment");
        }
    }

    public void close(){
        try {
            if (connected){
                Log.d("TWLSocketChannel", "close() called");
                connected = false;
                if(channel!=null){
                    channel.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean connect(SocketAddress endpoint) throws IOException {
        channel = SocketChannel.open();
        // 非阻塞模式
        channel.configureBlocking(false);

        // 参数设置
        setupChannel(channel);

        connectStart = SystemClock.elapsedRealtime();
        // 连接
        try {
            address = endpoint;
            // True only if the connect finished at once; otherwise checkConnected completes it
            // later.
            return channel.connect(endpoint);
        } catch (IOException e) {
            e.printStackTrace();
            // Closes first so the channel is released even when handleError rethrows.
            close();
            handleError(e);
        }
        return false;
    }

    public boolean checkConnected() throws IOException {
        if (!connected) return false;
        try {
            if (channel.finishConnect()) {
                return true;
            }else if(SystemClock.elapsedRealtime() - connectStart > timeoutMs){
                close();
            }
        } catch (IOException e) {
            close();
            handleError(e);
        }
        return false;
    }

    public SocketChannel getChannel() {
        return channel;
    }
}
