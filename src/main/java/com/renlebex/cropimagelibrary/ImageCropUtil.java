// The maker's image capture helper (its crop library, not served), written from the app's calls.
package com.renlebex.cropimagelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Opens the camera (result code 100, the photo written to getCropImageFile()) or the gallery (code 101). */
public class ImageCropUtil {

    public static File getCropImageFile() {
        File dir = Utils.getApp().getExternalCacheDir();
        return new File(dir != null ? dir : Utils.getApp().getCacheDir(), "crop_image.jpg");
    }

    public static void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCropImageFile()));
        activity.startActivityForResult(intent, 100);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 101);
    }
}
