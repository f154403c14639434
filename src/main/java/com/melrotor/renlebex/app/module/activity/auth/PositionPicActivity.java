/*
 * Shows one professional photo, lets the user replace it from the camera or the album, and saves
 * the resulting URLs to the user profile. The incoming ImageResult is read from the intent extra
 * in initView and holds the current tiny and large URLs. After an upload succeeds,
 * BasePhotoActivity calls onImageUploaded, which overwrites both URLs and previews the local file.
 * Save sends the two URLs with the "userCenterUpdateV2" request and, on success, returns the
 * updated ImageResult as the activity result. A non-empty tiny URL is what counts as "has a photo"
 * for both saving and the leave confirmation.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.activity.camera.BasePhotoActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.dialog.CommonDialog;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ImageResult;

import java.io.File;

/**
 * 简单图片获取器 获取图片后上传
 */
public class PositionPicActivity extends BasePhotoActivity {

    /**
     * Current photo URLs. When the caller passes none, initView replaces this with an empty
     * ImageResult, and a successful save returns it to the caller under the same extra key.
     */
    ImageResult imageResult;
    @BindView(R.id.ivBack)
    ImageView       ivBack;
    @BindView(R.id.tvTitle)
    TextView        tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView       tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.ivHeader)
    FastImageView   ivHeader;
    @BindView(com.melrotor.renlebex.app.R.id.tvTakePicture)
    BTextView       tvTakePicture;
    @BindView(com.melrotor.renlebex.app.R.id.tvSelectPicture)
    BTextView       tvSelectPicture;
    @BindView(com.melrotor.renlebex.app.R.id.titleDivider)
    View            titleDivider;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView       tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView       tvCancel;

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_position_pic;
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("职业照片");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(ContextCompat.getColor(this, com.melrotor.renlebex.app.R.color.base_green));
        // The extra key must match what the caller writes and what the save path returns.
        // Otherwise the incoming photo is lost and the preview stays empty.
        imageResult = (ImageResult) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        if (imageResult == null) {
            imageResult = new ImageResult();
        }
        // Only the large URL drives the preview. A record that has only a tiny URL still counts as
        // a photo for save and back, but shows nothing here.
        if (!TextUtils.isEmpty(imageResult.getLargePicUrl())) {
            ivHeader.setUrl(imageResult.getLargePicUrl());
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onImageUploaded(File file, String tinyPicUrl, String largePicUrl) {
        imageResult.setLargePicUrl(largePicUrl);
        imageResult.setTinyPicUrl(tinyPicUrl);
        // Previews the local file rather than a returned URL, so the picture appears without
        // downloading it again.
        ivHeader.setFile(file);
    }

    @OnClick({R.id.ivBack, com.melrotor.renlebex.app.R.id.tvSave, com.melrotor.renlebex.app.R.id.tvTakePicture,
            com.melrotor.renlebex.app.R.id.tvSelectPicture})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case com.melrotor.renlebex.app.R.id.tvSave:
                // Saving needs a tiny URL, whether it came from the intent or from an upload.
                // Without one, a toast asks for a photo and no request is sent.
                if (imageResult != null && !TextUtils.isEmpty(imageResult.getTinyPicUrl())) {
                    showPorgressDailog("", true);
                    Params<String, Object> params = new Params<>();
                    params.put("jobPicTiny", imageResult.getTinyPicUrl());
                    params.put("jobPicLarge", imageResult.getLargePicUrl());
                    // The page closes only in the success callback. The response model is not
                    // read; only the fact that the request succeeded matters.
                    ApiClient.getInstance().request("userCenterUpdateV2", params, new ApiCallback<ApiResult<Object>>() {
                        @Override
                        public void onHttpSuccess(ApiResult<Object> model) {
                            dismissProgressDialog();
                            Intent intent = new Intent();
                            intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", imageResult);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onHttpFail(int errCode, String message) {
                            // On failure only the dialog closes. The page stays open with the
                            // edited URLs kept, so the user can tap save again.
                            dismissProgressDialog();
                        }
                    });

                } else {
                    showToast("请选择一张照片");
                }
                break;
            case com.melrotor.renlebex.app.R.id.tvTakePicture:
                takePicture();
                break;
            case com.melrotor.renlebex.app.R.id.tvSelectPicture:
                selectPicture();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Any tiny URL triggers the confirmation, including one passed in unchanged. For example,
        // opening the page with an existing photo and pressing back shows the dialog even if
        // nothing was edited.
        if (imageResult != null && !TextUtils.isEmpty(imageResult.getTinyPicUrl())) {
            CommonDialog dialog = new CommonDialog.Builder(this)
                    .setDefault()
                    .setMessage(com.melrotor.renlebex.app.R.string.stop_edit_hint)
                    .setIcon(com.melrotor.renlebex.app.R.mipmap.avatar_995)
                    .setNegativeButton(com.melrotor.renlebex.app.R.string.cancel)
                    .setPositiveButton(com.melrotor.renlebex.app.R.string.confirm_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The returned intent has no object extra, so the caller gets
                            // RESULT_CANCELED without the edited URLs.
                            Intent intent = new Intent();
                            setResult(RESULT_CANCELED, intent);
                            finish();
                        }
                    })
                    .create();
            dialog.show();
        } else {
            // With no photo, back closes the page normally without a prompt.
            super.onBackPressed();
        }
    }
}
