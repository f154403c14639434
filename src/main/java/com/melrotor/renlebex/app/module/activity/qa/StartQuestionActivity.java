/*
 * Screen for writing and publishing a user question: a title, an optional body, an anonymity flag,
 * companies under the keys company1 and company2, and one to three topic tags. Topic tags are read
 * from JSON cached in PreferenceStore under the key that fetchAppConfig writes, so no tags appear
 * until that call has stored them. Companies come from the launch intent or back from a company
 * picker, and refreshCompanyLabels mirrors them into two labels. Publishing checks the input,
 * joins the chosen ids into comma-separated strings and sends publishUserQuestion. Back presses
 * ask for confirmation instead of closing.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.dialog.ConfirmDialog2;
import com.melrotor.renlebex.app.module.dialog.TipDialog;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ConfigResult;
import com.melrotor.renlebex.app.network.result.SearchData;
import app.velvovo.TopicTagBean;
import app.prefs.PreferenceStore;
import log.Logger;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartQuestionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tvCharLimit)
    CTextView tvCharLimit;
    @BindView(R.id.cbHideName)
    CheckBox cbHideName;
    @BindView(R.id.llCompanyTag)
    LinearLayout llCompanyTag;
    @BindView(R.id.tcvTopicTag)
    TagCloudView tcvTopicTag;
    @BindView(R.id.activity_start_question)
    LinearLayout activityStartQuestion;
    @BindView(R.id.tvCompnay1)
    CTextView tvCompnay1;
    @BindView(R.id.tvCompnay2)
    CTextView tvCompnay2;
    @BindView(R.id.etQuestion)
    EditText etQuestion;
    @BindView(R.id.tvTabNum)
    BTextView tvTabNum;
    /**
     * Replaced as a whole, never merged, by the launch extra or the picker result; only the keys
     * company1 and company2 are read, by refreshCompanyLabels and by the publish step.
     */
    private HashMap<String, SearchData> selectedCompanies = new HashMap<>();
    /**
     * Parsed from the cached JSON; may be null, which both initTopicTags and the tag click handler
     * check before use.
     */
    List<TopicTagBean> topicTags;
    /**
     * Kept in click order, which becomes the order of categoryIds; the click handler keeps it at
     * three entries or fewer.
     */
    private List<TopicTagBean> selectedTopics = new ArrayList<>();

    private int charLimit = 300;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_start_question;
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    @Override
    public void initView() {
        tvCancel.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.start_question);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(R.string.publish_s);
        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_50d27d));

        //公司
        llCompanyTag.setOnClickListener(this);

        initTopicTags();

        // Touching the body field scrolls the title field back to its start. Returning false lets
        // etInput handle the touch as usual.
        etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etQuestion.scrollTo(0, 0);
                return false;
            }
        });

        // Both extra keys match those written by startWithCompanyAndFlag; when launched through
        // start() neither is present and addRequest stays false.
        Serializable serializable = getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        addRequest = getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false);
        if (serializable != null) {
            selectedCompanies = (HashMap<String, SearchData>) serializable;
            // Runs only when a company map was passed; otherwise the company labels keep their
            // layout state.
            refreshCompanyLabels();
        }


    }

    private void initTopicTags() {
        List<String> data = new ArrayList<>();
        String tagsJson = PreferenceStore.getString("com_melrotor_renlebex_TOPIC_TAGS_KEY", null);
        Type type = new TypeToken<List<TopicTagBean>>() {
        }.getType();
        // The JSON is the list that fetchAppConfig stores from the appConfig response.
        topicTags = (List<TopicTagBean>) ApiClient.BatchRequest.fromJson(tagsJson, type);
        if (topicTags != null && topicTags.size() > 0) {

            for (TopicTagBean bean : topicTags) {
                if (bean != null) {
                    data.add(bean.getName());
                }
            }
        }
        // Tag positions in the cloud follow the order of names added above, and the click handler
        // looks up topicTags by that position.
        tcvTopicTag.setTags(data);
        tcvTopicTag.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, View view) {

                // at most three topic tags may be selected
                if (selectedTopics.size() == 3 && ((CheckBox) view).isChecked()) {
                    ((CheckBox) view).setChecked(false);
                    // The click has already checked the box, so a fourth pick is unchecked again
                    // here. With three selected, a click that unchecks passes this test and
                    // removes the tag below.
                    showToast("最多选择三个话题标签");
                    return;
                }
                // The position guard stops a click from indexing past topicTags.
                if (StartQuestionActivity.this.topicTags != null && position < StartQuestionActivity.this.topicTags.size()) {
                    TopicTagBean bean = StartQuestionActivity.this.topicTags.get(position);
                    // Toggle through List.contains and remove, which compare with
                    // TopicTagBean.equals.
                    if (selectedTopics.contains(bean)) {
                        selectedTopics.remove(bean);
                    } else {
                        selectedTopics.add(bean);
                    }
                    // For example, two selected tags show "(2/3)".
                    tvTabNum.setText("(" + selectedTopics.size() + "/3" + ")");
                    tvTabNum.setTextColor(getResources().getColor(R.color.color_50d27d));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The intent is built with the application context but started from the top activity of
     * ActivityStack.
     */
    public static void start() {
        Intent intent = new Intent(App.get(), StartQuestionActivity.class);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }


    /**
     * Same as startWithCompanyAndFlag with addRequest false.
     */
    public static void startWithCompany(long companyId, String companyName) {
        startWithCompanyAndFlag(companyId, companyName, false);
    }

    private boolean addRequest;

    /**
     * Wraps the single company in a map under company1, the key refreshCompanyLabels and the
     * publish step read, and sends addRequest with it.
     */
    public static void startWithCompanyAndFlag(long companyId, String companyName, boolean addRequest) {
        Intent intent = new Intent(App.get(), StartQuestionActivity.class);
        HashMap<String, SearchData> selectedCompanies = new HashMap<>();
        SearchData data1 = new SearchData();
        data1.setSearchId(companyId);
        data1.setValue(companyName);
        selectedCompanies.put("company1", data1);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", selectedCompanies);
        intent.putExtra("com.melrotor.renlebex.bundle_BOOLEAN", addRequest);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.llCompanyTag:
                SelectCompanyActivity.intent(this, selectedCompanies);
                break;
            case R.id.tvSave: {
                // The title is trimmed before both checks, so "  abc  " counts as three characters
                // and is rejected as shorter than 10.
                String title = etQuestion.getText().toString().trim();

                if (TextUtils.isEmpty(title)) {
                    showToast("请填写问题");
                    return;
                }

                if (title.length() < 10) {
                    showToast("问题字数不能少于10");
                    return;
                }

                // The body has no check and may be sent empty.
                String content = etInput.getText().toString().trim();
                if (selectedTopics.size() <= 0) {
                    showToast("请选择话题标签");
                    return;
                }

                // Disabled until either callback runs, so repeated taps cannot publish twice.
                tvSave.setEnabled(false);
                Params<String, Object> params = new Params<>();
                params.put("title", title);
                params.put("content", content);
                // The checkbox is sent as 1 when ticked and 0 when not.
                params.put("anonymityFlag", cbHideName.isChecked() ? 1 : 0);
                params.put("addRequest", addRequest);
                // Ids are joined as "company1,company2"; for example ids 12 and 34 give "12,34",
                // and only company2 with id 34 gives "34". With no companies the parameter is left
                // out.
                if (selectedCompanies.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    SearchData company1 = selectedCompanies.get("company1");
                    SearchData company2 = selectedCompanies.get("company2");
                    if (company1 != null) {
                        stringBuilder.append(company1.getSearchId());
                    }
                    if (company2 != null) {
                        if (company1 != null) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(company2.getSearchId());
                    }
                    params.put("companyIds", stringBuilder.toString());
                }

                // Always true here because of the check above. Category ids follow selection
                // order: tags with ids 5, 7 and 9 picked in that order give "5,7,9".
                if (selectedTopics.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectedTopics.size(); i++) {
                        stringBuilder.append(selectedTopics.get(i).getCategoryId());
                        if (i != selectedTopics.size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    params.put("categoryIds", stringBuilder.toString());
                }
                showPorgressDailog("", true);
                ApiClient.getInstance().request("publishUserQuestion", params, new ApiCallback<ApiResult<Object>>() {
                    @Override
                    public void onHttpFail(int code, String message) {
                        dismissProgressDialog();
                        // The null check covers a callback that arrives after the bound views have
                        // been cleared.
                        if (StartQuestionActivity.this.tvSave != null) {
                            StartQuestionActivity.this.tvSave.setEnabled(true);
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResult<Object> result) {
                        dismissProgressDialog();
                        if (StartQuestionActivity.this.tvSave != null) {
                            StartQuestionActivity.this.tvSave.setEnabled(true);
                        }
                        // The screen closes only once the success dialog is dismissed.
                        TipDialog tipDialog = TipDialog.create(StartQuestionActivity.this);
                        tipDialog.setTitleText("提问发布成功");
                        tipDialog.setContentText("准准在加班加点审核\n问题审核通过后会有通知哦");
                        tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                        tipDialog.showDialog();
                    }
                });
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks leave the current selection untouched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // Only request code 1 is handled. Its result carries the company map under the
                    // same key as the launch extra and replaces the current selection.
                    selectedCompanies = (HashMap<String, SearchData>) data.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
                    refreshCompanyLabels();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each label is hidden when its key is missing and otherwise shows the company name, so
     * removing company2 in the picker hides the second label.
     */
    private void refreshCompanyLabels() {
        Logger.logWithTag("data", selectedCompanies.toString());
        if (selectedCompanies != null) {
            SearchData company1 = selectedCompanies.get("company1");
            if (company1 == null) {
                tvCompnay1.setVisibility(View.GONE);
            } else {
                tvCompnay1.setVisibility(View.VISIBLE);
                tvCompnay1.setText(company1.getValue());
            }
            SearchData company2 = selectedCompanies.get("company2");
            if (company2 == null) {
                tvCompnay2.setVisibility(View.GONE);
            } else {
                tvCompnay2.setVisibility(View.VISIBLE);
                tvCompnay2.setText(company2.getValue());
            }
        }

    }

    /**
     * Static, so it can run before this screen opens. It caches each configuration list as JSON
     * under its own PreferenceStore key, including the topic tags initTopicTags reads.
     */
    public static void fetchAppConfig() {
        ApiClient.getInstance().request("appConfig", null, new ApiCallback<ApiResult<ConfigResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<ConfigResult> result) {
                PreferenceStore.putString("com_melrotor_renlebex_TOPIC_TAGS_KEY", ApiClient.BatchRequest.toJson(result.resp.getUserQuestionCategoryList()));

                String positionTypes = ApiClient.BatchRequest.toJson(result.resp.getPositionDimensions());
                // Position types are stored only when the JSON is non-empty; the other lists
                // overwrite their keys unconditionally.
                if (!TextUtils.isEmpty(positionTypes)) {
                    PreferenceStore.putString("com_renlebex_POSITION_TYPE_KEY", positionTypes);
                }
                PreferenceStore.putString("com_renlebex_CITY_LIST_TYPE_KEY", ApiClient.BatchRequest.toJson(result.resp.getProvinceWithCitiesList()));
                PreferenceStore.putString("com_renlebex_HOT_CITY_LIST_TYPE_KEY", ApiClient.BatchRequest.toJson(result.resp.getHotCityList()));
                PreferenceStore.putString("com_renlebex_SCALE_LIST_TYPE_KEY", ApiClient.BatchRequest.toJson(result.resp.getScaleList()));
                PreferenceStore.putString("com_renlebex_INDUSTROY_LIST_TYPE_KEY", ApiClient.BatchRequest.toJson(result.resp.getIndustryList()));
                PreferenceStore.putString("com_renlebex_COMMON_SKILL_TAG_LIST", ApiClient.BatchRequest.toJson(result.resp.getWorkEmphasisTag()));
                Logger.log("1技能标签" + ApiClient.BatchRequest.toJson(result.resp.getWorkEmphasisTag()));
            }

            // Failures are ignored, leaving whatever was cached before.
            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }

    /**
     * Held so that a second back press while the dialog is showing does not open another one.
     */
    ConfirmDialog2 confirmDialog;

    @Override
    public void onBackPressed() {
        // A new dialog is built only when none is showing.
        if (confirmDialog == null || !confirmDialog.isDialogShowing()) {
            confirmDialog = ConfirmDialog2.create(this);
            confirmDialog.setTitleText("确定要放弃提问吗？");
            confirmDialog.setContentText("你和答案仅一步之遥");
            confirmDialog.setNegativeText("去意已决");
            confirmDialog.setPositiveText("继续提问");
            confirmDialog.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismissDialog();
                    // super.onBackPressed is never called, so leaving the screen this way needs
                    // the negative button.
                    finish();
                }
            });
            confirmDialog.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismissDialog();
                }
            });
            confirmDialog.showDialog();
        }

    }
}
