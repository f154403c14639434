// Stand-in for the maker's APM SDK holder of the extra info it adds to its action logs: key-value pairs as JSON.
package app.config2;

import org.json.JSONObject;

public final class CityCategoryProvider {

    private final JSONObject info = new JSONObject();

    public String asString() {
        return info.toString();
    }

    public void copyFrom(CityCategoryProvider other) {
        for (java.util.Iterator<String> keys = other.info.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                info.put(key, other.info.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
