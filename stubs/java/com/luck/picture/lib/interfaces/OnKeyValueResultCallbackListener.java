// Stand-in for PictureSelector v3 (not served): a source path and the path it was turned into.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
