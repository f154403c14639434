/*
 * Screen for writing an answer to a question. It is started for a result with the question text,
 * its id and an answer type, shows the question, and updates a coloured counter as the user types.
 * Publishing posts questionId, the anonymity flag and the trimmed content to
 * "publishQuestionReply" for ANSWER_TYPE_COMMON, or to "publishPkReply" for any other type. After
 * the success dialog is dismissed the screen returns RESULT_OK and closes. Pressing back opens a
 * ConfirmDialog2: its negative button closes the screen and its positive button only dismisses the
 * dialog.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog2;
import com.melrotor.renlebex.app.module.dialog.SuccessDialog;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class EditReplyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tvCharLimit)
    TextView tvCharLimit;
    @BindView(R.id.cbHideName)
    CheckBox cbHideName;
    /**
     * Upper bound of the displayed count, measured in the halved units used by updateCharCount and
     * isLengthValid, not in raw characters.
     */
    int charLimit = 3000;
    @BindView(R.id.activity_edit_reply)
    LinearLayout activityEditReply;

    /**
     * Kept so onBackPressed can tell that a dialog is already showing and avoid opening a second
     * one.
     */
    ConfirmDialog2 exitDialog;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ( s == null ) {
                return ;
            }
            String content = s.toString().trim();

            // The counter turns red whenever the text is outside 10 to charLimit, so text that is
            // too short is also shown red, not only text that is too long.
            if ( !isLengthValid(content)) {
                updateCharCount(content, true);
            }
            else {
                updateCharCount(content, false);
            }
        }
    };


    private void updateCharCount(String content, boolean overLimit) {

        // The count is half of NumberFormatter.countChars rounded up; for example, a count of 21
        // gives ceil(10.5) = 11, shown as 11/3000.
        int length = (int) Math.ceil(
                NumberFormatter.countChars(content) / 2.0);

        if ( overLimit ) {
            tvCharLimit.setText(Html.fromHtml("<font color=#f6524b>" + length + "</font><font color=#999999>/" + charLimit + "</font>"));
        }
        else {
            tvCharLimit.setText(Html.fromHtml("<font color=#3fc883>" + length + "</font><font color=#999999>/" + charLimit + "</font>"));
        }
    }

    /**
     * True when the halved, rounded-up count lies in 10 to charLimit inclusive; a raw count of 19
     * gives 10 and passes, while 18 gives 9 and fails.
     */
    private boolean isLengthValid(String content) {
        return Math.ceil(NumberFormatter.countChars(content) / 2.0) <= charLimit
                && Math.ceil(NumberFormatter.countChars(content) / 2.0) >= 10;
    }

    /**
     * The three extra keys must match the ones read in initData. Request code 0 is the code under
     * which the caller receives this screen's RESULT_OK.
     */
    public static void intent(Activity activity, String question, long questionId, int answerType) {
        Intent intent = new Intent(activity, EditReplyActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", question);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", questionId);
        intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", answerType);
        activity.startActivityForResult(intent, 0);
    }

    String question;
    long questionId;
    private int answerType;

    @Override
    public void initView() {
        tvTitle.setText(R.string.comtribute_answer);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(this);

        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
        tvSave.setText("发布");

        etInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void initData() {
        question = getIntent().getStringExtra("com.melrotor.renlebex.bundle_STRING");
        questionId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        // Missing extras fall back to 0 for the id and to ANSWER_TYPE_COMMON for the type.
        answerType = getIntent().getIntExtra("com.melrotor.renlebex.bundle_INTEGER", ANSWER_TYPE_COMMON);
        tvQuestion.setText("Q:" + question);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            onBackPressed();
        } else if (id == R.id.tvSave) {
            String content = etInput.getText().toString().trim();
            int length = (int) Math.ceil(
                    NumberFormatter.countChars(content) / 2.0);
            // Only the lower bound of 10 is checked before publishing; the charLimit bound affects
            // only the counter colour.
            if (TextUtils.isEmpty(content) || length < 10) {
                showToast("答案字数不能少于10");
                return;
            }
            Params<String, Object> params = new Params<>();
            params.put("questionId", questionId);
            // The server expects 1 for an anonymous post and 0 otherwise, taken from the checkbox
            // at the moment of publishing.
            params.put("anonymityFlag", cbHideName.isChecked() ? 1 : 0);   // 1是匿名发布
            params.put("content", content);
            // Any answerType other than ANSWER_TYPE_COMMON, including ANSWER_TYPE_PK, selects the
            // PK endpoint.
            HttpClient.getInstance().request(answerType == ANSWER_TYPE_COMMON ? "publishQuestionReply" : "publishPkReply", params, new HttpCallback<ApiResult<Object>>() {
                @Override
                public void onHttpSuccess(ApiResult<Object> result) {
                    SuccessDialog successDialog = SuccessDialog.newInstance(EditReplyActivity.this);
                    successDialog.show();
                    // The result and finish happen only on dismissal, so the screen stays open for
                    // as long as the success dialog is shown.
                    successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            EditReplyActivity.this.setResult(Activity.RESULT_OK);
                            EditReplyActivity.this.finish();
                        }
                    });
                }

                @Override
                public void onHttpFail(int errorCode, String message) {
                    // On failure the server message is shown and the typed text stays in place for
                    // another attempt.
                    showToast(message);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Repeated back presses while the dialog is up are ignored; otherwise a fresh
        // ConfirmDialog2 is created on each press.
        if (exitDialog != null && exitDialog.isDialogShowing()) {
            return;
        }
        exitDialog = ConfirmDialog2.create(this);
        exitDialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button is the one that leaves, closing the screen without
                // publishing.
                exitDialog.dismissDialog();
                finish();
            }
        });
        exitDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismissDialog();
            }
        });
        exitDialog.showDialog();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_reply;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    public static final int ANSWER_TYPE_COMMON = 0;
    public static final int ANSWER_TYPE_PK = 1;
}
