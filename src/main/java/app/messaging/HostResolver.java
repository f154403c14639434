/*
 * Resolves a host name into a list of address strings, filtered by address family.
 */
package app.messaging;

import app.lanlevik.NetworkHelper;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class HostResolver {

    /**
     * Returns null when the lookup throws or yields nothing. IPv4 addresses are kept only if
     * isValidAddress accepts them, and IPv6 addresses only when ipv6 is true, with no such check,
     * so the result can also be an empty list.
     */
    public List<String> resolve(String url, boolean ipv6) {
        List<String> mIpList = null;
        try {
            InetAddress[] addrs = InetAddress.getAllByName(url);
            if (addrs != null && addrs.length > 0) {
                mIpList = new ArrayList<>(addrs.length);
                for (InetAddress addr : addrs) {
                    String ip = addr.getHostAddress();
                    if (addr instanceof Inet4Address && isValidAddress(ip)) {
                        mIpList.add(ip);
                    } else if (addr instanceof Inet6Address && ipv6) {
                        mIpList.add(ip);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mIpList;
    }

    /**
     * Protected so a subclass can replace the IPv4 check.
     */
    protected boolean isValidAddress(String ip) {
        return NetworkHelper.isValidIp(ip);
    }
}
