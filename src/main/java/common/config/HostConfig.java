package common.config;

/**
 * A host set as the host switch screen shows it: a built-in preset (named by its label) or one
 * typed by hand.
 */
public class HostConfig {
    private final String apiHost;
    private final String chatHost;
    private final boolean buildin;
    private final String name;
    private final String webHost;
    private boolean isDefault;

    public HostConfig(String apiHost, String chatHost, boolean buildin, String name, String webHost) {
        this.apiHost = apiHost;
        this.chatHost = chatHost;
        this.buildin = buildin;
        this.name = name;
        this.webHost = webHost;
    }

    public String getApiHost() {
        return apiHost;
    }

    public String getChatHost() {
        return chatHost;
    }

    public String getWebHost() {
        return webHost;
    }

    public String getName() {
        return name;
    }

    public boolean isBuildin() {
        return buildin;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
