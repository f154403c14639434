/*
 * A vertical list that renders JSON through InspectorJsonViewAdapter. Every bind and getter here
 * forwards to that adapter, which holds the parsed object or array.
 */
package com.lordera.renlebex.inspector.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

public class InspectorJsonView extends RecyclerView {

    private static final String TAG = "InspectorJsonView";

    private InspectorJsonViewAdapter adapter;

    public InspectorJsonView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new InspectorJsonViewAdapter(context);
        setAdapter(adapter);
    }

    /**
     * Throws IllegalArgumentException if the string parses to neither an object nor an array; an
     * empty string is ignored.
     */
    public void bindData(String data) {
        adapter.bindData(data);
    }

    public JSONArray getJsonArray() {
        return adapter.getJsonArray();
    }

    public JSONObject getJsonObj() {
        return adapter.getJsonObject();
    }

    public void bindData(JSONObject jsonObject) {
        adapter.bindData(jsonObject);
    }

    public void bindData(JSONArray jsonArray) {
        adapter.bindData(jsonArray);
    }

}
