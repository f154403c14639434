/*
 * Collects one school or work experience entry during registration, with the screen's labels and
 * rows chosen in initData by the identity extra (2 means school mode, anything else means work
 * mode). Row taps open pickers: a year-range dialog, an education option dialog, or the position
 * category screen for request code 5. Their callbacks store choices in fields, which submitInfo
 * validates before passing a parameter map to the RegisterPresenter. The presenter reports back
 * through onInfoSaved or onRequestError, and onInfoSaved refreshes the cached user info and routes
 * to the next screen. initData must run before any click, because identity decides every branch.
 */
package com.melrotor.renlebex.app.module.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.analytics.EventTracker;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.OptionPickerDialog;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.manager.BackConfirmDialog;
import com.melrotor.renlebex.app.manager.SessionManager;
import com.melrotor.renlebex.app.module.activity.personal.certification.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.module.activity.personal.set_account.OneKeyPerfectInfoActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.ActivityView;
import com.melrotor.renlebex.app.module.dialog.WorkTimePickerDialog;
import com.melrotor.renlebex.app.module.presenter.RegisterPresenter;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.network.result.UserInfoResult;
import com.melrotor.renlebex.app.network.result.WorkExperience;

import java.util.ArrayList;

/**
 * Implements ActivityView so the presenter can report a successful save through onInfoSaved and a
 * failure through onRequestError.
 */
@Deprecated
public class WriteUserInfoActivity extends MvpBaseActivity implements View.OnClickListener, ActivityView {
    @BindView(R.id.RlEditOne)
    RelativeLayout RlEditOne;
    @BindView(R.id.RlEditTwo)
    RelativeLayout RlEditTwo;
    @BindView(R.id.RlEditThree)
    RelativeLayout RlEditThree;
    @BindView(R.id.RlEditFour)
    RelativeLayout RlEditFour;
    @BindView(R.id.tvStartExplore)
    TextView tvStartExplore;
    @BindView(R.id.tvSelectIdentity)
    TextView tvSelectIdentity;
    @BindView(R.id.tvTimeName)
    TextView tvTimeName;
    @BindView(R.id.tvCompanyOrSchoolName)
    TextView tvCompanyOrSchoolName;
    @BindView(R.id.tvPositionOrMajorName)
    TextView tvPositionOrMajorName;
    @BindView(R.id.tvCategoryOrDegreeName)
    TextView tvCategoryOrDegreeName;
    @BindView(R.id.ivCompanyOrSchoolIcon)
    ImageView ivCompanyOrSchoolIcon;
    @BindView(R.id.ivPositionOrMajorIcon)
    ImageView ivPositionOrMajorIcon;
    @BindView(R.id.ivTimeIcon)
    ImageView ivTimeIcon;
    @BindView(R.id.ivCategoryOrDegreeIcon)
    ImageView ivCategoryOrDegreeIcon;
    @BindView(R.id.rlEducation)
    RelativeLayout rlEducation;
    @BindView(R.id.tvEducation)
    TextView tvEducation;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Shown in tvCompanyOrSchoolName for results 1 and 3, and required to be non-empty by
     * submitInfo in both modes.
     */
    private String companyOrSchoolName;
    /**
     * Required in school mode; result 5 also copies the chosen position category here so the two
     * stay in step.
     */
    private String positionOrMajorName;
    private WorkTimePickerDialog workTimeDialog;
    private OptionPickerDialog educationDialog;
    /**
     * beginYear and endYear are set together by the time dialog; a beginYear of 0 means no range
     * was picked and blocks submission.
     */
    private int beginYear;
    private int endYear;

