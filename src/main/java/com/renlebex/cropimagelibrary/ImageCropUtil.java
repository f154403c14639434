// The maker's image capture helper (its crop library, not served), written from the app's calls.
package com.renlebex.cropimagelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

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
        // The app's own provider (manifest, res/xml/update_file_paths.xml); the file need not exist yet.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                "com.melrotor.renlebex.app.fileProvider", getCropImageFile()));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 100);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 101);
    }
}
