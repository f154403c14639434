// Stand-in for the HTTP tunnel of the chat library's own paho build; the served paho has no HTTP transport, so the header source is only kept.
package org.eclipse.paho.client.mqttv3.internal.http;

public class HttpRequest {

    /**
     * Supplies the HTTP header put before each MQTT packet sent over HTTP.
     */
    public interface IHttpDataWrapper {
        byte[] getHttpHead(byte[] cmd, String addr, int port);
    }

    private static volatile IHttpDataWrapper wrapper;

    public static void setHttpDataWrapper(IHttpDataWrapper dataWrapper) {
        wrapper = dataWrapper;
    }

    public static IHttpDataWrapper getHttpDataWrapper() {
        return wrapper;
    }
}
