/*
 * Singleton SocketFactory. The unconnected createSocket returns a TwlSocket, whose channels set
 * their own options. The connecting overloads delegate to the platform default factory and then
 * apply TCP_NODELAY, the read timeout and the MSS fix. The read timeout comes from the chat
 * config's timeout in seconds, e.g. 30 gives 30000 ms. It is cached in a static field, where -1
 * means not yet loaded.
 */
package app.connection;

import com.lordera.mms.service.MMSServiceNative;
import com.lordera.net.NetUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

import app.core.AppConfig;
import app.lanlevik.MMSLog;

public class TwlSocketFactory extends SocketFactory{
  private static SocketFactory instance = new TwlSocketFactory();

  private static int soTimeout = -1;

  private TwlSocketFactory(){
    super();
  }

  public static SocketFactory getInstance(){
    return instance;
  }

  private static int getSoTimeout() {
    if (soTimeout==-1){
      // Looked up on first use and never refreshed, so a later change to the chat config timeout
      // is not seen.
      soTimeout=MMSServiceNative.getServerProfile().getChatConfig().getTimeout()*1000;
    }
    return soTimeout;
  }

  private static void configureSocket(Socket socket) {
    try {
      socket.setTcpNoDelay(true);
      socket.setSoTimeout(getSoTimeout());
      if (!AppConfig.mobileNetwork && !NetUtils.fixTcpMss(socket)){
        MMSLog.debug("TWLSocketFactory","fixTcpMss error");
      }
    } catch (Throwable throwable) {
      MMSLog.errorWithThrowable("TWLSocketFactory", throwable,"pretreatment");
    }
  }

  @Override
  public Socket createSocket() throws IOException {
    MMSLog.debug("TWLSocketFactory","createSocket() called");
    return new TwlSocket();
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    Socket socket = getDefault().createSocket(host, port);
    configureSocket(socket);
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
    Socket socket = getDefault().createSocket(host, port, localHost, localPort);
    configureSocket(socket);
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    Socket socket = getDefault().createSocket(host, port);
    configureSocket(socket);
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    Socket socket = getDefault().createSocket(address, port, localAddress, localPort);
    configureSocket(socket);
    return socket;
  }
}
