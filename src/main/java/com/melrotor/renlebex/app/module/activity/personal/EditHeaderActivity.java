/*
 * Lets the user replace their avatar with a camera shot, a gallery pick or the bundled default,
 * then saves the choice to the server. Taking or picking a photo first passes a permission check,
 * then hands off to CropImageHelper, whose results return through onActivityResult under request
 * codes 100, 101 and 102. A finished crop loads the file into the preview and updates two flags.
 * Confirm reads those flags: with no change it just closes, with the default it sends fixed URLs,
 * and otherwise it uploads the cropped file and passes the returned URLs to updateUserAvatar. That
 * request stores the tiny avatar in LoginState, posts BaseEvent code 1 and closes the screen.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.aa;
import b.e_2;
import b.f;

import butterknife.Bind;

import com.mitera.view.library.image.FastImageView;
import com.renlebex.cropimagelibrary.CropImageHelper;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.account.LoginState;
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.util.permission.PermissionUtils;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.ApiConfig;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.UploadImgResult;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditHeaderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.ivHeader)
    FastImageView ivHeader;
    @Bind(R.id.tvCamera)
    TextView tvCamera;
    @Bind(R.id.tvPicture)
    TextView tvPicture;
    @Bind(R.id.tvDefault)
    TextView tvDefault;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.tvHeaderConfirm)
    TextView tvHeaderConfirm;

    /**
     * Chooses what confirm saves: true sends the fixed default URLs, false uploads imageFile. Each
     * step that clears unchanged also sets this flag, so it always matches the latest choice when
     * confirm reads it.
     */
    private boolean useDefaultHeader = true;
    /**
     * Stays true until the user taps default or a crop succeeds. While it is true, confirm closes
     * the screen without a dialog or any request.
     */
    private boolean unchanged = true;
    /**
     * Path from the crop result's "path" extra. It is also the key of the single entry in the
     * upload's file map.
     */
    private String imagePath;
    /**
     * Cropped file shown in the preview and uploaded on confirm. It is set only after exists() has
     * been checked.
     */
    private File imageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_header;
    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getText(R.string.edit_header));
        // All five clickable views share this activity's onClick, which dispatches on the view ID.
        ivBack.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
        tvHeaderConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String headerUrl = getIntent().getStringExtra("com_renlebex_HEADER_URL_KEY");
        // The preview starts from the URL the caller passed under this extra key. Nothing local
        // changes until the user picks a new source.
        ivHeader.setUrl(headerUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                new BackNavigator(this).goBack();
                break;
            case R.id.tvCamera:
                // The tap is tracked before the permission check, so it is recorded even if the
                // user later denies access.
                EventTracker.track("user_photo_take", null, null);
                // If both permissions are already held, the camera opens right away. Otherwise the
                // outcome arrives in onRequestPermissionsResult under code 1.
                requestCameraPermission();
                break;
            case R.id.tvPicture:
                EventTracker.track("user_photo_select", null, null);
                requestStoragePermission();
                break;
            case R.id.tvDefault:
                // Only the local preview changes here. Nothing is sent until confirm.
                ivHeader.setResource(R.mipmap.default_avatar);
                useDefaultHeader = true;
                unchanged = false;
                EventTracker.track("user_photo_default", null, null);

                break;
            case R.id.tvHeaderConfirm:
                // Unchanged means the user has neither tapped default nor finished a crop since
                // the screen opened, so there is nothing to save.
                if (unchanged) {
                    finish();
                    break;
                }
                // Every later branch dismisses this dialog: the upload failure and bad-response
                // branches directly, and the success branch through updateUserAvatar's two
                // callbacks.
                showProgressDialog("", true);
                if (useDefaultHeader) {
                    // The default path skips the upload and sends the fixed large and small URLs
                    // directly.
                    updateUserAvatar("https://img.example/images/head_normal.jpg",
                            "https://img.example/images/head_small.jpg");
                    break;
                }
                EventTracker.track("user_photo_cancel", null, null);
                HashMap<String,File> fileMap = new HashMap<>();
                fileMap.put(imagePath,imageFile);
                // Both overrides move to the UI thread with runOnUiThread before they show toasts,
                // dismiss the dialog or call updateUserAvatar.
                ApiClient.getInstance().uploadFiles(ApiConfig.UPLOAD_IMAGE_URL,fileMap,new f() {
                    @Override
                    public void a(e_2 httpCall, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                showToast("网络异常,上传图片失败~");
                            }
                        });
                    }

                    @Override
                    public void a(e_2 httpCall, aa httpResponse) throws IOException {
                        String result = httpResponse.e().e();
                        // TextUtils.isEmpty also covers null, so a null or empty string skips
                        // parsing and shows the failure toast.
                        if(!TextUtils.isEmpty(result)){
                            final UploadImgResult uploadImgResult = ApiClient.jsonParser.fromJson(result,UploadImgResult.class);
                            // Only the first list entry is used. A null result, a null or empty
                            // list, or a null first entry all lead to the same failure toast.
                            if(uploadImgResult!=null&&uploadImgResult.getListData()!=null
                                    && uploadImgResult.getListData().size()>0&&uploadImgResult.getListData().get(0)!=null){
                                final UploadImgResult.ListDataBean bean = uploadImgResult.getListData().get(0);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The full image URL becomes largeAvatar and the thumbnail
                                        // URL becomes tinyAvatar.
                                        updateUserAvatar(bean.getImgUrl(),bean.getImgThumbFileUrl());
                                    }
                                });

                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                        showToast("网络异常,上传图片失败~");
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

                break;
            default:
                break;
        }

    }

    public void updateUserAvatar(final String avatar, final String tinyAvatar) {
        // Both confirm paths call this on the UI thread while the progress dialog is showing. It
        // sends the two URLs as one userCenterUpdate request, and both callbacks dismiss the
        // dialog.
        Params<String, Object> betaIntentionParams = new Params<>();
        betaIntentionParams.put("largeAvatar", avatar);
        betaIntentionParams.put("tinyAvatar", tinyAvatar);
        ApiClient.getInstance().request("userCenterUpdate", betaIntentionParams, new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult result) {
                dismissProgressDialog();
                // Only the tiny URL is stored locally. The large one goes to the server alone.
                LoginState.setAvatar(tinyAvatar);
                // The event is posted after LoginState holds the new tiny avatar, so a subscriber
                // that reads LoginState on code 1 sees the new value.
                EventBus.getDefault().post(new BaseEvent(1));
                finish();

            }

            @Override
            public void onError(int code, String message) {
                // The flags are left as they were and the screen stays open, so the next confirm
                // tap retries the same save. For example, after a crop, unchanged is still false
                // and useDefaultHeader still false, so the file is uploaded again.
                dismissProgressDialog();
                showToast("网络异常,上传图片失败~");
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Any result other than RESULT_OK, such as a cancelled camera, is ignored and
                // leaves the flags and preview as they were.
                if (resultCode == Activity.RESULT_OK) {
                    CropImageHelper.cropCameraPhoto(this);
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker's result intent is passed on so the crop step receives the chosen
                    // image.
                    CropImageHelper.cropPickedPhoto(this, data);
                }
                break;
            //裁剪完成，显示图片
            case 102:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    imagePath = data.getStringExtra("path");
                    imageFile = new File(imagePath);
                    // A crop that reports a path but left no file shows a toast and keeps the
                    // previous choice. The flags change only when the file exists.
                    if (imageFile.exists()) {
                        ivHeader.setFile(imageFile);
                        useDefaultHeader = false;
                        unchanged = false;
                    } else {
                        showToast("裁剪图片失败");
                    }
                }
                break;
            default:
                break;
        }

        // super is called after this method's handling for every request code, including the three
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Codes 1 and 2 match those passed by requestCameraPermission and
        // requestStoragePermission. The camera or picker opens only once its permissions are held.
        switch (requestCode) {
            case 1:
                // This checks the current permission state instead of reading grantResults. If the
                // user grants only one of the two permissions, the camera stays closed and the
                // user must tap again.
                if (PermissionUtils.hasPermission(Manifest.permission.CAMERA)
                        && PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CropImageHelper.takePhoto(EditHeaderActivity.this);
                }
                break;
            case 2:
                // On denial nothing opens and no message is shown. A later tap on tvPicture
                // requests the permission again.
                if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CropImageHelper.pickPhoto(EditHeaderActivity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A missing permission is always requested. Otherwise the list stays empty and the picker
     * opens at once.
     */
    private void requestStoragePermission() {
        List<String> permissionList = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // When nothing is missing, this gives a zero-length array, and that length alone decides
        // between requesting permission and opening the picker.
        String[] permission = permissionList.toArray(new String[permissionList.size()]);
        if (permission.length > 0) {
            ActivityCompat.requestPermissions(EditHeaderActivity.this, permission, 2);
        } else {
            CropImageHelper.pickPhoto(EditHeaderActivity.this);
        }

    }

    /**
     * The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE. Either one missing triggers
     * one request under code 1.
     */
    private void requestCameraPermission() {
        List<String> permissionList = new ArrayList<>();
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // For example, if CAMERA is held but storage is not, the array holds only
        // WRITE_EXTERNAL_STORAGE, yet the code 1 handler still checks both before opening the
        // camera.
        String[] permission = permissionList.toArray(new String[permissionList.size()]);
        if (permission.length > 0) {
            ActivityCompat.requestPermissions(EditHeaderActivity.this, permission, 1);
        } else {
            CropImageHelper.takePhoto(this);
        }

    }
}
