// Stand-in for the chat library's native TCP helpers (MSS fix, socket buffer and TCP_INFO reads, traceroute), which Java cannot reach.
package com.lordera.net;

import java.net.Socket;
import java.nio.channels.SocketChannel;

public class NetUtils {

    /**
     * Bytes of a socket's send queue. Java cannot read the queue, so noWrite stays 0 and only the
     * buffer size is known.
     */
    public static class BufferInfo {
        public long noWrite;
        public int sendBufferSize;

        @Override
        public String toString() {
            return "BufferInfo{noWrite=" + noWrite + ", sendBufferSize=" + sendBufferSize + '}';
        }
    }

    /**
     * The MSS cannot be set from Java, so this reports that it was not fixed.
     */
    public static boolean fixTcpMss(Socket socket) {
        return false;
    }

    public static boolean fixTcpMss(SocketChannel channel) {
        return false;
    }

    public static BufferInfo getBufferInfo(SocketChannel channel) {
        BufferInfo info = new BufferInfo();
        try {
            info.sendBufferSize = channel.socket().getSendBufferSize();
        } catch (Exception ignored) {
        }
        return info;
    }

    public static String getTcpInfo(SocketChannel channel) {
        Socket socket = channel.socket();
        return "TcpInfo{local=" + socket.getLocalSocketAddress() + ", remote=" + socket.getRemoteSocketAddress()
                + ", connected=" + socket.isConnected() + '}';
    }

    /**
     * Traceroute needs raw sockets; nothing is traced.
     */
    public static void execTraceroute(String host, int ttl) {
    }
}
