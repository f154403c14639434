// Stand-in for Tencent Beacon analytics (host SDK, not served): reporting options.
package com.tencent.beacon.event.open;

public class BeaconConfig {
    private final long normalPollingTime;

    private BeaconConfig(Builder b) {
        this.normalPollingTime = b.normalPollingTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getNormalPollingTime() {
        return normalPollingTime;
    }

    public static class Builder {
        private long normalPollingTime = 30000;

        public Builder auditEnable(boolean enable) { return this; }
        public Builder bidEnable(boolean enable) { return this; }
        public Builder qmspEnable(boolean enable) { return this; }
        public Builder pagePathEnable(boolean enable) { return this; }
        public Builder setNormalPollingTime(long millis) { this.normalPollingTime = millis; return this; }

        public BeaconConfig build() {
            return new BeaconConfig(this);
        }
    }
}