    /**
     * A missing extra gives 0, which selects work mode like any value other than 2.
     */
    int identity;
    String userName;
    /**
     * Falls back to 0 if the category result lacks the id extra, and is sent as positionId.
     */
    long positionCategoryId;
    String positionCategory;
    long companyOrSchoolId;
    long majorId;
    /**
     * This is a 1-based position in the education_level array and stays 0 until a pick is made;
     * submitInfo rejects values of 0 or less.
     */
    int degree;


    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * submitInfo casts presenter to RegisterPresenter, so this must keep returning that type.
     */
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        EventTracker.onEvent("login_regit_company", null, null);
        // Every row shares this activity as its listener, and onClick tells them apart by view id.
        RlEditOne.setOnClickListener(this);
        RlEditTwo.setOnClickListener(this);
        RlEditThree.setOnClickListener(this);
        RlEditFour.setOnClickListener(this);
        rlEducation.setOnClickListener(this);
        tvStartExplore.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        identity = getIntent().getIntExtra("com_techowlf_renlebex_identity_key", 0);
        userName = getIntent().getStringExtra("com_techowlf_renlebex_user_name");
        // School mode relabels the rows, hides RlEditTwo and shows the separate education row.
        // Work mode keeps RlEditTwo for choosing a position category.
        if (identity == 2) {
            tvCompanyOrSchoolName.setText(R.string.school);
            tvPositionOrMajorName.setText(R.string.major);
            tvTimeName.setText(R.string.school_time);
            RlEditTwo.setVisibility(View.GONE);
            tvSelectIdentity.setText(R.string.school_experience);
            ivCompanyOrSchoolIcon.setBackgroundResource(R.mipmap.university_icon);
            rlEducation.setVisibility(View.VISIBLE);
        } else {
            tvCompanyOrSchoolName.setText(R.string.company);
            tvPositionOrMajorName.setText(R.string.position);
            tvTimeName.setText(R.string.worker_time);
            tvCategoryOrDegreeName.setText(R.string.position_category_name);
            tvSelectIdentity.setText(R.string.worker_experience);
            ivCompanyOrSchoolIcon.setBackgroundResource(R.mipmap.company_icon);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivBack:
                // Back goes through a confirmation dialog instead of closing the screen directly.
                new BackConfirmDialog(this).show();
                break;
            case R.id.RlEditOne:
                break;
            case R.id.RlEditTwo:
                if (identity == 2) {
                    showEducationDialog();
                } else {
                    Intent intent2 = new Intent(this, SelectPositionCategoryActivity.class);
                    // Request code 5 must match the case in onActivityResult that reads the
                    // category extras.
                    startActivityForResult(intent2, 5);
                }
                break;
            case R.id.rlEducation:
                showEducationDialog();
                break;
            case R.id.RlEditThree:
                break;
            case R.id.RlEditFour:
                showWorkTimeDialog();
                break;
            case R.id.tvStartExplore:
                // Both analytics calls fire before validation, so they are logged even when
                // submitInfo rejects the input.
                ActionTracker.getInstance().action("login_edu_begin").build().send();
                if (identity == 2) {
                    EventTracker.onEvent("startup_college_begin", null, null);
                } else {
                    EventTracker.onEvent("startup_employee_begin", null, null);
                }

                submitInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return early, so earlier selections and labels are kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Codes 1 to 4 only repaint a label in white from the name fields already held. They
            // read nothing from data.
            case 1:
            case 3:
                tvCompanyOrSchoolName.setText(companyOrSchoolName);
                tvCompanyOrSchoolName.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                break;
            case 2:
            case 4:
                tvPositionOrMajorName.setText(positionOrMajorName);
                tvPositionOrMajorName.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                break;
            // 选择职位类别
            case 5:
                // If the extras are missing, the id is 0 and the category is null. A null category
                // then fails the work-mode check in submitInfo.
                positionCategoryId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L);
                positionCategory = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY");
                tvCategoryOrDegreeName.setText(positionCategory);
                tvPositionOrMajorName.setText(positionCategory);
                positionOrMajorName = positionCategory;
                break;
        }
    }

    // 上传学校或公司
    private void submitInfo() {
        // The session refresh runs before validation, so it happens even on a rejected tap.
        SessionManager.getInstance().refresh();
        Params<String, Object> params = new Params<>();
        // Checks run in order and return at the first failure, so each tap shows at most one
        // toast.
        if (identity == 2) {
            if (TextUtils.isEmpty(companyOrSchoolName)) {
                showToast("请填写学校");
                return;
            }
            if (TextUtils.isEmpty(positionOrMajorName)) {
                showToast("请填写专业");
                return;
            }
            if (degree <= 0) {
                showToast("请填写学历");
                return;
            }
            if (beginYear == 0) {
                showToast("请填写在校时间");
                return;
            }
            // For example, 2021 to 2019 is rejected, while equal years such as 2020 to 2020 pass.
            if (beginYear > endYear) {
                showToast("在校时间开始年份不能大于结束年份~");
                return;
            }
            // The school payload uses flag 2 and school and edu keys, while the work payload uses
            // flag 1 and company and work keys. Both send currentFlag 1 and a zero record id.
            params.put("flag", 2);
            params.put("currentFlag", 1);
            params.put("eduId", 0);
            params.put("schoolId", companyOrSchoolId);
            params.put("majorId", majorId);
            params.put("university", companyOrSchoolName);
            params.put("major", positionOrMajorName);
            params.put("eduBeginYear", beginYear);
            params.put("eduEndYear", endYear);
            params.put("degree", degree);
            // The progress dialog cannot be cancelled by the user; onInfoSaved or onRequestError
            // closes it.
            showPorgressDailog("", false);
            ((RegisterPresenter) presenter).saveUserInfo(params);
        } else {
            if (TextUtils.isEmpty(companyOrSchoolName)) {
                showToast("请填写公司");
                return;
            }
            if (TextUtils.isEmpty(positionCategory)) {
                showToast("请填写职位");
                return;
            }
            if (beginYear == 0) {
                showToast("请填写在职时间");
                return;
            }
            if (beginYear > endYear) {
                showToast("在职时间开始年份不能大于结束年份~");
                return;
            }
            params.put("currentFlag", 1);
            params.put("flag", 1);
            params.put("workId", 0);
            params.put("companyId", companyOrSchoolId);
            params.put("positionId", positionCategoryId);
            params.put("companyName", companyOrSchoolName);
            params.put("jobTitle", positionCategory);
            params.put("workBeginYear", beginYear);
            params.put("workEndYear", endYear);
            showPorgressDailog("", false);
            ((RegisterPresenter) presenter).saveUserInfo(params);
        }

    }

    private void showWorkTimeDialog() {
        // The dialog and its two listeners are created once on first use, and later taps reuse the
        // same instance.
        if (workTimeDialog == null) {
            workTimeDialog = new WorkTimePickerDialog(this);
            workTimeDialog.setOnConfirmListener(new WorkTimePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int year1, int year2, String text) {
                    // The label shows year1, a dash and the dialog's text. endYear comes from
                    // year2, not from the text.
                    tvTimeName.setText(year1 + "-" + text);
                    tvTimeName.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    beginYear = year1;
                    endYear = year2;
                }
            });

            workTimeDialog.setOnCancelListener(new WorkTimePickerDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    workTimeDialog.dismiss();
                }
            });
        }
        workTimeDialog.show();
    }

    private void showEducationDialog() {
        // The dialog instance is reused, but its options are rebuilt from the education_level
        // array on every call.
        if (educationDialog == null) {
            educationDialog = new OptionPickerDialog();
        }
        String[] degrees = getResources().getStringArray(R.array.education_level);
        ArrayList<OptionPickerDialog.PickerItem> pickerItems = new ArrayList<>();
        for (String degree : degrees) {
            pickerItems.add(new OptionPickerDialog.PickerItem(degree));
        }
        // The second option list is empty, so the selection callback uses only the first index.
        educationDialog.setOptions(pickerItems, 3, new ArrayList<OptionPickerDialog.PickerItem>(), 0, new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOptionSelected(OptionPickerDialog.PickerOption option, int index, OptionPickerDialog.PickerOption option2, int index2) {
                // Adding 1 makes the first entry give degree 1, so any pick passes the degree
                // check. Both labels are set because which one is visible depends on the mode.
                degree = index + 1;
                tvCategoryOrDegreeName.setText(option.getText());
                tvEducation.setText(option.getText());
            }
        }).show(this);
    }

    @Override
    public void onRequestError(int errorCode, String message) {
        // Only the progress dialog closes, so all entered values stay in place for another tap.
        dismissProgressDialog();
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {
    }

    @Override
    public void onInfoSaved() {
        dismissProgressDialog();
        UserSession.setRole(0);
        // The user info request is asynchronous, and the navigation below does not wait for it.
        // The cache may therefore update after the next screen opens.
        loadUserInfo();
        // The invitation flag is checked before the second preference flag. Only the final branch
        // opens the main screen and finishes this activity.
        boolean result = PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_invited_to_be_guru", false);
        if (result) {
            OneKeyPerfectInfoActivity.start(this, 2);
        } else if (PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_user_boss_not_complete", false)) {
            OneKeyPerfectInfoActivity.start(this, 0);
        } else {
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this
            // registration screen.
            MainActivity.start(7, null,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        }
    }

    public void loadUserInfo() {
        Params<String, Object> params = new Params<>();
        params.put("userid", UserSession.getUserId());
        // Failures are ignored and the cached user data is left unchanged.
        ApiClient.getInstance().request("userCenterViewV2", params, new ApiCallback() {
            @Override
            public void onHttpSuccess(ApiResult result) {
                handleUserInfo((UserInfoResult) result);
            }

            @Override
            public void onHttpFail(int errorCode, String message) {

            }

            public void handleUserInfo(UserInfoResult userInfoResult) {
                // A null resp skips saving. When work experiences exist, only the first one is
                // stored.
                if (null != userInfoResult.resp) {
                    UserSession.saveUserInfo(userInfoResult.resp);
                    if (((UserInfo)userInfoResult.resp).getWorkExps() != null
                            && ((UserInfo)userInfoResult.resp).getWorkExps().size() > 0) {
                        UserSession.saveWorkExperience((WorkExperience) ((UserInfo)userInfoResult.resp).getWorkExps().get(0));
                    }
                }
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain every view id looked up by the view binding class.
        return R.layout.activity_write_user_info;
    }


}
