// Stand-in for DKVideoPlayer 2.x (not served): global player options.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    public final PlayerFactory mPlayerFactory;
    public final boolean mPlayOnMobileNetwork;
    public final boolean mIsEnableLog;

    private VideoViewConfig(Builder builder) {
        this.mPlayerFactory = builder.playerFactory;
        this.mPlayOnMobileNetwork = builder.playOnMobileNetwork;
        this.mIsEnableLog = builder.logEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private PlayerFactory playerFactory;
        private boolean playOnMobileNetwork;
        private boolean logEnabled;

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public Builder setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
