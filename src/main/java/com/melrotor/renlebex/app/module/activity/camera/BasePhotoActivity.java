/*
 * Base class for screens that take a picture from the camera or the album and upload it;
 * subclasses decide what to do with the returned URLs. takePicture and selectPicture hand off to
 * an ImageSelectPresenter, which also receives the permission results. The chosen picture comes
 * back through onActivityResult. There the file is located, passed to onPhotoSelected, handed to
 * an UploadCallback on the app thread pool, and then sent to uploadImage. uploadImage posts the
 * file to the upload URL and reports the thumbnail and full URLs to onImageUploaded on the UI
 * thread. Failures reach onPhotoError or a toast.
 */
package com.melrotor.renlebex.app.module.activity.camera;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.renlebex.cropimagelibrary.ImageCropUtil;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.presenter.ImageSelectPresenter;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.ApiUrls;
import com.melrotor.renlebex.app.network.result.UploadImgResult;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Desc 统一放图片选择和获取代码
 */

public abstract class BasePhotoActivity extends BaseActivity {

    /**
     * Created in onCreate, so selectPicture, takePicture and the permission callback must not run
     * before that.
     */
    protected ImageSelectPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it already exists for any code the base onCreate runs.
        presenter = new ImageSelectPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * 选择照片上传
     */
    public void selectPicture() {
        presenter.openAlbum(this);
    }

    /**
     * 图片和拍照授权回调
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Every permission result is handed to the presenter, together with this activity.
        presenter.handlePermissionResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Empty hook, called with the local file just before the upload work starts. Subclasses can
     * override it to preview the picture.
     */
    public void onPhotoSelected(File file) {

    }

    /**
     * Empty hook, called when no usable file was found for the returned picture.
     */
    public void onPhotoError(String message) {

    }

    /**
     * 拍照或选图返回后上传图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 100:
                //拍照的回调
                if (resultCode == RESULT_OK) {
                    // The camera result carries no file in the intent, so the picture is read from
                    // the crop utility. A null or nonexistent file counts as a failed capture.
                    File picture = ImageCropUtil.getCropImageFile();

                    if (picture != null && picture.exists()) {
                        onPhotoSelected(picture);
                        // The UploadCallback runs on the pool thread. Its errors are posted to the
                        // main handler because the toast has to be shown on the main thread.
                        App.get().getThreadPool().execute(new UploadCallback(picture) {
                            @Override
                            public void onError(final String message) {
                                App.get().getMainHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(message);
                                    }
                                });
                            }

                            @Override
                            public void onFileReady(File file) {
                                uploadImage(file);
                            }
                        });
                    } else {
                        onPhotoError("拍照失败失败");
                    }
                }
                break;
            case 101:
                //选择图库的回调
                if (resultCode == RESULT_OK && intent != null) {
                    Uri uri = intent.getData();
                    String path = null;
                    //没有authority时直接取路径 否则从媒体库查询文件路径
                    if (TextUtils.isEmpty(uri.getAuthority())) {
                        path = uri.getPath();
                    } else {
                        Cursor cursor = getContentResolver().query(uri,
                                new String[] {MediaStore.Images.Media.DATA},
                                null, null, null);
                        if (cursor == null) {
                            Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                            // Returning here also skips the super call at the end of this method.
                            return;
                        }
                        try {
                            // An empty cursor leaves path null, which leads to onPhotoError below.
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            }
                        } finally {
                            // Closed in finally so the cursor is released even if reading the
                            // column throws.
                            cursor.close();
                        }
                    }
                    File picture = path == null ? null : new File(path);
                    if (picture != null && picture.exists()) {
                        onPhotoSelected(picture);
                        App.get().getThreadPool().execute(new UploadCallback(picture) {
                            @Override
                            public void onError(final String message) {
                                App.get().getMainHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(message);
                                    }
                                });
                            }

                            @Override
                            public void onFileReady(File file) {
                                uploadImage(file);
                            }
                        });
                    } else {
                        onPhotoError("选择照片失败");
                    }
                }
                break;

        }
        // Runs for every request code, including ones not handled above, so results for other
        // requests still reach the base class.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Uploads one file and reports the first returned entry to onImageUploaded. It may be called
     * off the main thread, so the progress dialog is posted to the main handler. Every callback
     * also switches back with runOnUiThread before touching the dialog or showing a toast.
     */
    private void uploadImage(final File file) {
        App.get().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                showPorgressDailog("", true);
            }
        });
        // The file's own path is used as the form key, so each call sends a map with exactly one
        // entry.
        String fileKey = file.getPath();
        HashMap<String, File> fileMap = new HashMap<>();
        fileMap.put(fileKey, file);

        ApiClient.getInstance().upload(ApiUrls.UPLOAD_IMAGE, fileMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        showToast("网络异常,上传图片失败~");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as a string. An empty body goes to the final upload-failed
                // branch.
                String json = response.body().string();
                if (!TextUtils.isEmpty(json)) {

                    try {
                        final UploadImgResult result = ApiClient.gson.fromJson(json, UploadImgResult.class);
                        // Only the first list entry is used. A null result, a missing or empty
                        // list, or a null first entry all end in the network-error toast.
                        if (result != null && result.getListData() != null && result.getListData().size() > 0 && result.getListData().get(0) != null) {
                            final UploadImgResult.ListDataBean listDataBean = result.getListData().get(0);
                            //上传图片后保存数据
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    // Argument order matters here: the thumbnail URL is passed as
                                    // tinyPicUrl and the full image URL as largePicUrl.
                                    onImageUploaded(file, listDataBean.getImgThumbFileUrl(), listDataBean.getImgUrl());
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    showToast("网络异常,上传图片失败~");
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A JSON parse failure, or any other exception in the block above, is
                        // reported as a plain upload failure rather than a network error.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                showToast("上传图片失败~");
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            showToast("上传图片失败~");
                        }
                    });
                }
            }
        });
    }

    /**
     * Called on the UI thread after a successful upload, with the local file and the two returned
     * URLs. The progress dialog has already been dismissed by then.
     */
    public abstract void onImageUploaded(File file, String tinyPicUrl, String largePicUrl);


    /**
     * 拍照
     */
    public void takePicture() {
        presenter.openCamera(this);
    }
}
