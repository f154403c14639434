/*
 * Lets the user edit their nickname and save it through EditExperiencePresenter. nameWatcher
 * checks the text on every edit: it enables or disables the save button and, for names within the
 * limit, copies the trimmed text into params under nickName. Save checks again for empty or
 * over-long text, then passes params to the presenter. The presenter's view callbacks either show
 * its error message or return the trimmed name to the caller, post BaseEvent code 6 and close.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.EditExperienceView;
import com.melrotor.renlebex.app.module.presenter.EditExperiencePresenter;
import com.melrotor.renlebex.app.network.parmas.Params;

import org.greenrobot.eventbus.EventBus;

public class EditNameActivity extends MvpBaseActivity implements View.OnClickListener, EditExperienceView {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.etName)
    EditText etName;

    /**
     * getPresenter returns this same instance through getUserPresenter, so the base class and
     * onClick work with one presenter.
     */
    EditExperiencePresenter presenter = new EditExperiencePresenter();
    /**
     * Holds the last trimmed name that was within the limit. It is filled by nameWatcher, not by
     * the save click.
     */
    Params<String, Object> params = new Params<>();

    @Override
    public BasePresenter getPresenter() {
        return getUserPresenter();
    }

    public EditExperiencePresenter getUserPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void initViews() {
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(this);
        tvTitle.setText(getResources().getText(R.string.edit_name));
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
        etName.addTextChangedListener(nameWatcher);
        // The watcher is attached before setText, so a prefilled name already fills params and
        // sets the save button's state before any edit. The cursor is then placed after the text.
        String name = getIntent().getStringExtra(UserCenterActivity.nameExtraKey);
        if(!TextUtils.isEmpty(name)){
            etName.setText(name);
            etName.setSelection(name.length());
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvSave:
                // The text is trimmed, so input made only of spaces counts as empty.
                String valueStr = etName.getText().toString().trim();
                if(TextUtils.isEmpty(valueStr)){
                    showToast("内容不能为空");
                    return;
                }
                if(isNameTooLong(valueStr)){
                    showToast("超过字数限制");
                    return;
                }
                // params is sent rather than valueStr. Both hold the same text, because reaching
                // this line means the current text is within the limit, and the watcher stored
                // that same trimmed text on the last edit.
                presenter.updateUserInfo(params);
                break;
            case R.id.tvCancel:
                new BackNavigator(this).goBack();
                break;
            default:
                break;
        }

    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable != null){
                String nameInput = editable.toString().trim();
                if(isNameTooLong(nameInput)){
                    tvSave.setEnabled(false);
                    // Over the limit, save is disabled and params keeps the previous nickName, so
                    // a stale value can't be sent while the field is too long.
                    tvSave.setTextColor(Color.parseColor("#f6524b"));
                }else {
                    tvSave.setEnabled(true);
                    tvSave.setTextColor(Color.parseColor("#3fc883"));
                    params.put("nickName", nameInput);
                }
            }
        }
    };

    private boolean isNameTooLong(String nameInput) {
        // Halves the count from StringUtils.getCharLength and rounds up, allowing at most 6. For
        // example, a count of 12 gives 6 and passes, while 13 gives ceil(6.5) = 7 and is too long.
        double nameLen = Math.ceil(StringUtils.getCharLength(nameInput) / 2d);
        return nameLen > 6;
    }

    @Override
    public void onError(int error, String msg) {
        // The presenter's message is shown as given, and the screen stays open for another try.
        showToast(msg);
    }

    @Override
    public void returnResult() {
        Intent intent = new Intent();
        // The caller receives the field's current trimmed text, not the value held in params.
        intent.putExtra("com.melrotor.renlebex.bundle_STRING",etName.getText().toString().trim());
        setResult(RESULT_OK,intent);
        // The event is posted before finish, so subscribers are notified while this screen is
        // still closing.
        EventBus.getDefault().post(new BaseEvent(6));
        finish();
    }
}
