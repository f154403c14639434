package com.melrotor.renlebex.app.module.webview;

/**
 * Opens a link from a banner, a list row or a push: a web page, a file page or a kz protocol
 * link, each through KZProtocolHelper.
 */
public final class WebRouter {

    private WebRouter() {
    }

    public static void open(String url) {
        KZProtocolHelper.dispatchTarget(url);
    }

    /** Banner links: type 0 opens nothing, 3 opens a web page, the others go by the protocol. */
    public static void open(String url, int type) {
        KZProtocolHelper.INSTANCE.bannerDispatchTarget(url, type);
    }

    public static void openUrl(String url) {
        open(url);
    }
}
