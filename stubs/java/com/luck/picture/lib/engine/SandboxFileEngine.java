// Stand-in for PictureSelector v3 (not served): copies a picked item into the app's sandbox.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;

public interface SandboxFileEngine {
    void onStartSandboxFileTransform(Context context, boolean isOriginalImage, int index, LocalMedia media,
                                     OnCallbackIndexListener<LocalMedia> listener);
}
