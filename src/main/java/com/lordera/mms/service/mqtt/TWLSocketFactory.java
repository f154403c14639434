/*
 * Supplies one shared SocketFactory: the unconnected createSocket returns a TWLSocket, so its
 * caller connects through TWLSocket's racing connect, while the four connecting variants get an
 * already connected socket from the platform default factory and then tune it with no-delay, a
 * read timeout equal to the MQTT keep-alive and, off mobile networks, an MSS fix.
 */
package com.lordera.mms.service.mqtt;

import com.lordera.mms.service.AppStatus;
import com.lordera.mms.service.MMSServiceNative;
import com.lordera.mms.utils.BLog;
import com.lordera.net.NetUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

/**
 * SocketFactory that hands out a TWLSocket for unconnected sockets
 * and tuned default sockets for the connecting variants.
 */
public class TWLSocketFactory extends SocketFactory {
    private static final String TAG = "TWLSocketFactory";
    private static SocketFactory sInstance = new TWLSocketFactory();
    /**
     * -1 means not read yet; the value is cached after the first read, so later profile changes
     * are not seen.
     */
    private static int sSocketTimeout = -1;

    private TWLSocketFactory() {
    }

    public static SocketFactory getTWLSocketFactory() {
        return sInstance;
    }

    private static int getsSocketTimeout() {
        if (sSocketTimeout == -1){
            // Keep-alive is in seconds; e.g. 60 gives a read timeout of 60000 ms.
            sSocketTimeout = MMSServiceNative.getServerProfile().getMqttOptions().getKeepAliveInterval() * 1000;
        }

        return sSocketTimeout;
    }

    private static void pretreatment(Socket socket) {
        try {
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(getsSocketTimeout());

            if (!AppStatus.gIsMobileNet && !NetUtils.fixTcpMss(socket)) {
                BLog.d(TAG, "fixTcpMss error");
            }
        } catch (Throwable throwable) {
            // Tuning failures are only logged, so the socket is returned untuned rather than
            // failing.
            BLog.printErrStackTrace(TAG, throwable, "pretreatment");
        }
    }

    @Override
    public Socket createSocket() throws IOException {

        BLog.d(TAG, "createSocket() called");

        // Not passed through pretreatment here; TWLSocketChannel applies its own no-delay and MSS
        // tuning.
        return new TWLSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = SocketFactory.getDefault().createSocket(host, port);
        pretreatment(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        Socket socket = SocketFactory.getDefault().createSocket(host, port, localHost, localPort);
        pretreatment(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = SocketFactory.getDefault().createSocket(host, port);
        pretreatment(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        Socket socket = SocketFactory.getDefault().createSocket(address, port, localAddress, localPort);
        pretreatment(socket);
        return socket;
    }
}
