/*
 * Lets the user bind an email, or replace a bound one, and have a verification mail sent. initData
 * reads the current email and bind state passed in by AccountSettingActivity. When an email
 * already exists, the first tap on the button opens a confirm dialog, and only a later tap sends.
 * The text watcher keeps inputEmail in step with the field and enables the button only for
 * non-empty input. The presenter replies through onBindSuccess or showError.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.greenrobot.eventbus.EventBus;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.common.statistics.StatisticsEventAiUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.presenter.BindEmailPresenter;
import com.melrotor.renlebex.app.module.view.BindEmailView;
import com.melrotor.renlebex.app.navigation.ActivityNavigator;
import com.melrotor.renlebex.app.network.error.NetworkErrorHandler;

public class BindEmailActivity extends MvpBaseActivity implements View.OnClickListener, BindEmailView {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.etBindEmail)
    EditText etBindEmail;
    @Bind(R.id.tvBind)
    TextView tvBind;
    /**
     * inputEmail holds the trimmed field text as last seen by the watcher; it is null until the
     * watcher first runs.
     */
    String email, bindState, inputEmail;
    /**
     * Set to true only by the confirm dialog's positive button and never reset, so every later tap
     * in this activity instance sends directly.
     */
    private boolean editConfirmed = false;

    BindEmailPresenter presenter = new BindEmailPresenter();

    @Override public BasePresenter getBasePresenter() {
        return getPresenter();
    }

    public BindEmailPresenter getPresenter() {
        return presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_bind_email;
    }

    @Override public void handleEvent(BaseEvent event) {

    }

    @Override public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText(getResources().getText(R.string.bind_email));
        etBindEmail.addTextChangedListener(textWatcher);
        tvBind.setOnClickListener(this);
    }

    @Override public void initData() {
        // Both keys must match the extras that AccountSettingActivity puts into the intent.
        email = getIntent().getStringExtra("com_techowlf_renlebex_email_key");
        bindState = getIntent().getStringExtra("com_techowlf_renlebex_email_bind_state_key");
        if (!TextUtils.isEmpty(email)) {
            tvBind.setText(R.string.edit_email);
            etBindEmail.setText(email);
            // Places the cursor after the prefilled email so that typing continues at its end.
            etBindEmail.setSelection(email.length());
        } else {
            tvBind.setText(R.string.bind_and_send_email);
            etBindEmail.setHint(R.string.please_input_email);
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                new ActivityNavigator(this).goBack();
                break;
            case R.id.tvBind:
                StatisticsEventAiUtils.onEvent("user_setting_email_sendemail", null, null);
                // replacing an already bound email has to be confirmed first
                if (!TextUtils.isEmpty(email) && !editConfirmed) {
                    showEditConfirmDialog();
                } else {
                    // The loading indicator is shown before the request, and both onBindSuccess
                    // and showError hide it again.
                    showLoading("", true);
                    presenter.sendBindEmail(inputEmail);
                }
                break;
        }
    }

    /**
     * Confirming only sets editConfirmed and relabels the button; nothing is sent until the user
     * taps again. Cancel or a touch outside closes the dialog with the flag still false, so the
     * next tap asks again.
     */
    private void showEditConfirmDialog() {
        SweetAlertDialog sweet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweet.setCanceledOnTouchOutside(true);
        sweet.setCancelable(true);
        sweet.setTitleText("\u662f\u5426\u4fee\u6539\u7ed1\u5b9a\u90ae\u7bb1").setCancelText("\u53d6\u6d88")
                .setConfirmText("\u786e\u5b9a")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        tvBind.setText(R.string.bind_and_send_email);
                        editConfirmed = true;
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Hides the loading indicator first, then hands the code and message to the shared network
     * error handler instead of showing them here.
     */
    @Override public void showError(int code, String msg) {
        hideLoading();
        NetworkErrorHandler.handleError(code, msg);
    }

    /**
     * Event 5 is posted before the notice appears, so the settings screen reloads whatever the
     * user does next. The notice cannot be cancelled, so only its confirm button dismisses it, and
     * dismissing it finishes this activity.
     */
    @Override public void onBindSuccess() {
        hideLoading();
        EventBus.getDefault().post(new BaseEvent(5));
        SweetAlertDialog swal = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        swal.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        swal.setCanceledOnTouchOutside(false);
        swal.setCancelable(false);
        swal.setTitleText("\u63d0\u793a")
                .setContentText("\u90ae\u7bb1\u5df2\u7ed1\u5b9a\uff0c\u8bf7\u67e5\u6536\u9a8c\u8bc1\u90ae\u4ef6")
                .setConfirmText("\u786e\u5b9a").showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                }).show();
    }

    /**
     * The watcher is created together with the instance and attached in initView. Only
     * afterTextChanged does any work.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override public void afterTextChanged(Editable s) {
            inputEmail = etBindEmail.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces leaves the button disabled.
            if (!StringUtils.isEmpty(inputEmail)) {
                tvBind.setEnabled(true);
            } else {
                tvBind.setEnabled(false);
            }
        }
    };
}
