// Stand-in for WMRouter (not served): the root handler with no default scheme or host (routes are plain paths such as "/kz/...").
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;

public class DefaultRootUriHandler extends RootUriHandler {
    public DefaultRootUriHandler(Context context) {
        this(context, "", "");
    }

    public DefaultRootUriHandler(Context context, String defaultScheme, String defaultHost) {
        super(context, defaultScheme, defaultHost);
    }
}
