// Stand-in for the maker's APM SDK upgrade manager: its remote config and the upgrade a server command names. The
// config is fetched by ConfigSynchronizer and the command by the SDK's task channel, both out of the build, so there
// are none: the SDK's defaults apply (no gzip) and no command upgrade is held.
package app.apm.upgrade;

public final class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private Config config;
    private model.UpgradeInfo upgradeInfo;

    private UpgradeManager() {
    }

    public static UpgradeManager get() {
        return INSTANCE;
    }

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public model.UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public Config config() {
        return config;
    }

    public static final class Config {
        public boolean enableGzip;
    }
}
