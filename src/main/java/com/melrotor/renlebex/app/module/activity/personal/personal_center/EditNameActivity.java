/*
 * Screen for editing one text field of the user profile. Launch extras supply the title, starting
 * text, length limit, hint and whether the layout is single- or multi-line, and the title decides
 * which request key (nickName, personalDesc or officialDesc) the text goes into. A TextWatcher
 * keeps the shared params map and the counter in step with each edit, and disables Save while the
 * text is over the limit. Save validates the trimmed text and hands params to ExperiencePresenter.
 * onSaveSuccess returns the text as an activity result, posts an EventBus message and finishes,
 * while Back or Cancel after any edit asks for confirmation first.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.ExperienceView;
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog2;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.network.parmas.Params;

import org.greenrobot.eventbus.EventBus;

public class EditNameActivity extends MvpBaseActivity implements View.OnClickListener, ExperienceView {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.rlInput)
    LinearLayout rlInput;
    @BindView(R.id.tv_input_count)
    CTextView tvInputCount;
    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    /**
     * Created on the first back press after an edit and reused after that, so repeated presses
     * don't build a new dialog.
     */
    ConfirmDialog2 dialog;
    /**
     * Limit comes from the length extra, 300 when absent. It is compared against half the measured
     * char length rounded up, not the raw String length.
     */
    private int maxLength;
    private String title;
    private String inputData;
    /**
     * Set by the text watcher on its first change and never cleared; while true, back presses show
     * the discard dialog.
     */
    private boolean edited;
    ExperiencePresenter presenter = new ExperiencePresenter();
    /**
     * Request body for updateUserInfo. It is seeded from the starting text, then overwritten on
     * each in-limit edit, under the one key the title selects.
     */
    Params<String, Object> params = new Params<>();

    @Override
    public BasePresenter initPresenter() {
        // Returns the instance created at field init, so the base class and this activity use the
        // same presenter.
        return getPresenter();
    }

    public ExperiencePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void initView() {
        // Must run first, because title, inputData, maxLength and isMultiline used below are all
        // read from the intent there.
        readIntentExtras();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
        // The single-line branch fixes the box at 60dp with top-left gravity. The multi-line
        // branch uses a caller-given height.
        if (!isMultiline) {
            etName.setSingleLine(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 60));
            rlInput.setLayoutParams(layoutParams);
            etName.setGravity(Gravity.TOP | Gravity.LEFT);
            etName.setPadding(DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 13), DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10));
        } else {
            // The extra is used as pixels as-is; only the 200dp default is converted from dp.
            int height = getIntent().getIntExtra("com.kz.INPUT_EDITTEXT_HIGHT", DensityUtils.dp2px(this, 200));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            rlInput.setLayoutParams(layoutParams);
        }
        // Draws the counter for the starting text before any typing; for example, preset text with
        // char length 10 shows "5/300" with the default limit.
        updateInputCount(inputData, false);
        if (!TextUtils.isEmpty(inputData)) {
            etName.setText(inputData);
            // Cursor moved to the end so typing appends to the existing text.
            etName.setSelection(etName.getText().length());
        }
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        // Attached after setText, so prefilling the field does not fire the watcher or mark the
        // screen as edited.
        etName.addTextChangedListener(textWatcher);
        etName.setHint(getIntent().getStringExtra("com.kz.INPUT_HINT"));
    }

    /**
     * This default is overwritten in readIntentExtras, whose own default is true, so a missing
     * extra gives the multi-line layout.
     */
    private boolean isMultiline = false;

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Empty or missing extras leave title and inputData unchanged instead of storing an empty
        // string.
        String title = intent.getStringExtra("com.kz.INPUT_TITLE");
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
        String data = intent.getStringExtra("com.kz.INPUT_DATA");
        if (!TextUtils.isEmpty(data)) {
            this.inputData = data;
        }
        maxLength = intent.getIntExtra("com.kz.INPUT_LENGTH", 300);
        isMultiline = intent.getBooleanExtra("com.kz.IS_INPUT_MORE", true);
        // Seeds params with the unedited text so saving without typing still sends the current
        // value. A title matching none of the three adds no key.
        if (TextUtils.equals("修改昵称", this.title)) {
            params.put("nickName", inputData);
        } else if (TextUtils.equals(getString(R.string.self_introduction), this.title)) {
            params.put("personalDesc", inputData);
        } else if (TextUtils.equals("老鸟故事", this.title)) {
            params.put("officialDesc", inputData);
        }
    }

    private void updateInputCount(String content, boolean overLimit) {
        // The count is half the measured char length, rounded up: a char length of 7 gives
        // ceil(3.5) = 4, shown as "4/300".
        double length = StringUtils.getCharLength(content);
        int count = (int) Math.ceil(length / 2);
        // When over the limit the count is drawn red, otherwise green; the "/max" part stays grey
        // either way.
        if (overLimit) {
            tvInputCount.setText(Html.fromHtml("<font color=#f6524b>" + count + "</font>" + "<font color=#999999>" + "/" + maxLength + "</font>"));
        } else {
            tvInputCount.setText(Html.fromHtml("<font color=#50d27d>" + count + "</font>" + "<font color=#999999>" + "/" + maxLength + "</font>"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvSave://保存
                //个人介绍 点击保存
                if (TextUtils.equals(getString(R.string.self_introduction), title)) {
                    // Fires on every Save tap under the self-introduction title, before
                    // validation, so it is sent even when the input is rejected. Its param is 2
                    // when the guru_auth extra is 1, else 1.
                    EventTracker.getInstance().action("user_info_intro_save")
                            .param(getIntent().getIntExtra("com.kz.guru_auth", 0) == 1 ? 2 : 1)
                            .build().send();
                }
                // Checks run in order and only the first failure is shown. The special-character
                // check applies only to the nickname title.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("内容不能为空");
                } else if (isOverLimit(name)) {
                    showToast("超过字数限制");
                } else if (TextUtils.equals("修改昵称", this.title) && StringUtils.containsSpecialChars(name)) {
                    showToast("不允许包含特殊字符");
                } else {
                    // Sends params, not name; the map holds whatever the seeding or the watcher
                    // last stored under the title's key.
                    presenter.updateUserInfo(params);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without edits, a back press goes straight to the default behaviour.
        if (edited) {
            if (dialog == null) {
                dialog = ConfirmDialog2.create(this);
                dialog.setTitle("内容尚未保存，是否放弃？");
                dialog.setContent("你和老鸟仅一步之遥");
                dialog.setNegativeText("去意已决");
                // The negative button discards and closes the screen; the positive one only
                // dismisses, so editing continues.
                dialog.setPositiveText("继续编辑");
                dialog.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            // Keeps a second back press from showing an already visible dialog again.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    private boolean isOverLimit(String content) {
        double length = StringUtils.getCharLength(content);
        // Uses the same measure as updateInputCount: a char length of 601 gives ceil(300.5) = 301,
        // over a 300 limit, while 600 gives 300 and passes.
        return Math.ceil(length / 2) > maxLength;
    }

    @Override
    public void showMessage(int errorCode, String msg) {
        // Presenter errors are only shown as a toast, and the screen stays open with its text.
        showToast(msg);
    }

    @Override
    public void onSaveSuccess() {
        Intent intent = new Intent();
        // Reads the field again, so the result is the trimmed text currently shown.
        String name = etName.getText().toString().trim();
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", name);
        setResult(RESULT_OK, intent);
        // Which message is posted depends on the title. Other titles post nothing but still set
        // the result and finish.
        if (TextUtils.equals("修改昵称", this.title)) {
            EventBus.getDefault().post(new EventMessage(6));
        } else if (TextUtils.equals("老鸟故事", this.title)) {
            EventBus.getDefault().post(new EventMessage(6));
        } else if (TextUtils.equals(getString(R.string.self_introduction), title)) {
            EventBus.getDefault().post(new EventMessage(name, 46));
        }
        finish();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change, including one that restores the original text, sets edited.
            if (s != null) {
                edited = true;
                String input = s.toString().trim();
                // Over-limit text is not copied into params, so the map keeps the last in-limit
                // value while Save stays disabled.
                if (isOverLimit(input)) {
                    tvSave.setEnabled(false);
                    tvSave.setTextColor(Color.parseColor("#f6524b"));
                    updateInputCount(input, true);
                } else {
                    tvSave.setEnabled(true);
                    tvSave.setTextColor(Color.parseColor("#50d27d"));
                    if (TextUtils.equals("修改昵称", title)) {
                        params.put("nickName", input);
                    } else if (TextUtils.equals(getString(R.string.self_introduction), title)) {
                        params.put("personalDesc", input);
                    } else if (TextUtils.equals("老鸟故事", title)) {
                        params.put("officialDesc", input);
                    }
                    updateInputCount(input, false);
                }
            }
        }
    };
}
