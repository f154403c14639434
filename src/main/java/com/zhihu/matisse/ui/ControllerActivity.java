/*
 * Starts a capture intent as soon as it is created and turns the captured photo into a selection
 * result, optionally passed through a crop step first. onCreate finishes early when either e_2
 * check returns true, restores the capture target after recreation, and otherwise dispatches the
 * capture through MediaStoreCompat with REQUEST_CODE_CAPTURE_DIRECTLY. onActivityResult either
 * returns the photo Uri and path at once or, when selectionSpec.r is set, hands the Uri to f_2.a
 * and waits for request code 69, whose UCrop output becomes the result. The photo Uri and path
 * survive recreation through onSaveInstanceState and the saved fields.
 */
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.internal.c.e_2;
import com.zhihu.matisse.internal.c.f_2;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 只是作为控制使用
 */
public class ControllerActivity extends AppCompatActivity {
    /**
     * Request code for the capture; results under request code 69 come from the crop step.
     */
    public static final int REQUEST_CODE_CAPTURE_DIRECTLY = 25;


    private MediaStoreCompat captureManager;

    private SelectionSpec selectionSpec;

    /**
     * Restored from saved state and used only when the newly created captureManager has no current
     * photo of its own.
     */
    private Uri savedPhotoUri;

    private String savedPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Either check returning true shows a short message and finishes before anything else is
        // set up.
        if (e_2.a(this)) {
            Toast.makeText(this, "拍照需要相机权限", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (e_2.b(this)) {
            Toast.makeText(ControllerActivity.this, "拍照需要磁盘读写权限", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        selectionSpec = SelectionSpec.getInstance();

        captureManager = new MediaStoreCompat(this);

        // On recreation the capture is already under way; restore its target instead of starting another.
        if (savedInstanceState != null) {
            savedPhotoUri = savedInstanceState.getParcelable("current_photo_uri");
            savedPhotoPath = savedInstanceState.getString("current_photo_path");
            return;
        }

        // With neither k nor l set, no capture starts and the activity stays open.
        if (!selectionSpec.k) {
            if (!selectionSpec.l) {
                return;
            }
        }

        // A capture strategy is required before dispatch; without one this throws.
        if (selectionSpec.captureStrategy == null) {
            throw new RuntimeException("Don't forget to set CaptureStrategy.");
        }

        captureManager.setCaptureStrategy(selectionSpec.captureStrategy);
        captureManager.dispatchCaptureIntent(ControllerActivity.this, REQUEST_CODE_CAPTURE_DIRECTLY);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The getters fall back to the restored values, so a second recreation still keeps the
        // target.
        outState.putParcelable("current_photo_uri", getPhotoUri());
        outState.putString("current_photo_path", getPhotoPath());
    }

    private Uri getPhotoUri() {
        Uri uri = captureManager.getCurrentPhotoUri();
        return uri != null ? uri : savedPhotoUri;
    }

    private String getPhotoPath() {
        String path = captureManager.getCurrentPhotoPath();
        return path != null ? path : savedPhotoPath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, such as a cancelled capture, skips every branch and finishes with no
        // result set.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE_DIRECTLY) {

                if (!selectionSpec.r) {
                    Uri uri = getPhotoUri();
                    String path = getPhotoPath();
                    ArrayList<Uri> selectedUris = new ArrayList<>();
                    selectedUris.add(uri);
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    selectedPaths.add(path);
                    Intent result = new Intent();
                    result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                    result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                    setResult(RESULT_OK, result);
                    // Below Lollipop, read and write permission on the Uri is revoked once the
                    // result is set.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                } else {

                    Uri uri = getPhotoUri();
                    // With no known Uri, control falls through to finish with no result set.
                    if (uri != null) {

                        // Both fields are set to 1024 before the spec and photo Uri are handed to
                        // f_2.a.
                        selectionSpec.u = 1024;
                        selectionSpec.v = 1024;
                        f_2.a(this, selectionSpec, uri);
                        // stay open until the crop result comes back
                        return;
                    }
                }
            }
            else if (requestCode == 69) {
                Uri resultUri = UCrop.getOutput(data);
                // A null crop output leaves no result set, so the caller receives the default
                // canceled result.
                if (resultUri != null) {

                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Collections.singletonList(resultUri)));
                    intent.putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(resultUri.getPath())));
                    setResult(RESULT_OK, intent);
                }
            }
        }
        // Reached by every path except the one that waits for the crop result.
        finish();
    }
}
