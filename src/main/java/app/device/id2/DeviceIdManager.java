/*
 * Connects to a device ID service through DeviceIdHelper and exposes its IDs through the yb.c_2
 * methods. Calling i starts the connection, and once the helper reports it is connected, the
 * stored callback receives the connection state, the id from b and the package id from a.
 */
package app.device.id2;

import android.content.Context;

public class DeviceIdManager implements yb.c_2, DeviceIdHelper.DeviceIdListener {
    private DeviceIdHelper helper;
    public yb.a_2 callback;
    @Override
    public void c() {

    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean e() {
        if (helper != null) {
            return helper.isConnected();
        }
        return false;
    }

    @Override
    public void f() {
        if (helper != null) {
            helper.disconnect();
        }
    }

    @Override
    public void i(Context context, yb.a_2 callback) {
        this.callback = callback;
        helper = new DeviceIdHelper(context, this);
        helper.connect();
    }

    @Override
    public String a() {
        // Returns an empty string, never null, when there is no helper or it is not connected, so
        // callers need no null check.
        if (!e()) {
            return "";
        }
        String id = helper.getPackageId();
        return id != null ? id : "";
    }

    @Override
    public String b() {
        if (!e()) {
            return "";
        }
        String id = helper.getId();
        return id != null ? id : "";
    }

    @Override
    public void onServiceConnected(DeviceIdHelper helper) {
        if (callback != null) {
            callback.onResult(e(), b(), a());
        }
    }
}
