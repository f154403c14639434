// Stand-in for Walle (not served): writes (or replaces) the channel entry in an APK's signing block.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ChannelWriter {
    private ChannelWriter() {
    }

    public static void put(File apkFile, String channel) throws IOException {
        put(apkFile, channel, false);
    }

    public static void put(File apkFile, String channel, boolean lowMemory) throws IOException {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("channel", channel);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        ChannelBlock.write(apkFile, ChannelBlock.CHANNEL_ID, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void remove(File apkFile) throws IOException {
        ChannelBlock.write(apkFile, ChannelBlock.CHANNEL_ID, null);
    }
}
