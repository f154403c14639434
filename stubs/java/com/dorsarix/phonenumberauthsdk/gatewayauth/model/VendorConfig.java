// Stand-in for a carrier number-auth SDK (host SDK, not served): one carrier's (encrypted) access settings.
package com.dorsarix.phonenumberauthsdk.gatewayauth.model;

public class VendorConfig {
    private String vendorKey;
    private String vendorAccessId;
    private String vendorAccessSecret;
    private String keyParam;

    public String getVendorKey() { return vendorKey; }
    public void setVendorKey(String vendorKey) { this.vendorKey = vendorKey; }
    public String getVendorAccessId() { return vendorAccessId; }
    public void setVendorAccessId(String vendorAccessId) { this.vendorAccessId = vendorAccessId; }
    public String getVendorAccessSecret() { return vendorAccessSecret; }
    public void setVendorAccessSecret(String vendorAccessSecret) { this.vendorAccessSecret = vendorAccessSecret; }
    public String getKeyParam() { return keyParam; }
    public void setKeyParam(String keyParam) { this.keyParam = keyParam; }
}
