/*
 * Runs the screen where a user writes a new help request, or edits an existing one, in a text box
 * that also takes emoticons. The static launchers put the starting text, an edit flag and an id
 * into one Bundle. initView creates the AppealPresenter first, then initEditLayout reads that
 * Bundle, and initTypeList wires a fixed type list that writes the chosen code back into the same
 * Bundle. Each text change is trimmed, mirrored into a preview and length-checked to enable or
 * disable the next/save button. Submitting passes a login gate to the presenter, which answers
 * through the AppealView callbacks that store results, navigate or finish.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.ktx.ViewClickKTXKt;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.AppealView;
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog2;
import com.melrotor.renlebex.app.module.presenter.AppealPresenter;
import com.melrotor.renlebex.app.network.result.ParticipleResult;
import com.melrotor.renlebex.app.network.result.RandomRequestBean;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.views.EmotionKeyBoard;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.keyboard.adpater.PageSetAdapter;
import com.lordera.keyboard.data.EmoticonEntity;
import com.lordera.keyboard.interfaces.EmoticonClickListener;
import com.lordera.keyboard.utils.KeyboardUtil;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.FuncLayout;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.utils.EmoticonUtils;

public class AppealEditInfoActivity extends BaseActivity implements View.OnClickListener, AppealView {
    /**
     * maxCount and minCount bound the value ceil(countChars / 2). Both limits are in those halved
     * units, and maxCount is also shown as the counter's denominator.
     */
    private int maxCount = 500;
    private int minCount = 5;
    /**
     * Starts true and is set true again after the slide-out animation, so a tvEdit tap replays
     * doBackAnimation only while this is false.
     */
    private boolean typeLayoutShown = true;
    /**
     * Read from the launch Bundle and true only when the screen was opened through intentEdit. It
     * switches the button label to save and sends commits to editAppeal.
     */
    private boolean isEditMode = false;
    /**
     * Starting text taken from the launch Bundle. It stays null when the screen was opened without
     * one.
     */
    String content;
    private AppealPresenter presenter;
    @BindView(R.id.et_content)
    EmoticonsEditText etContent;

    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.appealEditLayout)
    EmotionKeyBoard appealEditLayout;
    @BindView(R.id.tvGetOther)
    TextView tvGetOther;
    @BindView(R.id.ivTypeHeader)
    FastImageView ivTypeHeader;
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    @BindView(R.id.lvAppealType)
    ListView lvAppealType;
    @BindView(R.id.rlEditResult)
    View rlEditResult;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.appealTypeDivider)
    View appealTypeDivider;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.appealTypeLayout)
    LinearLayout appealTypeLayout;
    @BindView(R.id.tvRecommendAppeal)
    TextView tvRecommendAppeal;
    @BindView(R.id.rlOtherAppeal)
    RelativeLayout rlOtherAppeal;
    @BindView(R.id.tvOtherQuestion)
    TextView tvOtherQuestion;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    ConfirmDialog2 confirmDialog;
    @BindView(R.id.tvAppealHint1)
    View tvAppealHint1;
    @BindView(R.id.tvAppealHint2)
    View tvAppealHint2;
    /**
     * Launch Bundle, or an empty one created in initEditLayout. Later code puts the type code and
     * the submit result into it, so it must be non-null before any list click or presenter
     * callback.
     */
    Bundle bundle;
    @BindView(R.id.tvOtherName)
    TextView tvUserName;
    @BindView(R.id.ivOtherUserHeader)
    FastImageView ivOtherUserHeader;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMore)
    TextView tvSave;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvAppealContent)
    TextView tvAppealContent;
    @BindView(R.id.ivHeader)
    FastImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.title_divider)
    View titleDivider;
    /**
     * 选中的职业方向代码
     */
    private int selectedTypeCode;
    /**
     * 职业方向适配器
     */
    AppealTypeAdapter typeAdapter;
    /**
     * Fires on every edit, including the setText in initEditLayout, because the listener is added
     * before that call. So the preview, counter and button state are correct right from opening.
     */
    private TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            // Whitespace at either end is trimmed before mirroring and counting, so padding alone
            // cannot make the text long enough.
            String text = s.toString().trim();
            tvAppealContent.setText(text);
            if (!isContentValid(text)) {
                // Text out of range disables the button and turns it and the counter red. Valid
                // text re-enables the button in green.
                tvSave.setEnabled(false);
                tvSave.setTextColor(Color.parseColor("#f6524b"));
                updateInputCount(text, true);
            } else {
                tvSave.setEnabled(true);
                tvSave.setTextColor(Color.parseColor("#3fc883"));
                updateInputCount(text, false);
            }
        }
    };

    /**
     * Fills the two header rows with the current user's avatar and name and builds the four fixed
     * request types with their server codes. A tap on a type stores its code and re-requests with
     * the current text.
     */
    private void initTypeList() {
        ivHeader.setUrl(UserInfoHolder.INSTANCE.getUserAvatar());
        tvName.setText(UserInfoHolder.INSTANCE.getUserName());

        ivTypeHeader.setUrl(UserInfoHolder.INSTANCE.getUserAvatar());
        tvTypeName.setText(UserInfoHolder.INSTANCE.getUserName());
        List<AppealType> types = new ArrayList<>();
        types.add(new AppealType(81, "职业方向选择"));
        types.add(new AppealType(138, "求职能力提升"));
        types.add(new AppealType(139, "专业技能点拨"));
        types.add(new AppealType(84, "职业生存法则"));
        typeAdapter = new AppealTypeAdapter(types);
        lvAppealType.setAdapter(typeAdapter);
        lvAppealType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is reported 1-based, so the first type is sent as 1.
                ActionTracker.track(114, null, position + 1, null);
                // The code is read straight from the local list by position because the adapter's
                // getItem returns null.
                selectedTypeCode = types.get(position).code;
                // Stored as a string under the type key. This relies on initEditLayout having
                // already replaced a null launch Bundle.
                bundle.putString("com.melrotor.renlebex.bundle_APPEAL_TYPE", String.valueOf(selectedTypeCode));
                presenter.requestAppealByContent(etContent.getText().toString().trim());
            }
        });
        // Shows the launch text in the preview, or nothing when none was passed, since
        // setText(null) displays empty.
        if (null != bundle) {
            tvAppealContent.setText(bundle.getString("com.melrotor.renlebex.bundle_STRING"));
        }
    }

    /**
     * Shows each type's name in a row. getItem and getItemId return placeholders, so callers must
     * index the list themselves. getCount treats a null list as empty.
     */
    private static class AppealTypeAdapter extends BaseAdapter {

        List<AppealType> items;

        public AppealTypeAdapter(List<AppealType> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return null == items ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Only inflates when no recycled row is given. The cast below needs the root of
            // appeal_type_item to be a TextView.
            if (null == convertView) {
                convertView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.appeal_type_item, viewGroup, false);
            }
            ((TextView) convertView).setText(items.get(i).name);
            return convertView;
        }
    }

    /**
     * Pairs the numeric code sent to the server with the label shown in the list.
     */
    private static class AppealType {
        public AppealType(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int code;
        public String name;

        @Override
        public String toString() {
            return "AppealType{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appeal_edit_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The presenter must exist before initEditLayout, which calls presenter.refreshAppeal.
     * initEditLayout must also run before initTypeList so that bundle is set when the type list
     * reads and writes it.
     */
    @Override
    public void initView() {
        initKeyBoard();
        presenter = new AppealPresenter();
        presenter.attach(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText("求助");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("下一步");
        tvSave.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        initEditLayout();
        initTypeList();
        // Asks the system to show the soft keyboard when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void initEditLayout() {
        initKeyBoard();
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME done action collapses every keyboard panel and is consumed. Any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    appealEditLayout.hideAll();
                    return true;
                }
                return false;
            }
        });
        etContent.setOnClickListener(this);
        etContent.addTextChangedListener(contentWatcher);
        ivHeader.setUrl(UserInfoHolder.INSTANCE.getUserAvatar());
        tvName.setText(UserInfoHolder.INSTANCE.getUserName());
        bundle = getIntent().getBundleExtra("com.melrotor.renlebex.bundle_BUNDLE");
        if (null != bundle) {
            content = bundle.getString("com.melrotor.renlebex.bundle_STRING");
        } else {
            bundle = new Bundle();
        }
        // Defaults to false, so launches through intent() or intent(String) are always new
        // requests.
        isEditMode = bundle.getBoolean("com.melrotor.renlebex.bundle_BOOLEAN", false);
        if (isEditMode) {
            tvSave.setText(R.string.save);
        }
        // Fetches a recommended request from another user; it comes back in getRandomSuccess.
        presenter.refreshAppeal();
        tvGetOther.setOnClickListener(this);
        etContent.setText(content);
        if (!TextUtils.isEmpty(content)) {
            // Puts the cursor after the prefilled text so typing continues at the end.
            etContent.setSelection(content.length());
        }
        tvOtherQuestion.setOnClickListener(this);
        KeyboardUtil.hideKeyboard(etContent);
    }

    /**
     * Plays the hide animations on the hint, divider, list, result card and type layout together.
     * When the result card's scale-out ends, the type layout is removed and the next/save button
     * is shown again.
     */
    public void doBackAnimation() {
        appealEditLayout.setVisibility(View.VISIBLE);
        Animation hidden0Appeal = AnimationUtils.loadAnimation(this, R.anim.appeal_type_view_translation_out);
        Animation hidden1Appeal = AnimationUtils.loadAnimation(this, R.anim.appeal_type_view_translation_out);
        Animation hiddenAppealDivider = AnimationUtils.loadAnimation(this, R.anim.appeal_type_view_translation_out);
        Animation hiddenAppealList = AnimationUtils.loadAnimation(this, R.anim.appeal_type_view_translation_out);
        Animation hiddenAppealEdit = AnimationUtils.loadAnimation(this, R.anim.appeal_type_view_scale_out);
        Animation hiddenAppealLayout = AnimationUtils.loadAnimation(this, R.anim.appeal_type_alpha_out);
        hiddenAppealEdit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener can fire after the activity starts tearing down, so the bound view
                // is checked for null before the views are changed.
                if (null != appealEditLayout) {
                    appealTypeLayout.setVisibility(View.GONE);
                    tvSave.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tvAppealHint1.startAnimation(hidden0Appeal);
        tvAppealHint2.startAnimation(hidden1Appeal);
        appealTypeDivider.startAnimation(hiddenAppealDivider);
        lvAppealType.startAnimation(hiddenAppealList);
        rlEditResult.startAnimation(hiddenAppealEdit);
        appealTypeLayout.startAnimation(hiddenAppealLayout);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.attach in initView so no callbacks reach the view after
        // destruction.
        presenter.dettach();
    }

    /**
     * Binds the emoticon keyboard to etContent and gives it the emoticon pages. Every keyboard
     * open or close, from either listener, hides the other-question panel rlOtherAppeal.
     */
    private void initKeyBoard() {
        appealEditLayout.setEditText(etContent);
        EmoticonUtils.initEmoticonsEditText(appealEditLayout.getEtChat());
        PageSetAdapter adapter = EmoticonUtils.getAdapter(emoticonClickListener);
        appealEditLayout.setAdapter(adapter);
        appealEditLayout.setOnInputMethodChangeListener(new EmotionKeyBoard.OnInputMethodListener() {

            @Override
            public void onInputMethodOpen() {
                rlOtherAppeal.setVisibility(View.GONE);
            }

            @Override
            public void close() {
                rlOtherAppeal.setVisibility(View.GONE);
                // On close the keyboard layout is also reset, on top of hiding the panel.
                appealEditLayout.onKeyBoardReset();
            }
        });

        appealEditLayout.addKeyBoardStatusListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void onKeyboardPop(int keyboardHeight) {
                rlOtherAppeal.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardClose() {
                rlOtherAppeal.setVisibility(View.GONE);
            }
        });
        appealEditLayout.setKeyBoardFuncClick(new EmotionKeyBoard.FuncClickListener() {
            @Override
            public void onAlbumClick() {

            }

            @Override
            public void onCameraClick() {

            }

            @Override
            public void onVoiceClick() {
            }

            @Override
            public void onExtraFirstClick() {

            }

            @Override
            public void onExtraSecondClick() {

            }
        });
    }

    /**
     * The confirm dialog is built on first use and reused after that. Positive finishes the
     * activity; negative just dismisses.
     */
    @Override
    public void onBackPressed() {
        if (null == confirmDialog) {
            confirmDialog = ConfirmDialog2.create(this);
            confirmDialog.setTitleText("内容尚未保存，是否放弃？");
            confirmDialog.setContentText("你和老鸟仅一步之遥");
            confirmDialog.setPositiveText("去意已决");
            confirmDialog.setNegativeText("继续编辑");
            confirmDialog.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    AppealEditInfoActivity.this.finish();
                }
            });
        }
        // Asks for confirmation only when there is non-blank text and the dialog is not already
        // up. Otherwise the default back handling runs, which also applies while the dialog is
        // showing.
        if (!confirmDialog.isShowing() && !TextUtils.isEmpty(etContent.getText().toString().trim())) {
            confirmDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetOther:
                EventTracker.track("bird_help_change", null);
                presenter.refreshAppeal();
                break;
            case R.id.tvOtherQuestion:
                // The keyboard listeners set this panel to GONE on every open or close. So when it
                // is hidden, the keyboards are collapsed now and the panel is revealed 250 ms
                // later on the main handler.
                if (rlOtherAppeal.getVisibility() == View.GONE) {
                    App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlOtherAppeal.setVisibility(View.VISIBLE);
                        }
                    }, 250);
                    appealEditLayout.hideAll();
                } else {
                    appealEditLayout.hideAll();
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvEdit:
                ActionTracker.track(204, null, null, null);
                if (!typeLayoutShown) {
                    doBackAnimation();
                    typeLayoutShown = true;
                }
                break;
            // tvSave is bound to R.id.tvMore, so this case is the next/save button. commitAppeal
            // runs only once the user is logged in.
            case R.id.tvMore:
                ViewClickKTXKt.runAfterLogin(v, "登录后发布", false, () -> commitAppeal());
                break;
        }
    }

    /**
     * Returns Unit (as null) so it can serve as the Kotlin lambda passed to runAfterLogin. It
     * validates the trimmed text again before sending, because the button state alone is not
     * trusted here.
     */
    private Unit commitAppeal() {

        if (!isEditMode) {
            // The tracking event is sent only for new requests, not edits.
            ActionTracker.track(115, null, null, null);
        }
        KeyboardUtils.hideSoftInput(this, etContent);
        String content = etContent.getText().toString().trim();
        if (isContentValid(content)) {
            if (isEditMode) {
                // Edits send the id given to intentEdit. If the key is missing, Bundle.getLong
                // yields 0.
                presenter.editAppeal(content, bundle.getLong("com.melrotor.renlebex.bundle_LONG"));
            } else {
                presenter.submitAppeal(etContent.getText().toString().trim());
            }
        } else {
            ConfirmDialog.Companion.builder().setTitle("提示").setContent("请输入5到140个字的问题描述").show(getSupportFragmentManager());
        }
        return null;
    }

    /**
     * Valid when ceil(countChars / 2) lies in [minCount, maxCount], both ends inclusive. For
     * example, a count of 9 gives ceil(4.5) = 5, which is valid, while 1001 gives 501, which is
     * over 500.
     */
    private boolean isContentValid(String content) {
        return !(Math.ceil(NumberFormatter.countChars(content) / 2.0) > maxCount) && !(Math.ceil(NumberFormatter.countChars(content) / 2.0) < minCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
    }

    /**
     * Clears the progress dialog and shows the server's message as a toast.
     */
    @Override
    public void commitAppealFail(int code, String message) {
        dismissProgressDialog();
        showToast(message);
    }

    /**
     * A result is only stored here: the untrimmed text and the result object go into the shared
     * Bundle. A null result leaves the Bundle unchanged.
     */
    @Override
    public void commitAppealSuccess(ParticipleResult result) {
        dismissProgressDialog();
        if (null != result) {
            bundle.putString("com.melrotor.renlebex.bundle_STRING", etContent.getText().toString());
            bundle.putSerializable("com.melrotor.renlebex.bundle_OBJECT", result);
        }
    }

    @Override
    public void updateSuccsss() {
        finish();
    }

    @Override
    public void updateFail(int code, String message) {
    }

    /**
     * Uses the same halved count as isContentValid. For example, a count of 7 gives ceil(3.5) = 4,
     * shown as 4/500, in red when out of range and in green otherwise.
     */
    private void updateInputCount(String content, boolean isOverLimit) {
        int length = (int) Math.ceil(NumberFormatter.countChars(content) / 2.0);
        if (isOverLimit) {
            tvInputCount.setText(Html.fromHtml("<font color=#f6524b>" + length + "</font><font color=#999999>/" + maxCount + "</font>"));
        } else {
            tvInputCount.setText(Html.fromHtml("<font color=#3fc883>" + length + "</font><font color=#999999>/" + maxCount + "</font>"));
        }
    }

    @Override
    public void getRandomSuccess(RandomRequestBean requestBean) {
        if (null != requestBean) {
            tvUserName.setText(requestBean.getUsername());
            ivOtherUserHeader.setUrl(requestBean.getAvatar());
            tvRecommendAppeal.setText(requestBean.getContent());
        }
    }

    @Override
    public void checkFail() {

    }

    @Override
    public void checkSuccess() {
        // On a passed check, opens the next screen with the trimmed text.
        CommentNavigator.navigateTo(etContent.getText().toString().trim());
    }

    /**
     * This uses the context from ActivityUtils.getTopActivity() and falls back to the application
     * context when it is null.
     */
    public static void intent() {
        Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (null == context) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, AppealEditInfoActivity.class);
        // Starting an activity from a non-Activity context, such as the application fallback,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a new request prefilled with content. The text goes inside a nested Bundle under the
     * bundle key, which is where initEditLayout looks for it.
     */
    public static void intent(String content) {
        Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (null == context) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, AppealEditInfoActivity.class);
        bundle.putString("com.melrotor.renlebex.bundle_STRING", content);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("com.melrotor.renlebex.bundle_BUNDLE", bundle);
        context.startActivity(intent);
    }

    /**
     * Opens in edit mode: the Bundle holds the text, a true edit flag and detailId. commitAppeal
     * passes detailId on to editAppeal.
     */
    public static void intentEdit(String content, long detailId) {
        Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (null == context) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, AppealEditInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.melrotor.renlebex.bundle_STRING", content);
        bundle.putBoolean("com.melrotor.renlebex.bundle_BOOLEAN", true);
        bundle.putLong("com.melrotor.renlebex.bundle_LONG", detailId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("com.melrotor.renlebex.bundle_BUNDLE", bundle);
        context.startActivity(intent);
    }

    /**
     * The delete key is handed to EmoticonUtils. Other clicks insert the emoticon's text at the
     * cursor, and only non-empty EmoticonEntity content is inserted.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                EmoticonUtils.dealDeleteClick(appealEditLayout.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                String content = null;
                if (o instanceof EmoticonEntity) {
                    content = ((EmoticonEntity) o).getContent();
                }
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                int index = appealEditLayout.getEtChat().getSelectionStart();
                Editable editable = appealEditLayout.getEtChat().getText();
                // Inserts at the selection start of the keyboard's edit text, which initKeyBoard
                // bound to etContent. The insert also triggers contentWatcher.
                editable.insert(index, content);
            }
        }
    };

}
