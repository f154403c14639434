// Stand-in for WMRouter (not served): the route table: scheme / host / path -> the activity (class or class name) that handles it.
package com.sankuai.waimai.router.common;

import android.net.Uri;

import com.sankuai.waimai.router.core.UriInterceptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriAnnotationHandler {
    public static final class Target {
        public final Object handler;
        public final boolean exported;
        public final List<UriInterceptor> interceptors;

        Target(Object handler, boolean exported, List<UriInterceptor> interceptors) {
            this.handler = handler;
            this.exported = exported;
            this.interceptors = interceptors;
        }
    }

    private final String defaultScheme;
    private final String defaultHost;
    private final Map<String, Target> routes = new HashMap<>();

    public UriAnnotationHandler(String defaultScheme, String defaultHost) {
        this.defaultScheme = defaultScheme == null ? "" : defaultScheme;
        this.defaultHost = defaultHost == null ? "" : defaultHost;
    }

    public void register(String scheme, String host, String path, Object handler, boolean exported, UriInterceptor... interceptors) {
        String key = key(empty(scheme) ? defaultScheme : scheme, empty(host) ? defaultHost : host, normalize(path));
        routes.put(key, new Target(handler, exported,
                interceptors == null ? Collections.<UriInterceptor>emptyList() : Arrays.asList(interceptors)));
    }

    /** The target for a URI; a URI without scheme and host matches the default ones. */
    public Target find(Uri uri) {
        String scheme = uri.getScheme() == null ? defaultScheme : uri.getScheme();
        String host = uri.getHost() == null ? defaultHost : uri.getHost();
        return routes.get(key(scheme, host, normalize(uri.getPath())));
    }

    public int size() {
        return routes.size();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String normalize(String path) {
        if (path == null || path.isEmpty()) {
            return "/";
        }
        return path.startsWith("/") ? path : "/" + path;
    }

    private static String key(String scheme, String host, String path) {
        return scheme.toLowerCase(java.util.Locale.ROOT) + "://" + host.toLowerCase(java.util.Locale.ROOT) + path;
    }
}
