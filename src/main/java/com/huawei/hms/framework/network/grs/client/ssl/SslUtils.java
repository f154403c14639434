/*
 * Supplies TLS helpers: one shared hostname verifier and a socket factory built from a BKS key
 * store read out of the app's assets. The asset name is the brand string returned for separator
 * "/" followed by grs_sp.bks.
 */
package com.huawei.hms.framework.network.grs.client.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hostverify.DefaultHostnameVerifier;
import securessl.BksKeyStore;
import securessl.TlsSocketFactory;

public class SslUtils {
    /**
     * Created once when the class loads and handed to every caller.
     */
    private static final HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    // Builds a socket factory from the brand-specific BKS store bundled in the assets.
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            InputStream open = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new TlsSocketFactory(new BksKeyStore(open, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Every load or setup failure becomes an AssertionError, which is an Error, so callers
            // that catch Exception will not intercept it.
            throw new AssertionError(e);
        }
    }
}
