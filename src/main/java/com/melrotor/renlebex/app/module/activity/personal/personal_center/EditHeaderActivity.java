/*
 * Lets the user replace their avatar: the current image loads from a URL passed in the intent, and
 * a new one comes from the camera, the gallery or a dialog of preset headers. Camera and gallery
 * first go through permission checks, then ImageCropUtil, and the cropped file comes back in
 * onActivityResult under request code 102. Choosing an image sets imagePath and imageFile and
 * clears headerUnchanged, which onClick reads when the confirm button is tapped. Confirming
 * uploads the file, then saveAvatar sends the returned URLs to the profile endpoint, updates
 * UserManager, posts an EventMessage and closes the screen.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.image.FastImageView;
import com.renlebex.cropimagelibrary.ImageCropUtil;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.dialog.HeaderOptionsDialog;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.ApiUrls;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.UploadImgResult;
import com.melrotor.renlebex.app.user.UserManager;
import com.melrotor.renlebex.app.util.permission.PermissionUtils;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.lordera.analysissdk.trace.aspect.AnalysisTracer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles both its own view clicks and HeaderOptionsDialog's option callback, so the button
 * handlers and preset selection share the image state below.
 */
public class EditHeaderActivity extends BaseActivity implements View.OnClickListener, HeaderOptionsDialog.OnOptionClickListener {

