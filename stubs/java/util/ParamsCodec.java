// Stand-in for the maker's APM SDK params codec: a string map to JSON text and back (null when the text doesn't decode).
package util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ParamsCodec {

    private ParamsCodec() {
    }

    public static String encode(Map<String, String> params) {
        return new JSONObject(params).toString();
    }

    public static Map<String, String> decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
