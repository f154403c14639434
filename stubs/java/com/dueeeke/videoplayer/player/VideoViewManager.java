// Stand-in for DKVideoPlayer 2.x (not served): the global config, the mobile-network switch, and the one VideoView playing at a time.
package com.dueeeke.videoplayer.player;

public final class VideoViewManager {
    private static VideoViewConfig config;
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private boolean playOnMobileNetwork;
    private VideoView current;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
        INSTANCE.playOnMobileNetwork = videoViewConfig != null && videoViewConfig.mPlayOnMobileNetwork;
    }

    public static VideoViewConfig getConfig() {
        if (config == null) {
            config = VideoViewConfig.newBuilder().build();
        }
        return config;
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    void setCurrentVideoPlayer(VideoView videoView) {
        if (current != null && current != videoView) {
            current.release();
        }
        current = videoView;
    }

    public VideoView getCurrentVideoPlayer() {
        return current;
    }

    public void release() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    public boolean onBackPressed() {
        return current != null && current.onBackPressed();
    }
}
