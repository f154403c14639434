// Stand-in for the maker's shared HTTP client defaults: clients retry a failed connection (OkHttp's own default).
package network;

public final class HttpClientDefaults {

    public static final boolean CLIENT_SETTING = true;

    private HttpClientDefaults() {
    }
}