    /**
     * Ids without a package prefix resolve against the imported crop library R class; the others
     * name the app's R explicitly.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    TextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.ivHeader)
    FastImageView ivHeader;
    @BindView(com.melrotor.renlebex.app.R.id.tvCamera)
    TextView tvCamera;
    @BindView(com.melrotor.renlebex.app.R.id.tvPicture)
    TextView tvPicture;
    @BindView(com.melrotor.renlebex.app.R.id.tvDefault)
    TextView tvDefault;
    @BindView(com.melrotor.renlebex.app.R.id.divider)
    View divider;
    @BindView(com.melrotor.renlebex.app.R.id.tvHeaderConfirm)
    TextView tvHeaderConfirm;

    /**
     * Path of the image to upload, also used as the key of the upload map; set only by a crop
     * result or a preset selection.
     */
    private String imagePath;
    /**
     * File built from imagePath; it is checked for existence before the confirm button is enabled.
     */
    private File imageFile;
    /**
     * Stays true until an image that exists on disk is set; while true, confirm just finishes
     * without any network call.
     */
    private boolean headerUnchanged = true;


    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_edit_header;
    }


    /**
     * Ignores all messages; this screen only posts an event (see saveAvatar) and does not react to
     * any.
     */
    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }


    /**
     * Every clickable view is wired to onClick; tvCancel and tvSave are bound but get no listener
     * here.
     */
    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getText(com.melrotor.renlebex.app.R.string.edit_header));
        ivBack.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
        tvHeaderConfirm.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // A missing extra gives null, which is passed straight to setUrl.
        String url = getIntent().getStringExtra("com_renlebex_HEADER_URL_KEY");
        ivHeader.setUrl(url);
    }

    /**
     * Static description of onClick, used to build one JoinPoint per click so AnalysisTracer can
     * end the trace in onClick's finally block.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs once when the class loads, so clickJoinPoint is ready before the first click.
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("EditHeaderActivity.java", EditHeaderActivity.class);
        // Describes onClick's signature: public modifier flag, name, declaring class, one View
        // parameter named v, no exceptions, void return.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                "1", "onClick", "com.melrotor.renlebex.app.module.activity.personal.personal_center.EditHeaderActivity", "android.view.View", "v", "", "void"), 112);

    }

    @Override
    public void onClick(View v) {
        // Built before the switch so the finally block can end the trace even when a handler
        // throws.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            // Ids are matched against both R classes because the bound views come from both.
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case com.melrotor.renlebex.app.R.id.tvCamera:
                    EventTracker.track("user_photo_take", null, null);
                    // Requests any missing camera or storage permission first; the camera opens
                    // here only when nothing is missing.
                    takePhoto();
                    break;
                case com.melrotor.renlebex.app.R.id.tvPicture:
                    EventTracker.track("user_photo_select", null, null);
                    pickPicture();
                    break;
                case com.melrotor.renlebex.app.R.id.tvDefault:
                    // A new dialog is made on each tap; a chosen preset comes back in
                    // onHeaderSelected.
                    HeaderOptionsDialog dialog = new HeaderOptionsDialog(this);
                    dialog.setOnOptionClickListener(this);
                    dialog.show();
                    EventTracker.track("user_photo_default", null, null);

                    break;
                case com.melrotor.renlebex.app.R.id.tvHeaderConfirm:
                    // No usable image has been chosen, so there is nothing to save and the screen
                    // just closes.
                    if (headerUnchanged) {
                        finish();
                    } else {
                        //上传图片
                        showPorgressDailog("", true);

                        EventTracker.track("user_photo_cancel", null, null);
                        // One entry per confirm, keyed by the image path with the file as value.
                        HashMap<String, File> fileHashMap = new HashMap<>();
                        fileHashMap.put(imagePath, imageFile);
                        // OkHttp calls these callbacks off the main thread, so every UI change
                        // below is posted with runOnUiThread.
                        ApiClient.getInstance().uploadFiles(ApiUrls.UPLOAD_IMAGE, fileHashMap, new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                        showToast("网络异常,上传图片失败~");
                                    }
                                });
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                // The body is read once as a string; an empty body counts as a
                                // failed upload.
                                String responseBody = response.body().string();
                                if (!TextUtils.isEmpty(responseBody)) {
                                    try {
                                        UploadImgResult uploadImgResult = ApiClient.jsonParser.parse(responseBody, UploadImgResult.class);
                                        // Only the first list entry is used; a null result, a null
                                        // or empty list, or a null first item all lead to the
                                        // failure toast.
                                        if (uploadImgResult != null && uploadImgResult.getListData() != null && uploadImgResult.getListData().size() > 0 &&
                                                uploadImgResult.getListData().get(0) != null) {

                                            final UploadImgResult.ListDataBean data = uploadImgResult.getListData().get(0);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The progress dialog stays up across this second
                                                    // request and is dismissed in saveAvatar's
                                                    // callbacks.
                                                    saveAvatar(data.getImgUrl(), data.getImgThumbFileUrl());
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
                                        // A parsing error ends up here and shows a shorter message
                                        // than the network failures.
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
                                            showToast("网络异常,上传图片失败~");
                                        }
                                    });
                                }
                            }
                        });


                    }
                    break;
            }
        } finally {
            AnalysisTracer.getInstance().end(joinPoint);
        }
    }

    /**
     * Second step after the upload: sends both URLs as largeAvatar and tinyAvatar to
     * userCenterUpdateV2. Both callbacks dismiss the progress dialog opened in onClick, and on
     * failure the screen stays open so confirm can be tapped again.
     */
    public void saveAvatar(final String url, final String url2) {
        Params<String, Object> params = new Params<>();
        params.put("largeAvatar", url);
        params.put("tinyAvatar", url2);
        ApiClient.getInstance().request("userCenterUpdateV2", params, new ApiCallback<ApiResult>() {
            @Override
            public void onHttpFail(int what, String message) {
                dismissProgressDialog();
                showToast("网络异常,上传图片失败~");
            }

            @Override
            public void onHttpSuccess(ApiResult data) {
                dismissProgressDialog();
                // The local profile stores the thumbnail URL (url2), not the large one.
                UserManager.updateAvatar(url2);
                // Posted on the default EventBus with code 1 before the screen closes.
                EventBus.getDefault().post(new EventMessage(1));
                finish();
            }
        });
    }

    /**
     * Chains the crop flow by request code: 100 with RESULT_OK passes to cropCapturedImage, 101 to
     * handleCropResult, and 102 carries the final file path in the "path" extra. A step that is
     * not RESULT_OK ends the chain with no message, and super runs for every code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    ImageCropUtil.cropCapturedImage(this);
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    ImageCropUtil.handleCropResult(this, data);
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        imagePath = data.getStringExtra("path");
                        imageFile = new File(imagePath);
                        // Only an existing file updates the preview and enables confirm; otherwise
                        // the earlier state is kept and a crop-failed toast shows.
                        if (imageFile.exists()) {
                            ivHeader.setFile(imageFile);
                            headerUnchanged = false;
                            tvHeaderConfirm.setEnabled(true);
                        } else {
                            showToast("裁剪图片失败");
                        }

                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 1 and 2 match the requests made in takePhoto and pickPicture. Only the permission
        // needed to open the source is rechecked; a permanent denial shows the settings hint.
        if (requestCode == 1 && PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            ImageCropUtil.openCamera(this);
        } else if (requestCode == 2 && PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImageCropUtil.openGallery(this);
        } else if (requestCode == 1 && grantResults.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            showToast("缺少权限，请在设置里允许打开摄像头权限");
        } else if (requestCode == 2 && grantResults.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showToast("缺少权限，请在设置里允许读取SD卡权限");
        }
    }


    /**
     * Needs only storage permission. Example: if it is granted, the array is empty and the gallery
     * opens at once; if not, a one-item array is requested with code 2 and the gallery opens later
     * in onRequestPermissionsResult.
     */
    private void pickPicture() {
        List<String> list = new ArrayList<>();
        // A missing permission is always requested.
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] permission = list.toArray(new String[list.size()]);
        if (permission.length > 0) {
            ActivityCompat.requestPermissions(this, permission, 2);
        } else if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImageCropUtil.openGallery(this);
        } else {
            showToast("缺少权限，请在设置里允许读取SD卡权限");
        }
    }

    /**
     * Collects every missing permission among camera and storage into one request with code 1.
     * Example: camera granted but storage missing requests storage alone; the callback then
     * rechecks only the camera before opening it.
     */
    private void takePhoto() {
        String[] permission;
        List<String> list = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            list.add(Manifest.permission.CAMERA);
        }

        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permission = list.toArray(new String[list.size()]);
        if (permission.length > 0) {
            ActivityCompat.requestPermissions(this, permission, 1);
        } else if (PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            ImageCropUtil.openCamera(this);
        } else {
            showToast("缺少权限，请在设置里允许打开摄像头权限");
        }
    }

    /**
     * The preview shows the resource resId while the upload uses the file at url. If that file is
     * missing, confirm is disabled and headerUnchanged is left as it was.
     */
    @Override
    public void onHeaderSelected(int resId, String url) {
        ivHeader.setResource(resId);
        imagePath = url;
        imageFile = new File(imagePath);
        if (imageFile.exists()) {
            headerUnchanged = false;
            tvHeaderConfirm.setEnabled(true);
        } else {
            tvHeaderConfirm.setEnabled(false);
        }
    }
}
