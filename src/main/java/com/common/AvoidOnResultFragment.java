/*
 * Starts activities for result from a retained fragment and hands each result to the callback
 * stored under its request code, then drops that callback. setRetainInstance keeps the instance,
 * and with it the pending callbacks, across configuration changes of the host activity.
 */
package com.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class AvoidOnResultFragment extends Fragment {

    private SparseArray<AvoidOnResult.ResultCallback> pendingCallbacks = new SparseArray<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void startCallbackActivity(Intent intent, int requestCode, AvoidOnResult.ResultCallback callback) {
        // A repeated request code replaces the earlier callback, so only the latest one is called.
        pendingCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AvoidOnResult.ResultCallback callback = pendingCallbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
            pendingCallbacks.remove(requestCode);
        }
    }


}
