package com.twf.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's log. json writes a text to logcat under the tag, indented when it is JSON.
 */
public class TWLLog {
    public static void json(String tag, String json) {
        String text = json;
        try {
            text = json.trim().startsWith("[") ? new JSONArray(json).toString(2) : new JSONObject(json).toString(2);
        } catch (JSONException e) {
            // not JSON: logged as it is
        }
        Log.d(tag, text);
    }
}
