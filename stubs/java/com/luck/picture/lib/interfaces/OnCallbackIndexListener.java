// Stand-in for PictureSelector v3 (not served): one processed item and its index.
package com.luck.picture.lib.interfaces;

public interface OnCallbackIndexListener<T> {
    void onCall(T data, int index);
}
