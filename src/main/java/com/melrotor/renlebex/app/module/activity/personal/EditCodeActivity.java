/*
 * Lets the user change their password. Three text fields are watched, and the confirm button is
 * enabled only while the entered values pass the length and match checks; at that point the pair
 * to send is copied aside. A confirm click shows a progress dialog, logs an analytics event and
 * hands the stored pair to the presenter. The result comes back through onChangeSuccess or
 * onError, and both callbacks dismiss the dialog.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.presenter.EditCodePresenter;
import com.melrotor.renlebex.app.module.view.EditCodeView;
import com.melrotor.renlebex.app.navigation.BackNavigator;

public class EditCodeActivity extends MvpBaseActivity implements View.OnClickListener, EditCodeView {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;

    @Bind(R.id.etCurrentCode)
    EditText etCurrentCode;
    @Bind(R.id.etNewCode)
    EditText etNewCode;
    @Bind(R.id.etConfirmCode)
    EditText etConfirmCode;
    @Bind(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Created once with the activity, so getPresenter hands back this same instance on every call.
     */
    EditCodePresenter presenter = new EditCodePresenter();

    private String currentCode;
    private String newCode;
    private String confirmCode;

    /**
     * Hold the last pair that passed the checks in codeWatcher. They are only overwritten when the
     * checks pass, and the confirm click sends these rather than the live field text.
     */
    private String submittedOldCode;
    private String submittedNewCode;

    public EditCodePresenter getCodePresenter(){
        return presenter;
    }

    @Override
    public BasePresenter getPresenter() {
        return getCodePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_code;
    }

    @Override
    public void onPageEvent(BaseEvent event) {

    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);

        tvConfirm.setOnClickListener(this);

        tvTitle.setText(getResources().getText(R.string.edit_code));
        // The one watcher is shared by all three fields. It is assigned during construction,
        // before initView runs, so it is non-null here.
        etCurrentCode.addTextChangedListener(codeWatcher);
        etNewCode.addTextChangedListener(codeWatcher);
        etConfirmCode.addTextChangedListener(codeWatcher);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                new BackNavigator(this).goBack();
                break;
            case R.id.tvConfirm:
                showProgressDialog("", true);
                EventTracker.track("user_setting_changepw_ok", null, null);
                presenter.changePassword(submittedOldCode,submittedNewCode);
                break;
        }

    }

    @Override
    public void onChangeSuccess() {
        dismissProgressDialog();
        showToast("修改密码成功~");
        // finish is delayed by 500 ms on the app-wide handler, so the screen closes half a second
        // after the toast is shown.
        App.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },500);
    }

    @Override
    public void onError(int error_code, String errorMsg) {
        dismissProgressDialog();
        showToast(errorMsg);
    }

    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Whichever field changed, all three are re-read and trimmed, so the button state reflects
        // the whole form.
        @Override
        public void afterTextChanged(Editable s) {
            currentCode = etCurrentCode.getText().toString().trim();
            newCode = etNewCode.getText().toString().trim();
            confirmCode = etConfirmCode.getText().toString().trim();

            // Example: current "abc123", new " secret1 " and confirm "secret1" trim to lengths 6,
            // 7 and 7 with new equal to confirm, so the button is enabled; a confirm of "secret"
            // fails the equals check and disables it. Confirm needs no length check of its own
            // because it must equal new.
            if(!StringUtils.isEmpty(currentCode) && (currentCode.length() >= 6)
                    && !StringUtils.isEmpty(newCode) && (newCode.length() >= 6 )
                    && newCode.equals(confirmCode)){
                submittedOldCode = currentCode;
                submittedNewCode = confirmCode;
                tvConfirm.setEnabled(true);

            }else{
                tvConfirm.setEnabled(false);
            }
        }
    };
}
