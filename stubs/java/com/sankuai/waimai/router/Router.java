// Stand-in for WMRouter (not served): routes URI requests through the root handler (a default one is made from the request's context when
// the app has set none) and looks up services.
package com.sankuai.waimai.router;

import android.content.Context;

import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.List;

public final class Router {
    private static RootUriHandler rootHandler;

    private Router() {
    }

    public static synchronized void init(RootUriHandler handler) {
        rootHandler = handler;
    }

    public static void lazyInit() {
        ServiceLoader.lazyInit();
        RootUriHandler handler = getRootHandler();
        if (handler != null) {
            handler.lazyInit();
        }
    }

    public static synchronized RootUriHandler getRootHandler() {
        return rootHandler;
    }

    private static synchronized RootUriHandler rootFor(UriRequest request) {
        if (rootHandler == null) {
            if (request.getContext() == null) {
                throw new IllegalStateException("Router.init() was not called and the request has no context");
            }
            rootHandler = new DefaultRootUriHandler(request.getContext());
        }
        return rootHandler;
    }

    public static void startUri(UriRequest request) {
        rootFor(request).startUri(request);
    }

    public static void startUri(Context context, String uri) {
        startUri(new DefaultUriRequest(context, uri));
    }

    public static <I, T extends I> T getService(Class<I> clazz, String key) {
        return ServiceLoader.load(clazz).get(key);
    }

    public static <I, T extends I> Class<T> getServiceClass(Class<I> clazz, String key) {
        return ServiceLoader.load(clazz).getClass(key);
    }

    public static <I, T extends I> List<T> getAllServices(Class<I> clazz) {
        return ServiceLoader.load(clazz).getAll();
    }

    public static <I, T extends I> List<Class<T>> getAllServiceClasses(Class<I> clazz) {
        return ServiceLoader.load(clazz).getAllClasses();
    }
}
