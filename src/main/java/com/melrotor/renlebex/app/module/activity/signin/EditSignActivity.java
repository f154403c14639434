/*
 * A screen for writing and submitting a text entry. A live counter under the input shows the
 * character count against the 4 to 500 range. The save button checks the trimmed text, records the
 * action, shows a progress dialog and passes the text to a nested presenter. The presenter sends
 * it as the "content" parameter of the "daySign.write" request and reports back through
 * onSubmitSuccess or onSubmitFail, and both hide the progress dialog. On success, a dialog offers
 * either closing the screen or clearing the input for another entry.
 */
package com.melrotor.renlebex.app.module.activity.signin;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.SignView;
import com.melrotor.renlebex.app.module.dialog.CommonDialog;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

public class EditSignActivity extends MvpBaseActivity implements SignView<Object> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    @BindView(R.id.tvSubmitSignGuide)
    TextView tvSubmitSignGuide;

    /**
     * The counter reads this limit through getMaxLength, which a subclass may override, while the
     * save check reads this field directly.
     */
    private int maxLength = 500;
    private int minLength = 4;
    /**
     * Created on the first success and reused for later ones.
     */
    CommonDialog dialog;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public EditSignPresenter createPresenter() {
        return new EditSignPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_sign;
    }

    @Override
    public void initView() {
        titleDivider.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("投稿");
        tvSave.setTextColor(ContextCompat.getColor(this, R.color.base_green));

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    updateInputCount(s);
                }
            }
        });
        // Shows the counter before any typing; a length of 0 is below minLength, so the
        // out-of-range format is used.
        updateInputCount(null);
    }

    private void updateInputCount(CharSequence chars) {
        int length = chars == null ? 0 : chars.length();
        String res;
        // The untrimmed length is counted here, while save uses the trimmed text. For example, "
        // ab  " shows 6 in the normal format, yet save trims it to 2 characters and shows the
        // minimum-length toast.
        if (length > getMaxLength() || length < minLength) {
            res = mContext.getString(R.string.edit_dialog_meter_out_range, length, getMaxLength());
        } else {
            res = mContext.getString(R.string.edit_dialog_meter_normal, length, getMaxLength());
        }
        // The formatted string goes through Html.fromHtml, so any markup in those two resources
        // takes effect.
        tvInputCount.setText(Html.fromHtml(res));
    }


    protected int getMaxLength() {
        return maxLength;
    }

    @Override
    public void onSubmitSuccess(Object response) {
        dismissProgressDialog();
        showToast("感谢你的投稿");
        if(dialog==null){
            dialog = CommonDialog.create(this);
        }
        // tv1 closes the dialog and the screen, and tv2 clears the input so the user can write
        // another entry.
        dialog.showLayout(R.layout.submit_sign_success, new CommonDialog.ViewInitializer() {

            @Override
            public void initView(View view) {
                view.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.close();
                        finish();
                    }
                });
                view.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text fires the watcher, which sets the counter back to 0.
                        etInput.setText("");
                        dialog.close();
                    }
                });

            }
        });

    }

    @Override
    public void onSubmitFail() {
        dismissProgressDialog();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // The checks run in order (empty, too short, too long) and a request is sent only
                // when all pass; a 3-character entry, for example, stops at the minimum-length
                // toast.
                String trim = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入内容");
                } else if (trim.length() < minLength) {
                    showToast("内容最少" + minLength + "个字");
                } else if (trim.length() > maxLength) {
                    showToast("内容最多" + maxLength + "个字");
                } else {
                    // report the submit action
                    ActionTracker.track(240, null, null, null);
                    showPorgressDailog("", true);
                    ((EditSignPresenter) presenter).submitSign(trim);
                }
                break;
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }


    /**
     * Static, so it holds no hidden reference to the activity and reaches the screen only through
     * mView.
     */
    protected static class EditSignPresenter extends BasePresenter<SignView<Object>> {

        public void submitSign(String content) {
            Params<String, Object> params = new Params<>();
            params.put("content", content);

            ApiClient.getInstance().request("daySign.write", params, new ApiCallback<ApiResult<Object>>() {
                @Override
                public void onHttpSuccess(ApiResult<Object> result) {
                    // Each callback checks mView for null, so a response is dropped when no view
                    // is set.
                    if (mView != null) {
                        mView.onSubmitSuccess(result.resp);
                    }
                }


                @Override
                public void onHttpFail(int status, String message) {
                    if (mView != null) {
                        mView.onSubmitFail();
                    }
                }
            });
        }
    }
}
