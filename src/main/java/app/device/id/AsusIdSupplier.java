/*
 * Holds the OAID, AAID and tracking-limit flag read from a remote identifier service, and passes
 * them to an IdResultListener. init creates the IdServiceClient, stores the listener and connects,
 * passing this object as the IdCallback. onIdsLoaded copies each value from the DidAidlInterface,
 * marks the supplier loaded and notifies the listener; onFailure reports false and null ids
 * instead. init must run before bind, which uses the client without a null check.
 */
package app.device.id;

import android.content.Context;
import android.os.IBinder;

import app.device.supplier.IdResultListener;
import app.device.supplier.IdSupplier;

public class AsusIdSupplier implements IdSupplier, IdCallback {

    /**
     * Empty until onIdsLoaded runs, and still empty if the service returns null or the read
     * throws.
     */
    private String oaid = "";
    private String aaid = "";
    /**
     * Set only in onIdsLoaded; unbind disconnects only once this is true.
     */
    private boolean loaded = false;
    private boolean trackingLimited = false;
    private IdServiceClient serviceClient;
    private IdResultListener listener;

    @Override
    public String getOaid() {
        return oaid;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public String getAaid() {
        return aaid;
    }

    @Override
    public void bind() {
        serviceClient.connect(this);
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isTrackingLimited() {
        return trackingLimited;
    }

    @Override
    public void unbind() {
        if (loaded) {
            if (serviceClient != null) {
                serviceClient.disconnect();
            }
        }
    }

    @Override
    public void onIdsLoaded(DidAidlInterface idp) {
        // Each value is read in its own try block so one failing call does not skip the others; a
        // failed read keeps the previous value.
        try {
            this.oaid = idp.getOaid();
            if (this.oaid == null) {
                this.oaid = "";
            }
        } catch (Exception ignored) {
        }
        try {
            this.aaid = idp.getAaid();
            if (this.aaid == null) {
                this.aaid = "";
            }
        } catch (Exception ignored) {
        }
        try {
            this.trackingLimited = idp.isTrackingLimited();
        } catch (Exception ignored) {
        }
        this.loaded = true;
        if (this.listener != null) {
            this.listener.onResult(this.trackingLimited, this.aaid, this.oaid);
        }
    }

    @Override
    public void onFailure() {
        if (this.listener != null) {
            // A failure passes nulls, unlike the empty strings a load passes.
            this.listener.onResult(false, null, null);
        }
    }

    @Override
    public void init(Context context, IdResultListener listener) {
        serviceClient = new IdServiceClient(context);
        this.listener = listener;
        this.serviceClient.connect(this);
    }
}
