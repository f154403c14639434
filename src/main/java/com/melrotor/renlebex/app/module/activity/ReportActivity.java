/*
 * Runs the screen where a user writes report evidence and attaches images, then submits both
 * through ReportPresenter. The text must be 10 to 150 characters after trimming, and inputWatcher
 * enables or disables the submit button as the text changes. ivAdd opens ImageSelectDialog, and
 * the camera or gallery result arrives in onActivityResult. CompressAndUploadTask then re-encodes
 * the file on the app thread pool, and uploadImage sends it to the server. Each successful upload
 * adds a removable row and stores its URL pair in imageUrls under an ever-increasing key.
 * Submitting joins those values with commas, and ReportView's navigateToSuccess moves on to
 * ReportSuccessActivity.
 */
package com.melrotor.renlebex.app.module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.ImageCropUtil;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.dialog.ImageSelectDialog;
import com.melrotor.renlebex.app.module.presenter.ReportPresenter;
import com.melrotor.renlebex.app.module.view.ReportView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.ApiUrls;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.UploadImgResult;
import com.melrotor.renlebex.app.user.UserManager;
import com.melrotor.renlebex.app.utils.image.compress.ImageCompressUtil;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.lordera.analysissdk.aspect.trace.AnalysisTracer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportActivity extends MvpBaseActivity implements View.OnClickListener, ReportView {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private boolean isSubmitting = false;
    private boolean isUploading = false;
    private boolean isInputValid = false;
    private boolean isImageAdded = false;
    /**
     * reportType, objectId and source are read from the launch intent in initView, defaulting to
     * 0, 0 and null when an extra is absent. They are passed unchanged to submitReport.
     */
    int reportType;
    long objectId;
    String source;
    /**
     * Holds the trimmed text and is set only by inputWatcher, so it stays null until the first
     * edit.
     */
    String inputText;
    Set<String> imagePaths;
    /**
     * Maps each attached image's key to the string "imgUrl|thumbUrl" from the upload response. Its
     * size drives the counter and the four-image limit, and its values become the submitted image
     * list.
     */
    private HashMap<Integer, String> imageUrls = new HashMap<>();
    /**
     * 用作图片条目的键,只增不减
     */
    private int selectedCount = 0;
    LayoutInflater inflater;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvInputCount)
    CTextView tvInputCount;
    @BindView(R.id.tvImageNum)
    CTextView tvImageNum;
    @BindView(R.id.llSelectImageParent)
    LinearLayout llSelectImageParent;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    ImageSelectDialog imageSelectDialog;
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) {
                return;
            }
            // Trimming first means surrounding spaces do not count. For example, "  short text  "
            // has length 10 after trimming and passes, while nine characters turn the submit
            // button off and red.
            inputText = editable.toString().trim();
            int inputNum = inputText.length();
            // Only the text length gates submission; attached images do not affect whether tvSave
            // is enabled.
            if (!isValidInputLength(inputNum)) {
                tvSave.setEnabled(false);
                tvSave.setTextColor(Color.parseColor("#f6524b"));
                updateInputCount(true, inputNum);
            } else {
                tvSave.setEnabled(true);
                tvSave.setTextColor(Color.parseColor("#3fc883"));
                updateInputCount(false, inputNum);
            }
        }
    };

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        // These extra keys must match the ones written in start(), or the fields fall back to
        // their defaults.
        reportType = getIntent().getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0);
        objectId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        source = getIntent().getStringExtra("com.melrotor.renlebex.bundle_STRING");
        tvTitle.setText("提交举报证据");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("提交");
        tvSave.setOnClickListener(this);
        etContent.setOnClickListener(this);
        // The watcher is registered after the views are bound, so the counter and button follow
        // every later edit.
        etContent.addTextChangedListener(inputWatcher);
        ivAdd.setOnClickListener(this);

        // imagePaths is created here.
        imagePaths = new HashSet<>();
    }

    @Override
    public void initData() {

    }

    /**
     * Both bounds are inclusive: 10 and 150 are valid, while 9 and 151 are not.
     */
    private static boolean isValidInputLength(int length) {
        return length >= 10 && length <= 150;
    }

    /**
     * Renders "count/150" as HTML, with the count red when invalid and green when valid, and the
     * "/150" part grey.
     */
    private void updateInputCount(boolean inputInvalid, int inputNum) {
        if (inputInvalid) {
            tvInputCount.setText(Html.fromHtml("<font color=#f6524b>" + inputNum + "</font>" +
                    "<font color=#999999>/150</font>"));
        } else {
            tvInputCount.setText(Html.fromHtml("<font color=#3fc883>" + inputNum + "</font>" +
                    "<font color=#999999>/150</font>"));
        }
    }

    /**
     * Launches from whichever activity is on top of ActivityStack and falls back to the
     * application context when there is none.
     */
    public static void start(int reportType, long objectId, String source) {
        Context context = ActivityStack.getInstance().getTopActivity();
        if (context == null) {
            context = com.melrotor.renlebex.app.base.App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", reportType);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", objectId);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", source);
        // A non-activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the switch and handed to the tracer in finally, so
        // tracking runs even if a branch throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.tvSave:
                    // Joins the values in the map's iteration order with commas and no trailing
                    // comma. Two entries give "a|at,b|bt", and no entries give an empty string.
                    StringBuilder imgUrl = new StringBuilder();
                    Iterator<Map.Entry<Integer, String>> it = imageUrls.entrySet().iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Map.Entry<Integer, String> entry = it.next();
                        imgUrl.append(entry.getValue());
                        if (i < imageUrls.size() - 1) {
                            imgUrl.append(",");
                        }
                        i++;
                    }
                    // Records an action for this object before the presenter call. The outcome of
                    // submission comes back through the ReportView methods.
                    ApiRequest.sendAction(98, null, objectId, null);
                    ((ReportPresenter) presenter).submitReport(UserManager.getUserId(), objectId, source, reportType,
                            inputText, imgUrl.toString());
                    break;
                case R.id.ivAdd:
                    // The dialog is created once and reused, and onActivityResult dismisses this
                    // same instance.
                    if (imageSelectDialog == null) {
                        imageSelectDialog = new ImageSelectDialog(this);
                    }
                    imageSelectDialog.show();
                    break;
                default:
                    break;
            }
        } finally {
            AnalysisTracer.getInstance().afterClick(joinPoint);
        }

    }

    static {
        // Fills ajc$tjp_0 when the class loads, before any click can reach onClick.
        ajc$preClinit();
    }

    /**
     * Describes onClick as a method-execution join point, which onClick wraps for AnalysisTracer.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("ReportActivity.java", ReportActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.ReportActivity", "android.view.View", "view", "", "void"), 208);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        File file = null;
        switch (requestCode) {
            case 100://拍照获取
                // The chooser is dismissed before the result is checked, so it closes even when
                // the user cancels.
                imageSelectDialog.dismiss();
                if (resultCode == RESULT_OK) {
                    // The capture target comes from ImageCropUtil rather than from data. A null or
                    // missing file leaves the screen unchanged.
                    file = ImageCropUtil.getCaptureFile();
                    if (file == null) {
                        return;
                    }
                    if (file.exists()) {
                        // The progress dialog shown here is closed later by the upload callbacks
                        // or by showErrorMessage.
                        showPorgressDailog("", true);
                        App.get().threadPool.execute(new CompressAndUploadTask(file));
                    }
                }
                break;

            case 101://相册选取
                imageSelectDialog.dismiss();
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    String[] pathColumn = {MediaStore.Images.Media.DATA};
                    String pathImage = null;
                    // A Uri with an authority is resolved through the content resolver's DATA
                    // column. A Uri without one is treated as a plain file path.
                    if (!TextUtils.isEmpty(selectedImage.getAuthority())) {
                        Cursor cursor = getContentResolver().query(selectedImage,
                                pathColumn, null, null, null);
                        if (cursor == null) {
                            Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                        int columnIndex = cursor.getColumnIndex(pathColumn[0]);
                        // A column index of -1 or an empty cursor leaves pathImage null, which is
                        // reported just below.
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            pathImage = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    } else {
                        pathImage = selectedImage.getPath();
                    }
                    if (pathImage == null) {
                        Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    file = new File(pathImage);
                    if (file.exists()) {
                        showPorgressDailog("", true);
                        App.get().threadPool.execute(new CompressAndUploadTask(file));
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadImage(final File file) {
        // Sends the file as a single multipart entry keyed by its own path. The OkHttp callbacks
        // run off the main thread, so every branch switches to the UI thread, and each branch
        // dismisses the progress dialog.
        String key = file.getPath();
        HashMap<String, File> fileParams = new HashMap<>();
        fileParams.put(key, file);
        ApiClient.getInstance().uploadFiles(ApiUrls.UPLOAD_IMAGE, fileParams, new Callback() {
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
                String data = response.body().string();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        UploadImgResult result = ApiClient.JsonParser.parse(data, UploadImgResult.class);
                        // Only the first list element is used. A null result, an empty list or a
                        // null first element all count as failure.
                        if (result == null || result.getListData() == null ||
                                result.getListData().size() <= 0 || result.getListData().get(0) == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    showToast("网络异常,上传图片失败~");
                                }
                            });
                            return;
                        }
                        final UploadImgResult.ListDataBean bean = result.getListData().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                addImageItem(file, bean);
                            }
                        });
                    } catch (Exception e) {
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

    private void addImageItem(File file, final UploadImgResult.ListDataBean bean) {
        final View imageView = inflater.inflate(R.layout.report_select_image_item, llSelectImageParent, false);
        // The preview is loaded from the local compressed file, not from the uploaded URL.
        Uri uri = Uri.parse("file://" + file.getAbsolutePath());
        ((ImageView) imageView.findViewById(R.id.image)).setImageURI(uri);
        // The post-increment gives the first image key 0 and the second key 1. After deleting key
        // 1, the next image gets key 2, so keys never collide.
        int key = selectedCount++;
        // The key rides on the delete button's tag, so its listener can find the matching map
        // entry.
        imageView.findViewById(R.id.imageDelete).setTag(key);
        imageUrls.put(key, bean.getImgUrl() + "|" + bean.getImgThumbFileUrl());
        imageView.findViewById(R.id.imageDelete).setOnClickListener(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0;

            {
                // The anonymous listener builds its own static part in an instance initializer,
                // because it has no class initializer of its own.
                Factory factory = new Factory("ReportActivity.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.ReportActivity$3", "android.view.View", "v", "", "void"), 352);
            }

            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                try {
                    // The tag is unboxed to int and autoboxed back, so remove treats it as a map
                    // key rather than an index.
                    int position = (int) v.getTag();
                    llSelectImageParent.removeView(imageView);
                    imageUrls.remove(position);
                    refreshImageCount();
                } finally {
                    AnalysisTracer.getInstance().afterClick(joinPoint);
                }
            }
        });
        llSelectImageParent.addView(imageView);
        refreshImageCount();
    }

    /**
     * The counter and the add button both follow imageUrls' size. At 4 or more, ivAdd is hidden,
     * and it reappears once a delete brings the size below 4.
     */
    private void refreshImageCount() {
        tvImageNum.setText(imageUrls.size() + "/4)");
        if (imageUrls.size() >= 4) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    public ReportPresenter createPresenter() {
        return new ReportPresenter();
    }


    @Override
    public void navigateToSuccess() {
        // Opens the confirmation screen and finishes this one, so pressing back does not return to
        // the filled form.
        startActivity(new Intent(this, ReportSuccessActivity.class));
        finish();
    }

    private void showErrorMessage(final String message) {
        // Posts to App's handler because its callers run on the thread pool. It also closes the
        // progress dialog opened before the task was queued.
        App.get().getHanlder().post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 处理压缩和上传逻辑
     */
    private class CompressAndUploadTask implements Runnable {

        private File file;

        CompressAndUploadTask(File file) {
            this.file = file;
        }

        @Override
        public void run() {
            // The steps run on a pool thread: compress the source, decode the compressed file into
            // a bitmap, write it to a new temp file, free the bitmap, then upload. Any null step
            // ends with the same error message.
            if (file == null) {
                showErrorMessage("发送图片失败");
                return;
            }
            File image = ImageCompressUtil.compressImageFile(file);
            if (image == null) {
                showErrorMessage("发送图片失败");
                return;
            }
            Bitmap bitmap = ImageCompressUtil.decodeBitmap(image.getPath(), 1600);
            if (bitmap == null) {
                showErrorMessage("发送图片失败");
                return;
            }
            // This local variable shadows the field, which still holds the source image.
            File file = ImageCompressUtil.createTempImageFile();
            ImageCompressUtil.saveBitmap(bitmap, file);
            // The bitmap is recycled as soon as it is written, so it is not held during the
            // network call.
            ImageCompressUtil.recycleBitmap(bitmap);
            if (file != null && file.exists()) {
                uploadImage(file);
            } else {
                showErrorMessage("发送图片失败");
            }
        }
    }
}
