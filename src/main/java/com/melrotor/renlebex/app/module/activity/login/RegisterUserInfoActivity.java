/*
 * Collects a nickname, an identity choice and interests on a registration screen, and submits them
 * through a ConfirmPositionAuthPresenter. The name watcher, the identity buttons in onClick and
 * the interest event in handleEventOnMainThread each update userName, identity or the interest
 * text. Each of them then calls updateSubmitState, which enables the confirm button only when all
 * three are filled. Confirming builds a Params map from these values, plus any industry and
 * position codes held by SessionManager, and hands it to the presenter. The presenter is attached
 * in initView and detached in onDestroy. The ActivityView callback openWriteUserInfo carries the
 * identity and name on to WriteUserInfoActivity.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.manager.SessionManager;
import com.melrotor.renlebex.app.module.activity.InterestIndustryOrProfessionActivity;
import com.melrotor.renlebex.app.module.activity.register.WriteUserInfoActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.presenter.ConfirmPositionAuthPresenter;
import com.melrotor.renlebex.app.module.view.ActivityView;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.log.EventLogger;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.views.DeleteEditText;
import com.lordera.analysissdk.tracker.aspect.AnalyticsTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class RegisterUserInfoActivity extends BaseActivity implements View.OnClickListener, ActivityView {
    /**
     * Prepared once by the static initializer and used by onClick to build each click's join
     * point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.IvIdentityIcon)
    TextView IvIdentityIcon;
    @BindView(R.id.IvNameIcon)
    ImageView IvNameIcon;
    @BindView(R.id.RlSelectIdentity)
    RelativeLayout RlSelectIdentity;
    @BindView(R.id.RlUserName)
    RelativeLayout RlUserName;
    /**
     * Created and attached in initView and detached in onDestroy, so it is null before initView
     * runs.
     */
    ConfirmPositionAuthPresenter presenter;
    @BindView(com.huawei.android.hms.base.R.id.divider)
    View divider;
    @BindView(R.id.etName)
    DeleteEditText etName;
    @BindView(R.id.rlInterest)
    RelativeLayout rlInterest;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvInterest)
    TextView tvInterest;
    @BindView(R.id.tvNameLimit)
    TextView tvNameLimit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUndergraduate)
    TextView tvUndergraduate;
    @BindView(R.id.tvWorker)
    TextView tvWorker;
    /**
     * Stays 0 until the user picks an identity. onClick sets it to 2 for tvUndergraduate and 1 for
     * tvWorker, and only 1 or 2 can be submitted.
     */
    private int identity;
    /**
     * The trimmed text of etName, refreshed by nameWatcher after every edit.
     */
    private String userName;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterUserInfoActivity.java", RegisterUserInfoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrotor.renlebex.app.module.activity.login.RegisterUserInfoActivity", "android.view.View", "", "", "void"), 181);
    }

    @Override
    public void handleEventOnMainThread(BaseEvent baseEvent) {
        // Code 44 is applied only when SessionManager holds non-empty interest text. That text is
        // copied into tvInterest and the submit state is checked again.
        if (baseEvent.code == 44 && !TextUtils.isEmpty(SessionManager.getInstance().getInterestText())) {
            this.tvInterest.setText(SessionManager.getInstance().getInterestText());
            updateSubmitState();
        }
    }

    @Override
    public void initView() {
        // The presenter is attached before the listeners are set, so tvConfirm's submit call
        // always finds it.
        this.presenter = new ConfirmPositionAuthPresenter();
        this.presenter.attach(this);
        this.etName.addTextChangedListener(this.nameWatcher);
        this.tvWorker.setOnClickListener(this);
        this.tvUndergraduate.setOnClickListener(this);
        this.tvConfirm.setOnClickListener(this);
        this.rlInterest.setOnClickListener(this);
        this.etName.setDeleteImgResource(R.mipmap.delete_white);
        EventTracker.getInstance().event("login_identity_pv").build().send();
        UserSession.needCompleteInfo = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in initView and runs after super.onDestroy().
        this.presenter.dettach();
    }

    @Override
    public void initData() {
        EventLogger.log("login_complete_begin", null, null);
    }

    private void updateSubmitState() {
        // The button is enabled only when the name is non-empty according to
        // NumberFormatter.isEmpty, identity is positive and tvInterest holds non-blank text. For
        // example, name Ann, identity 1 and interest text " " give a trimmed length of 0, so the
        // button stays disabled.
        if (NumberFormatter.isEmpty(this.userName) || this.identity <= 0 || this.tvInterest.getText().toString().trim().length() <= 0) {
            this.tvConfirm.setEnabled(false);
        } else {
            this.tvConfirm.setEnabled(true);
        }
    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // tvNameLimit's visibility depends only on whether the edited text is empty.
            if (s.length() != 0) {
                RegisterUserInfoActivity.this.tvNameLimit.setVisibility(8);
            } else {
                RegisterUserInfoActivity.this.tvNameLimit.setVisibility(0);
            }
            // The names are swapped: selEndIndex holds the selection start and selStartIndex holds
            // the selection end. With no selection, both equal the cursor position.
            int selEndIndex = RegisterUserInfoActivity.this.etName.getSelectionStart();
            int selStartIndex = RegisterUserInfoActivity.this.etName.getSelectionEnd();
            // When the weighted count of the trimmed text goes over 12, the one character just
            // before the cursor is removed. For example, typing a 13th single-weight character
            // with the cursor at 13 deletes the range 12 to 13, leaving 12. Deleting from s calls
            // this watcher again, which repeats the check on the shorter text.
            if (RegisterUserInfoActivity.this.countChars(RegisterUserInfoActivity.this.etName.getText().toString().trim()) > 12) {
                s.delete(selEndIndex - 1, selStartIndex);
                RegisterUserInfoActivity.this.showToast("您已超出字数限制，最多12个字符或6个汉字");
            }
            // userName is read after any deletion, so it reflects the trimmed and possibly
            // shortened text.
            RegisterUserInfoActivity.this.userName = RegisterUserInfoActivity.this.etName.getText().toString().trim();
            RegisterUserInfoActivity.this.updateSubmitState();
        }
    };

    /**
     * Adds a weight for each char: 2 when its one-character string matches the regex tested in the
     * loop, otherwise 1. nameWatcher compares the total against its limit of 12.
     */
    private int countChars(String str) {
        int count = 0;
        int i = 0;
        while (i < str.length()) {
            if (Character.toString(str.charAt(i)).matches("")) {
                count += 2;
            } else {
                count++;
            }
            i++;
        }
        return count;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // Both drawables are loaded and given bounds before the switch, because
                // setCompoundDrawables only draws drawables that already have bounds set.
                Drawable unSelectedDrawable = getResources().getDrawable(R.mipmap.agreement_selected);
                unSelectedDrawable.setBounds(0, 0, unSelectedDrawable.getMinimumWidth(), unSelectedDrawable.getMinimumHeight());
                Drawable selectedDrawable = getResources().getDrawable(R.mipmap.selected);
                selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                switch (view.getId()) {
                    case R.id.rlInterest:
                        EventTracker.getInstance().event("login_identity_select").build().send();
                        // tvInterest is not changed here. It is updated only when
                        // handleEventOnMainThread receives code 44.
                        InterestIndustryOrProfessionActivity.start(this, false, false, null);
                        break;
                    case R.id.tvConfirm:
                        // Only identity 1 or 2 is submitted; any other value shows a toast asking
                        // the user to pick an identity. The tracked parameter maps identity 2 to 0
                        // and identity 1 to 1.
                        if (this.identity == 1 || this.identity == 2) {
                            EventTracker.getInstance().event("login_identity_begin").param(Integer.valueOf(this.identity == 2 ? 0 : 1)).build().send();
                            Params<String, Object> params = new Params<>();
                            params.put("nickName", this.userName);
                            params.put("identity", Integer.valueOf(this.identity));
                            // Industry and position codes are added only when SessionManager holds
                            // non-empty values, so the map may carry just nickName and identity.
                            String industryCodes = SessionManager.getInstance().getIndustryCodes();
                            if (!TextUtils.isEmpty(industryCodes)) {
                                params.put("industryCodes", industryCodes);
                            }
                            String positionCodes = SessionManager.getInstance().getPositionCodes();
                            if (!TextUtils.isEmpty(positionCodes)) {
                                params.put("positionCodes", positionCodes);
                            }
                            this.presenter.submit(params);
                        } else {
                            showToast("请选择您的用户身份");
                        }
                        break;
                    case R.id.tvUndergraduate:
                        // Choosing one identity gives its button selectedDrawable and the accent
                        // colour, and resets the other button, so only the latest choice looks
                        // selected.
                        this.identity = 2;
                        this.tvUndergraduate.setCompoundDrawables(selectedDrawable, null, null, null);
                        this.tvWorker.setCompoundDrawables(unSelectedDrawable, null, null, null);
                        this.tvWorker.setTextColor(getResources().getColor(R.color.color_8FFF));
                        this.tvUndergraduate.setTextColor(getResources().getColor(R.color.color_30B640));
                        EventTracker.getInstance().event("login_identity_iden").param(Integer.valueOf(0)).build().send();
                        updateSubmitState();
                        break;
                    case R.id.tvWorker:
                        this.identity = 1;
                        this.tvWorker.setCompoundDrawables(selectedDrawable, null, null, null);
                        this.tvUndergraduate.setCompoundDrawables(unSelectedDrawable, null, null, null);
                        this.tvUndergraduate.setTextColor(getResources().getColor(R.color.color_8FFF));
                        this.tvWorker.setTextColor(getResources().getColor(R.color.color_30B640));
                        updateSubmitState();
                        EventTracker.getInstance().event("login_identity_iden").param(Integer.valueOf(1)).build().send();
                        break;
                }
            } finally {
                // Runs on every path, so each click's join point reaches AnalyticsTracker even if
                // a branch throws.
                AnalyticsTracker.getInstance().finish(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere on the screen first asks to hide the keyboard and then dispatches
        // normally. This includes touches on etName itself.
        toggleKeyboard(false);
        return super.dispatchTouchEvent(ev);
    }

    protected void toggleKeyboard(boolean enable) {
        // toggleKeyboard(true) shows the keyboard for etName, and false hides it using etName's
        // window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (enable) {
            inputMethodManager.showSoftInput(this.etName, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(this.etName.getWindowToken(), 2);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register_user_info;
    }

    @Override
    public void openWriteUserInfo() {
        // Passes identity and userName under these keys, and saves the identity to UserSession
        // before starting the next screen.
        Intent intent = new Intent(this, WriteUserInfoActivity.class);
        intent.putExtra("com_techowlf_renlebex_identity_key", this.identity);
        intent.putExtra("com_techowlf_renlebex_user_name", this.userName);
        UserSession.saveIdentity(this.identity);
        startActivity(intent);
    }

    @Override
    public void onStepResult(int step, String message) {
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
