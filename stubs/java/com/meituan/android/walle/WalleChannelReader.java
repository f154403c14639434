// Stand-in for Walle (not served): reads the channel written into the installed APK's signing block (null when there is none).
package com.meituan.android.walle;

import android.content.Context;

import java.io.File;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        String path = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        String channel = path == null ? null : ChannelBlock.readChannel(new File(path));
        return channel == null ? defaultChannel : channel;
    }
}
