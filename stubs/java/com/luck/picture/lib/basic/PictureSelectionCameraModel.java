// Stand-in for PictureSelector v3 (not served): options for taking a photo or video with the camera.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionCameraModel {
    private final PictureSelectionModel model;

    PictureSelectionCameraModel(PictureSelectionModel model) {
        this.model = model;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        model.setSandboxFileEngine(engine);
        return this;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(SandboxFileEngine engine) {
        model.setSandboxFileEngine(engine);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        model.forResult(listener);
    }
}
