package com.melrotor.renlebex.app.module.presenter;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.melrotor.renlebex.app.utils.permission.PermissionUtils;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.renlebex.cropimagelibrary.ImageCropUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an image for a screen: asks for the camera or storage permission when missing (request
 * codes 1 and 2), then opens the camera or the gallery through ImageCropUtil.
 */
public class ImageSelectPresenter {

    public void openCamera(Activity activity) {
        List<String> list = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            list.add(Manifest.permission.CAMERA);
        }
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(activity, list.toArray(new String[0]), 1);
        } else if (PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            ImageCropUtil.openCamera(activity);
        } else {
            ToastUtils.show("缺少权限，请在设置里允许打开摄像头权限");
        }
    }

    public void openAlbum(Activity activity) {
        if (!PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else if (PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ImageCropUtil.openGallery(activity);
        } else {
            ToastUtils.show("缺少权限，请在设置里允许读取SD卡权限");
        }
    }

    /** Opens the source once its permission is granted; a permanent denial shows a hint to allow it in settings. */
    public void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            ImageCropUtil.openCamera(activity);
        } else if (requestCode == 2 && PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ImageCropUtil.openGallery(activity);
        } else if (requestCode == 1 && grantResults.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            ToastUtils.show("缺少权限，请在设置里允许打开摄像头权限");
        } else if (requestCode == 2 && grantResults.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtils.show("缺少权限，请在设置里允许读取SD卡权限");
        }
    }
}
