/*
 * Lets a user bind a phone number by picking a region code, requesting an SMS or voice code,
 * entering it and confirming. The MVP presenter fetches codes and answers through getCodeSuccess
 * and getCodeFail. A separately attached BindPhoneNetPresenter does the bind, answers through
 * bindPhoneSuccess and bindPhoneFail, and is detached in onDestroy. A shared TextWatcher caches
 * the trimmed phone and code and gates the confirm button. When the screen is launched through
 * intentAndGoMainActivityAfterSuccess, leaving it logs the user out.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.common.analytics.AnalyticsTracker;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.app.kotlin.loginmodule.navigation.LoginNavigator;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.BackPressAware;
import com.melrotor.renlebex.app.module.contract.BindPhoneView;
import com.melrotor.renlebex.app.module.presenter.BindPhoneNetPresenter;
import com.melrotor.renlebex.app.module.presenter.BindPhonePresenter;

import kotlin.Unit;

public class BindPhoneActivity extends MvpBaseActivity<BindPhoneView, BindPhonePresenter>
    implements View.OnClickListener, BindPhoneView, BackPressAware {

  /**
   * Set when a code request is sent. It is cleared on failure, on a voice-code success, or when
   * the SMS countdown ends, and only the SMS button checks it.
   */
  private boolean codeSending = false;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_cancel) TextView tvCancel;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_save) TextView tvSave;
  @BindView(R.id.title_divider) View titleDivider;
  @BindView(R.id.etPhone) EditText etPhone;
  @BindView(R.id.etCode) EditText etCode;
  @BindView(R.id.tv_confirm) TextView tvConfirm;
  @BindView(R.id.iv_delete) ImageView ivDelete;
  @BindView(R.id.tvGetCode) TextView tvGetCode;
  @BindView(R.id.tv_get_voice_code) TextView tvGetVoiceCode;
  @BindView(R.id.RlPhone)
  RelativeLayout RlPhone;
  @BindView(R.id.RlCode)
  RelativeLayout RlCode;
  @BindView(R.id.LLVoiceCode)
  LinearLayout LLVoiceCode;//语音

  /**
   * True only when the boolean extra is set, as intentAndGoMainActivityAfterSuccess does;
   * onBackPressed reads it to decide on logout.
   */
  private boolean openedFromOutside = false;
  BindPhoneNetPresenter bindPresenter;

  /**
   * Trimmed field contents cached by inputWatcher; the click handlers read these instead of the
   * EditTexts.
   */
  String phone;
  String code;

  @Override public BindPhonePresenter initPresenter() {
    return new BindPhonePresenter();
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_bind_phone;
  }

  @Override
  public void initView() {
    tvTitle.setText("绑定手机");
    ivBack.setVisibility(View.VISIBLE);
    ivBack.setOnClickListener(this);
    etPhone.addTextChangedListener(inputWatcher);
    etCode.addTextChangedListener(inputWatcher);
    tvGetCode.setOnClickListener(this);
    tvGetVoiceCode.setOnClickListener(this);
    tvConfirm.setOnClickListener(this);
    // Asks for the soft keyboard to be visible when the window gains focus.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    ivDelete.setOnClickListener(this);
    bindPresenter = new BindPhoneNetPresenter();
    // This second presenter is attached by hand here, separate from the one initPresenter returns,
    // and must be detached in onDestroy.
    bindPresenter.attach(this);
    openedFromOutside = getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false);
  }

  @Override
  public void initData() {

  }

  @BindView(R.id.tv_region_code)
  TextView tvRegionCode;

  @OnClick(2131299889)
  public void regionCodeClick(TextView view) {
    CountryListActivity.startActivityAnim(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result is taken only for request code 0 with RESULT_OK and non-null data; its country_code
    // extra replaces the shown region code.
    if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
      String region_code = data.getStringExtra("country_code");
      tvRegionCode.setText(region_code);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.iv_delete:
        etPhone.setText("");
        break;
      case R.id.tvGetCode:
        AnalyticsTracker.onEvent("user_setting_pcode",null,null);
          // The region code is read from the label at click time, so it reflects whatever
          // onActivityResult last set.
          String region_code = tvRegionCode.getText().toString().trim();
          // While a request is pending, the tap is ignored before any validation.
          if (codeSending) break;
          if (TextUtils.isEmpty(phone) || !StringUtils.isValidPhone(phone,region_code)) {
            showToast("请输入正确的手机号");
          } else {
            // The third argument is 0 here and 1 in the voice branch below; getCodeSuccess treats
            // type 0 as SMS with a countdown and any other type as voice.
            presenter.getCode(phone, 9,0, region_code);
            codeSending = true;
          }
        break;
        case R.id.tv_get_voice_code: //语音
              String voiceCode = tvRegionCode.getText().toString().trim();
              if (TextUtils.isEmpty(phone) || !StringUtils.isValidPhone(phone,voiceCode)) {
                showToast("请输入正确的手机号");
              } else {
                presenter.getCode(phone, 9,1, voiceCode);
                codeSending = true;
                }
        break;
      case R.id.tv_confirm:
        String regionCode = tvRegionCode.getText().toString().trim();
        AnalyticsTracker.onEvent("user_setting_pnext",null,null);
        // Phone and code come from the cached fields, which are non-empty whenever the button is
        // enabled.
        bindPresenter.bindPhone(phone, code,regionCode);
        break;
    }
  }

  @Override
  public void onBackPressed() {

    // When opened from outside, the user is logged out before the normal back handling runs.
    if (openedFromOutside) {
      UserInfoHolder.INSTANCE.logout("", true);
    }
    super.onBackPressed();
  }

  private TextWatcher inputWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      phone = etPhone.getText().toString().trim();
      code = etCode.getText().toString().trim();
      // Confirm is enabled only when both trimmed values are non-empty.
      if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)) {
        tvConfirm.setEnabled(false);
      } else {
        tvConfirm.setEnabled(true);
      }
    }
  };

  /**
   * 获取验证码的结果
   * 短信验证码获取成功后开始倒计时
   */

  @Override
  public void getCodeSuccess(int type) {
    // Type 0 starts a 60000 ms countdown that ticks every 1000 ms. tvGetCode shows whole seconds
    // left, so 59999 ms displays 59. codeSending stays set until onFinish.
    if (type == 0){
      new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
          // The timer can outlive the view binding, so each callback returns early once tvGetCode
          // has been cleared.
          if (tvGetCode == null) return;
          tvGetCode.setText(String.valueOf(millisUntilFinished / 1000));
        }

        public void onFinish() {
          if (tvGetCode == null) return;
          tvGetCode.setText(R.string.send_code);
          codeSending = false;
        }
      }.start();
    }else {
      // Other types show a toast and release codeSending at once, with no countdown.
      showToast("获取语音验证码成功~");
      codeSending = false;
    }

  }

  @Override
  public void getCodeFail(int code, String msg) {
    // A failure allows new code requests at once and shows the server message.
    codeSending = false;
    showToast(msg);
  }

  /**
   * 绑定手机号的结果
   */

  @Override
  public void bindPhoneSuccess() {
    showToast("手机号绑定成功");
    // Navigation to the main screen waits until the user-info refresh calls back; the lambda
    // returns Unit to satisfy the Kotlin function type.
    UserInfoHolder.INSTANCE.refreshUserInfo(() -> {
      LoginNavigator.goMainActivity(BindPhoneActivity.this);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void bindPhoneFail(int code, String msg) {
    showToast(msg);
  }

  @Override
  protected void onDestroy() {
    // Detaches the hand-attached presenter before the base class tears down.
    bindPresenter.dettach();
    super.onDestroy();
  }

  @Override
  public void handleEventOnMainThread(EventMessage eventMessage) {

  }

  /**
   * Starts this screen from static code. It takes its context from ActivityUtils.b(), falls back
   * to the application context when that is null, and sets the outside-launch flag.
   */
  public static void intentAndGoMainActivityAfterSuccess() {
    Context context = ActivityUtils.b();
    if (context == null) {
      context = App.Companion.getInstance().getApplicationContext();
    }
    Intent intent = new Intent(context, BindPhoneActivity.class);
    intent.putExtra("com.melrotor.renlebex.bundle_BOOLEAN", true);
    // NEW_TASK is needed when the context is not an activity, and with CLEAR_TASK the existing
    // task is cleared, so this screen becomes the task's only activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
