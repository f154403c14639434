/*
 * Feeds a RecyclerView one InspectorJsonItemView row per JSON entry plus two extra rows, for
 * either a JSONObject or a JSONArray held in the adapter. bindData stores the data and refreshes
 * the whole list. onBindViewHolder tags each row with its position and hands it the data and the
 * total count, so the row can draw itself. Holders are never recycled.
 */
package com.lordera.renlebex.inspector.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.renlebex.inspector.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class InspectorJsonViewAdapter extends RecyclerView.Adapter<InspectorJsonViewAdapter.JsonItemViewHolder> {

    private JSONObject jsonObject;
    private JSONArray jsonArray;
    private Context context;

    public InspectorJsonViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Example: an array of 3 elements gives 5 rows; with no array there are still 2.
     */
    private int getJSONArrayCount() {
        if (jsonArray != null) {
            //外部两个标签 + 数组长度
            return 2 + jsonArray.length();
        } else {
            return 2;
        }
    }

    private int getJSONObjectCount() {
        if (jsonObject != null) {
            return 2 + jsonObject.length();
        } else {
            return 2;
        }
    }

    /**
     * Empty input leaves the current data untouched. Anything that is not an object or an array
     * ends in IllegalArgumentException, including text that fails to parse and leaves json null.
     */
    public void bindData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Object json = null;
        try {
            json = new JSONTokener(data).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the matching field is set; the other field is cleared.
        if (json instanceof JSONObject) {
            this.jsonObject = (JSONObject) json;
            this.jsonArray = null;
        } else if (json instanceof JSONArray) {
            this.jsonArray = (JSONArray) json;
            this.jsonObject = null;
        } else {
            throw new IllegalArgumentException("The json string is illegal.");
        }
        notifyDataSetChanged();
    }

    /**
     * Sets only the object field; getItemCount prefers the object whenever it is non-null.
     */
    public void bindData(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        notifyDataSetChanged();
    }

    public void bindData(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public JsonItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JsonItemViewHolder(new InspectorJsonItemView(context, this));
    }

    @Override
    public void onBindViewHolder(@NonNull JsonItemViewHolder holder, int position) {
        holder.itemView.setTag(R.id.inspector_recycler_adapter_id, position);
        if (jsonObject != null) {
            holder.itemView.bindJSONObjectData(position, jsonObject, getItemCount());
        }
        if (jsonArray != null) {
            holder.itemView.bindJSONArrayData(position, jsonArray, getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // With both fields null this falls through to the array count, so an empty adapter still
        // reports 2 rows.
        return jsonObject != null ? getJSONObjectCount() : getJSONArrayCount();
    }

    static class JsonItemViewHolder extends RecyclerView.ViewHolder {

        InspectorJsonItemView itemView;

        public JsonItemViewHolder(InspectorJsonItemView itemView) {
            super(itemView);
            // Each row stays bound to its own InspectorJsonItemView instead of being reused for
            // another position.
            setIsRecyclable(false);
            this.itemView = itemView;
        }
    }
}
