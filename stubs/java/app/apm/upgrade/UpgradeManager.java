// Stand-in for the maker's APM SDK manager of its remote config. The config is fetched by ConfigSynchronizer,
// which is left out of the build, so there is none: the SDK's defaults apply (no gzip).
package app.apm.upgrade;

public final class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private Config config;

    private UpgradeManager() {
    }

    public static UpgradeManager get() {
        return INSTANCE;
    }

    public Config config() {
        return config;
    }

    public static final class Config {
        public boolean enableGzip;
    }
}
