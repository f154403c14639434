package com.melrotor.renlebex.app.network;

import app.api.ClientPlatform;

/**
 * The payload codec as the older client names it; it is the same protocol codec as
 * ClientPlatform.
 */
public enum ClientDE {
    ANDROID(ClientPlatform.ANDROID);

    private final ClientPlatform platform;

    ClientDE(ClientPlatform platform) {
        this.platform = platform;
    }

    public String getIdentify() {
        return platform.getIdentify();
    }

    public String getCk() {
        return platform.getCk();
    }

    public String encode(String text, String key) {
        return platform.encode(text, key);
    }

    public String decode(String text, String key) {
        return platform.decode(text, key);
    }
}
