package com.common;

import android.content.Intent;

/** The result callback that AvoidOnResultFragment hands a started activity's result to. */
public class AvoidOnResult {

    public interface ResultCallback {
        void onResult(int requestCode, int resultCode, Intent data);
    }
}
