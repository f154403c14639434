/*
 * Edits one work-experience record. initView fills the shared fields and labels from the extras
 * that start writes. Taps on the company, position, category and time rows open pickers, whose
 * results come back through onActivityResult or the time dialog's confirm listener. Save checks
 * the collected fields and passes a parameter map to ExperiencePresenter, which answers through
 * the ExperienceView callbacks onRequestFailed or onSubmitSuccess. Every path writes the fields
 * from companyName to endTime, and only Save reads them all together.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.manager.CancelDialogHelper;
import com.melrotor.renlebex.app.module.activity.personal.certification.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.ExperienceView;
import com.melrotor.renlebex.app.module.dialog.TimePickerDialog;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.network.error.NetworkErrorHandler;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.user.UserManager;

import org.greenrobot.eventbus.EventBus;

public class EditExperienceActivity extends MvpBaseActivity implements View.OnClickListener, ExperienceView {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.titleDivider)
    View titleDivider;
    @BindView(com.melrotor.renlebex.app.R.id.tvCompany)
    CTextView tvCompany;
    @BindView(com.melrotor.renlebex.app.R.id.tvCompanyName)
    CTextView tvCompanyName;
    @BindView(com.melrotor.renlebex.app.R.id.ivCompanyArrow)
    ImageView ivCompanyArrow;
    @BindView(com.melrotor.renlebex.app.R.id.rlCompany)
    RelativeLayout rlCompany;
    @BindView(com.melrotor.renlebex.app.R.id.tvCategory)
    CTextView tvCategory;
    @BindView(com.melrotor.renlebex.app.R.id.tvPositionCategory)
    CTextView tvPositionCategory;
    @BindView(com.melrotor.renlebex.app.R.id.ivPositionCategoryArrow)
    ImageView ivPositionCategoryArrow;
    @BindView(com.melrotor.renlebex.app.R.id.rlPositionCategory)
    RelativeLayout rlPositionCategory;
    @BindView(com.melrotor.renlebex.app.R.id.tvPosition)
    CTextView tvPosition;
    @BindView(com.melrotor.renlebex.app.R.id.tvPositionName)
    CTextView tvPositionName;
    @BindView(com.melrotor.renlebex.app.R.id.ivPositionArrow)
    ImageView ivPositionArrow;
    @BindView(com.melrotor.renlebex.app.R.id.rlPosition)
    RelativeLayout rlPosition;
    @BindView(com.melrotor.renlebex.app.R.id.tvTimeName)
    CTextView tvTimeName;
    @BindView(com.melrotor.renlebex.app.R.id.tvTime)
    CTextView tvTime;
    @BindView(com.melrotor.renlebex.app.R.id.ivTimeArrow)
    ImageView ivTimeArrow;
    @BindView(com.melrotor.renlebex.app.R.id.rlTime)
    RelativeLayout rlTime;
    /**
     * Working copy of the record. Extras seed it, pickers overwrite it, and Save sends it. workId
     * and companyId default to 0 when the caller passes no extra.
     */
    long workId;
    long companyId;
    String companyName;
    String categoryName;
    String positionName;
    long positionCategoryId;
    /**
     * Save sends this only when it equals 1; any other value leaves the key out of the request.
     */
    int currentFlag;
    /**
     * initView defaults startTime to 0 and endTime to 1, so an untouched time range fails the
     * startTime <= 0 check in Save.
     */
    int startTime;
    int endTime;
    /**
     * Built on the first showTimePicker call and reused after that, so its listeners are attached
     * only once.
     */
    private TimePickerDialog timePicker;

    /**
     * Delegates to createPresenter. The cast to ExperiencePresenter in the Save branch of onClick
     * depends on this returning that type.
     */
    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public ExperiencePresenter createPresenter() {
        return new ExperiencePresenter();
    }

    private boolean dataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_edit_experience;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        this.companyName = intent.getStringExtra("COMPANY_NAME");
        this.categoryName = intent.getStringExtra("com_kz_POSITION_CATEGORY");
        this.positionName = intent.getStringExtra("POSITION_NAME");
        this.startTime = intent.getIntExtra("START_TIME", 0);
        // A default of 1 rather than 0 means only startTime decides whether a time was picked.
        this.endTime = intent.getIntExtra("END_TIME", 1);
        workId = intent.getLongExtra("WORK_ID", 0);
        companyId = intent.getLongExtra("COMPANY_ID", 0L);
        positionCategoryId = intent.getLongExtra("POSITION_CATEGORY_ID", 0L);
        currentFlag = intent.getIntExtra("com_kz_CURRENT_FLAG_KEY", 0);
        // No work id and no names passed in: a new experience is being added
        isNewEntry = workId == 0 && TextUtils.isEmpty(companyName) && TextUtils.isEmpty(positionName);
        String timeDes = intent.getStringExtra("com_kz_WORK_YEAR_DESC");
        tvCompanyName.setText(companyName);
        tvPositionName.setText(positionName);
        tvPositionCategory.setText(categoryName);
        // The time label shows the caller's ready-made description; it is not rebuilt from
        // startTime and endTime.
        tvTime.setText(timeDes);
        tvTitle.setText("工作经历");
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
        rlCompany.setOnClickListener(this);
        rlPosition.setOnClickListener(this);
        rlTime.setOnClickListener(this);
        rlPositionCategory.setOnClickListener(this);
    }


    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. All six views registered in initView share this one
        // listener.
        switch (v.getId()) {
            case com.melrotor.renlebex.app.R.id.tvCancel: {
                CancelDialogHelper cancelDialogHelper = new CancelDialogHelper(this);
                cancelDialogHelper.show();
                break;
            }
            case com.melrotor.renlebex.app.R.id.tvSave: {
                // If any of the three names is missing, Save stops here, before the progress
                // dialog opens or a request is sent.
                if (StringUtils.isEmpty((CharSequence) companyName) || StringUtils.isEmpty((CharSequence) positionName)
                        || StringUtils.isEmpty((CharSequence) categoryName)) {
                    showToast("信息不能为空");
                    return;
                }
                // Example: for a new entry where no time was picked, startTime is still 0, so this
                // check rejects it and asks for a time.
                if (startTime <= 0 || endTime < 1) {
                    showToast("请选择时间");
                    return;
                }
                // Example: start 2019 with end 2018 is rejected, while start 2015 with end 2018
                // passes on to the request.
                if (startTime > endTime) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
                // The progress dialog opens only after all checks pass. Both presenter callbacks
                // close it again.
                showPorgressDailog("", true);
                Params<String, Object> params = new Params<>();
                if (currentFlag == 1) {
                    params.put("currentFlag", currentFlag);
                }
                // flag is always 1. workId is still 0 for a record that arrived without a WORK_ID
                // extra.
                params.put("flag", 1);
                params.put("workId", workId);
                params.put("companyId", companyId);
                params.put("companyName", companyName);
                params.put("jobTitle", positionName);
                params.put("workBeginYear", startTime);
                params.put("workEndYear", endTime);
                params.put("positionId", positionCategoryId);
                ((ExperiencePresenter) presenter).saveExperience(params);
                break;
            }
            case com.melrotor.renlebex.app.R.id.rlCompany: {
                // Opens the search screen. Its result is read back in onActivityResult.
                MySimpleSearchActivity.startForResult(this, 2, 1);
                EventTracker.getInstance().addAction("info_company").build().report();
                break;
            }
            case com.melrotor.renlebex.app.R.id.rlPosition: {
                MySimpleSearchActivity.startForResult(this, 1, 2);
                EventTracker.getInstance().addAction("info_position").build().report();
                break;
            }
            case com.melrotor.renlebex.app.R.id.rlTime: {
                showTimePicker();
                break;
            }
            case com.melrotor.renlebex.app.R.id.rlPositionCategory: {
                // Request code 5 is the category branch in onActivityResult.
                startActivityForResult(new Intent(this, SelectPositionCategoryActivity.class), 5);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so the values held before the picker opened
        // stay as they were.
        if (resCode == RESULT_OK) {
            switch (reqCode) {
                case 1:
                case 3:
                    // Request codes 1 and 3 are treated as a company pick, which stores both the
                    // name and the id. Codes 2 and 4 store only a position name, with no id.
                    companyName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L);
                    tvCompanyName.setText(companyName);
                    break;
                case 2:
                case 4:
                    positionName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    tvPositionName.setText(positionName);
                    break;
                case 5:
                    // A category pick also replaces positionName and its label with the category
                    // name. A position searched earlier is therefore lost, and picking a position
                    // later overrides it again.
                    positionCategoryId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L);
                    categoryName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY");
                    tvPositionCategory.setText(categoryName);
                    tvPositionName.setText(categoryName);
                    positionName = categoryName;
                    break;
            }
        }
    }

    private void showTimePicker() {
        if (timePicker == null) {
            timePicker = new TimePickerDialog(this);
            timePicker.setOnConfirmListener(new TimePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int startYear, int endYear, String timeDes) {
                    // The label is the start year, a dash, then the dialog's description. For
                    // example, a start year of 2015 gives a label that begins with "2015-".
                    tvTime.setText(startYear + "-" + timeDes);
                    startTime = startYear;
                    EditExperienceActivity.this.endTime = endYear;
                }
            });
            timePicker.setOnCancelListener(new TimePickerDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    // Cancelling only closes the dialog, so startTime, endTime and the label keep
                    // their earlier values.
                    timePicker.dismissPicker();
                }
            });
        }
        timePicker.showPicker();
    }

    /**
     * Writes the same extra keys that initView reads, so a key renamed in one place must be
     * renamed in the other. The top activity from ActivityStack serves as both the context and the
     * launcher, so some activity must be on the stack.
     */
    public static void start(long workId, long companyId, String companyName, String categoryName, String positionName, int currentFlag, long positionCategoryId, String timeDes, int startTime, int endTime) {
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), EditExperienceActivity.class);
        intent.putExtra("WORK_ID", workId);
        intent.putExtra("COMPANY_ID", companyId);
        intent.putExtra("COMPANY_NAME", companyName);
        intent.putExtra("com_kz_POSITION_CATEGORY", categoryName);
        intent.putExtra("POSITION_NAME", positionName);
        intent.putExtra("POSITION_CATEGORY_ID", positionCategoryId);
        intent.putExtra("START_TIME", startTime);
        intent.putExtra("END_TIME", endTime);
        intent.putExtra("com_kz_WORK_YEAR_DESC", timeDes);
        intent.putExtra("com_kz_CURRENT_FLAG_KEY", currentFlag);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }

    private boolean isNewEntry;

    @Override
    public void onRequestFailed(int netStatusCode, String errorInfo) {
        dismissProgressDialog();
        NetworkErrorHandler.handle(netStatusCode, errorInfo);
    }

    @Override
    public void onSubmitSuccess() {
        dismissProgressDialog();
        // Message 2 is posted 100 ms later, while message 21 is posted at once, so subscribers to
        // 21 receive theirs first.
        App.get().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().d(new EventMessage(2));
            }
        }, 100);
        EventBus.getDefault().d(new EventMessage(21));
        // This check must run before setIdentity(1), because after that call the identity is
        // always 1 and the toast could never appear.
        if (UserManager.getIdentity() != 1 && isNewEntry) {
            Toast.makeText(App.get().getApplicationContext(), "你的身份已经成功切换为职场人", Toast.LENGTH_SHORT).show();
        }
        UserManager.setIdentity(1);
        // Closes any SelectIdentityActivity left on the stack, then this screen.
        ActivityStack.getInstance().finishActivity(SelectIdentityActivity.class);
        finish();
    }
}
