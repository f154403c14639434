/*
 * Resolves host names for the shared API client by handing every lookup to OkHttp's system
 * resolver, through one lazily created instance.
 */
package app.apm.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class ApmDns implements Dns {
    private static ApmDns instance;

    private ApmDns() {
    }

    public static ApmDns getInstance() {
        if (instance == null) {
            instance = new ApmDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
