/*
 * Collects a user's real name, ID number and photos of both sides of an ID card, then posts them
 * for certification. The two text watchers and the photo-upload callback each store their input
 * and call updateSubmitState. The submit button is enabled only once both trimmed fields are
 * non-empty and both sides have a photo. Photo URLs build up in the shared params map as uploads
 * arrive, and submitting adds the name and number to that same map before sending it. On success
 * the cached user info is refreshed, the returned auth values go to AuthNavigator, and this screen
 * closes.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.module.activity.camera.BasePhotoActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.AuthStateResult;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.user.UserManager;

import java.io.File;

public class IDCardAuthActivity extends BasePhotoActivity {

    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIDCard)
    EditText etIDCard;
    @BindView(R.id.tvSelectNumber)
    CTextView tvSelectNumber;
    @BindView(R.id.ivFrontSide)
    FastImageView ivFrontSide;
    @BindView(R.id.ivBackSide)
    FastImageView ivBackSide;
    @BindView(R.id.tvFrontSideHint)
    CTextView tvFrontSideHint;
    @BindView(R.id.tvBackSideHint)
    CTextView tvBackSideHint;
    @BindView(R.id.tvSubmit)
    BTextView tvSubmit;
    @BindView(R.id.titleDivider)
    View titleDivider;

    // number of uploaded ID card photos, at most 2
    private int photoCount;
    /**
     * Set once a photo for that side has arrived, so a retaken photo of the same side is not
     * counted twice in photoCount.
     */
    private boolean frontUploaded;
    private boolean backUploaded;
    /**
     * Tells which side the next uploaded photo belongs to. onClick sets it before taking a picture
     * and onImageUploaded reads it. It defaults to the front side.
     */
    private boolean frontSideSelected = true;
    /**
     * Trimmed copies of the two text fields, kept current by the watchers and read by
     * updateSubmitState and submitIdCard.
     */
    private String idCardNo;
    private String realName;
    /**
     * Request body built up over the screen's life. onImageUploaded puts the four photo URL keys
     * and submitIdCard adds the name and number, so a repeated upload or submit overwrites the
     * same keys rather than adding new ones.
     */
    private Params<String, Object> params = new Params<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_idcard_auth;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.real_name_auth);
        ivBack.setVisibility(View.VISIBLE);
        tvFrontSideHint.setText(Html.fromHtml("拍摄身份证<font color='#50d27d'>正面</font>照片"));
        tvBackSideHint.setText(Html.fromHtml("拍摄身份证<font color='#50d27d'>背面</font>照片"));
        etIDCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed, so input made only of spaces counts as empty and keeps submit
                // disabled.
                idCardNo = s.toString().trim();
                updateSubmitState();
            }
        });
        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                realName = s.toString().trim();
                updateSubmitState();
            }
        });
    }

    /**
     * Runs after every text change and every upload. photoCount rises only on a side's first
     * photo, so photoCount >= 2 means both front and back are present. For example, two front
     * shots leave it at 1 and submit stays disabled.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(idCardNo) && !TextUtils.isEmpty(realName) && photoCount >= 2) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({com.renlebex.cropimagelibrary.R.id.ivBack, R.id.ivFrontSide, R.id.ivBackSide, R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFrontSide:
                // Set before takePicture so onImageUploaded files the resulting photo under the
                // side that was tapped.
                frontSideSelected = true;
                takePicture();
                break;
            case R.id.ivBackSide:
                frontSideSelected = false;
                takePicture();
                break;
            case R.id.tvSubmit:
                ApiRequest.send(172, null, null, null);
                submitIdCard();
                break;
            case com.renlebex.cropimagelibrary.R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Posts the accumulated params to the idcard-cert endpoint while a progress dialog shows. On
     * failure it only dismisses the dialog, leaving the screen and its input as they were so the
     * user can retry.
     */
    private void submitIdCard() {
        showPorgressDailog("", true);
        params.put("userName", realName);
        params.put("identityNo", idCardNo);
        ApiClient.getInstance().post("idcard-cert", params, new ApiCallback<ApiResult<AuthStateResult>>() {
            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onHttpSuccess(ApiResult<AuthStateResult> authStateResultApiResult) {
                dismissProgressDialog();
                // Copies the three returned certification fields onto the cached user and saves
                // it, so later reads through UserManager see the new state.
                UserInfo userInfo = UserManager.getUserInfo();
                userInfo.setAuth(authStateResultApiResult.resp.getAuth());
                userInfo.setCaIdCard(authStateResultApiResult.resp.getCaIdCard());
                userInfo.setCaPosition(authStateResultApiResult.resp.getCaPosition());
                UserManager.saveUserInfo(userInfo);

                // 关闭RealNameAuthActivity跳转到显示页
                ActivityStack.getInstance().finishActivity(RealNameAuthActivity.class);
                // Passes the same three values on, then finishes this activity so it is removed
                // from the back stack.
                AuthNavigator.navigate(IDCardAuthActivity.this, authStateResultApiResult.resp.getAuth(),
                        authStateResultApiResult.resp.getCaIdCard(),
                        authStateResultApiResult.resp.getCaPosition());
                finish();
            }
        });
    }

    @Override
    public void onImageUploaded(File fileObj, String tinyPicUrl, String largePicUrl) {
        // A photo is counted only when it is the first for the selected side and fewer than two
        // are counted. Example: a front upload takes the count from 0 to 1, retaking the front
        // leaves it at 1, and then a back upload makes it 2. Later retakes keep it at 2 but still
        // replace the image and the URLs.
        boolean firstForSide = frontSideSelected ? !frontUploaded : !backUploaded;
        if (photoCount < 2 && firstForSide) {
            photoCount++;
        }
        if (frontSideSelected) {
            frontUploaded = true;
            ivFrontSide.setFile(fileObj);
            params.put("frontTinyUrl", tinyPicUrl);
            params.put("frontLargeUrl", largePicUrl);
        } else {
            backUploaded = true;
            ivBackSide.setFile(fileObj);
            params.put("backTinyUrl", tinyPicUrl);
            params.put("backLargeUrl", largePicUrl);
        }
        // Refresh the counter label and the submit button after every upload, including retakes.
        updateSelectNumberText();
        updateSubmitState();
    }

    private void updateSelectNumberText() {
        tvSelectNumber.setText("上传身份证照片（" + photoCount + "/2）");
    }

}
