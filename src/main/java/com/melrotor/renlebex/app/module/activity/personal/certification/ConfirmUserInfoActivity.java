/*
 * Lets the user review and edit one work experience (company, position category, job title and
 * years) and submit it through ConfirmPositionAuthPresenter. initData seeds the form from a
 * serialized WorkExperience extra. Row clicks open searches, a category picker or a year dialog,
 * and their results overwrite those values. tvSave validates the values and sends them as a Params
 * map. The presenter answers through onRequestError or onSaveSuccess; both dismiss the progress
 * dialog the save opened, and success only posts BaseEvent 24, leaving the screen open.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.ActivityView;
import com.melrotor.renlebex.app.module.dialog.WorkTimePickerDialog;
import com.melrotor.renlebex.app.module.presenter.ConfirmPositionAuthPresenter;
import com.melrotor.renlebex.app.network.error.ErrorHandler;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.WorkExperience;

import org.greenrobot.eventbus.EventBus;

public class ConfirmUserInfoActivity extends MvpBaseActivity implements View.OnClickListener, ActivityView {


    @BindView(R.id.tvTimeName)
    TextView tvTimeName;
    @BindView(R.id.rlCompanyName)
    RelativeLayout rlCompanyName;
    @BindView(R.id.rlPositionName)
    RelativeLayout rlPositionName;
    @BindView(R.id.rlPositionCategory)
    RelativeLayout rlPositionCategory;
    @BindView(R.id.tvPositionCategory)
    TextView tvPositionCategory;
    @BindView(R.id.rlTime)
    RelativeLayout rlTime;

    @BindView(R.id.ivCompanyArrow)
    ImageView ivCompanyArrow;
    @BindView(R.id.ivPositionArrow)
    ImageView ivPositionArrow;
    @BindView(R.id.ivTimeArrow)
    ImageView ivTimeArrow;


    @BindView(R.id.ivPositionCategoryArrow)
    ImageView ivPositionCategoryArrow;


    @BindView(R.id.tvTime)
    TextView tvTime;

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
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvPositionName)
    TextView tvPositionName;


    WorkExperience workExperience;
    private WorkTimePickerDialog timeDialog;

    /**
     * Editable values seeded from the extra and overwritten by picker results; the save reads
     * these fields, not the text views.
     */
    long workId;
    String companyName;
    String positionName;
    String jobTitle;
    int workBeginYear;
    int workEndYear;
    long companyId;
    long positionId;

    /**
     * Display string of the chosen years; the save checks only that it is non-empty and does not
     * send it.
     */
    String workTime;

    Intent positionCategoryIntent;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_confirm_user_info;
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter comes from createPresenter, and onClick casts the base presenter field
        // back to ConfirmPositionAuthPresenter, so both must stay the same type.
        return createPresenter();
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText("确认信息");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without this extra every field keeps its default, so workTime stays null and a save is
        // refused with the empty-fields toast until the pickers have filled each value.
        workExperience = (WorkExperience) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        if (workExperience != null) {
            workId = workExperience.getWorkId();
            companyName = workExperience.getCompanyName();
            positionName = workExperience.getPositionName();
            jobTitle = workExperience.getJobTitle();
            workBeginYear = workExperience.getWorkBeginYear();
            workEndYear = workExperience.getWorkEndYear();
            companyId = workExperience.getCompanyId();
            positionId = workExperience.getPositionId();
            // workTime is always built here as begin-end, so it is non-empty whenever the extra
            // exists, even when the years are 0.
            workTime = workExperience.getWorkBeginYear() + "-" + workExperience.getWorkEndYear();

            tvCompanyName.setText(companyName);
            tvPositionCategory.setText(positionName);
            tvPositionName.setText(jobTitle);
            // 结束年份为 9999 或 -1 时显示“至今”
            if (workEndYear == 9999 || workEndYear == -1) {
                // For example, begin 2015 with end 9999 shows "2015- 至今". An end of -1 is
                // displayed the same way, but the save check rejects any end year under 1.
                tvTime.setText(workBeginYear + "- 至今");
            } else {
                tvTime.setText(workBeginYear + "-" + workEndYear);
            }
        }
        // Row listeners are attached even when no extra arrived, so the form can be filled from
        // scratch.
        rlCompanyName.setOnClickListener(this);
        rlPositionCategory.setOnClickListener(this);
        rlPositionName.setOnClickListener(this);
        rlTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCompanyName:
                MySimpleSearchActivity.startForResult(ConfirmUserInfoActivity.this, 2, 1);
                break;
            case R.id.rlPositionCategory:
                // The result returns under request code 5 and sets both the category and the job
                // title.
                positionCategoryIntent = new Intent(this, SelectPositionCategoryActivity.class);
                startActivityForResult(positionCategoryIntent, 5);
                break;
            case R.id.rlPositionName:
                MySimpleSearchActivity.startForResult(ConfirmUserInfoActivity.this, 1, 2);
                break;
            case R.id.rlTime:
                showWorkTimeDialog();
                break;
            case R.id.tvSave:
                ActionTracker.track(131, null, null, null);
                // Checks run in this order and stop at the first failure: empty text, unset years,
                // then begin after end. With begin 2018 and end 2016 only the third toast appears,
                // while an open-ended end of 9999 passes all three.
                if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(jobTitle) || TextUtils.isEmpty(positionName) || TextUtils.isEmpty(workTime)) {
                    showToast("信息不能为空");
                    return;
                }
                if (workBeginYear <= 0 || workEndYear < 1) {
                    showToast("请选择时间");
                    return;
                }
                if (workBeginYear > workEndYear) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
                // The progress dialog opened here is closed only by the presenter callbacks
                // onRequestError or onSaveSuccess.
                showPorgressDailog("", true);
                Params<String, Object> params = new Params<>();
                // currentFlag and flag are always sent as 1. workId comes unchanged from the
                // extra, or is 0 when none was given.
                params.put("currentFlag", 1);
                params.put("flag", 1);
                params.put("workId", workId);
                params.put("companyId", companyId);
                params.put("positionId", positionId);
                params.put("companyName", companyName);
                params.put("jobTitle", jobTitle);
                params.put("workBeginYear", workBeginYear);
                params.put("workEndYear", workEndYear);
                ((ConfirmPositionAuthPresenter) presenter).confirmWorkInfo(params);
                break;
            case R.id.ivBack:
                finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers leave every field unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 5: // 职位类别
                // A category pick replaces positionName and also overwrites jobTitle and its text
                // view with the same name. To keep a different title, a job-title search must come
                // after it. A missing id extra gives 0.
                positionId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0);
                positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY");
                tvPositionCategory.setText(positionName);
                tvPositionName.setText(positionName);
                jobTitle = positionName;
                break;
            case 1: // 公司搜索
                companyName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                // The company id defaults to 0 when the search result carries only text.
                companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0);
                tvCompanyName.setText(companyName);
                break;
            case 2: // 职位搜索
                // Only the title text changes; positionId keeps the value set from the extra or
                // the last category pick.
                jobTitle = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                tvPositionName.setText(jobTitle);
                break;
        }
    }

    private void showWorkTimeDialog() {
        // The dialog is created once and reused, so its listeners keep writing to this activity's
        // fields on every later show.
        if (timeDialog == null) {
            timeDialog = new WorkTimePickerDialog(this);
            timeDialog.setOnConfirmListener(new WorkTimePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int startYear, int endYear, String content) {
                    // workTime joins the start year with the dialog's content text rather than
                    // endYear, while the numeric years go to the fields the save validates.
                    workTime = startYear + "-" + content;
                    tvTime.setText(workTime);
                    workBeginYear = startYear;
                    workEndYear = endYear;
                }
            });
            timeDialog.setOnCancelListener(new WorkTimePickerDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    timeDialog.hidePicker();
                }
            });
        }
        timeDialog.showPicker();
    }


    public ConfirmPositionAuthPresenter createPresenter() {
        return new ConfirmPositionAuthPresenter();
    }

    @Override
    public void onRequestError(int code, String msg) {
        dismissProgressDialog();
        // The progress dialog is closed before the error is handled. Entered values stay in place,
        // so the user can save again.
        ErrorHandler.handle(code, msg);
    }

    @Override
    public void onSaveSuccess() {
        dismissProgressDialog();
        // Success posts event 24 for other listeners; this activity does not finish itself here.
        EventBus.getDefault().post(new BaseEvent(24));
    }
}
