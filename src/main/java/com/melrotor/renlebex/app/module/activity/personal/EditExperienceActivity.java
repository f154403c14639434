/*
 * Edits one work or education record, with the identity from LoginState choosing labels, pickers,
 * search requests and request fields. start passes the current values through intent extras, and
 * initData reads them back into startTime, endTime, companyOrSchool and positionOrMajor and shows
 * them. Row clicks open a search screen for a result or a date picker, and each result or
 * confirmation overwrites those same four fields, so they hold what will be saved. Saving sends
 * them through the presenter, and onSuccess or onError closes the progress dialog.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import org.greenrobot.eventbus.EventBus;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.account.LoginState;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.dialog.DatePickerDialog;
import com.melrotor.renlebex.app.module.dialog.TimeRangePickerDialog;
import com.melrotor.renlebex.app.module.presenter.EditExperiencePresenter;
import com.melrotor.renlebex.app.module.view.EditExperienceView;
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.network.error.ErrorHandler;
import com.melrotor.renlebex.app.network.parmas.Params;

public class EditExperienceActivity extends MvpBaseActivity implements View.OnClickListener, EditExperienceView {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;

    @Bind(R.id.tvCompanyOrSchoolName)
    TextView tvCompanyOrSchoolName;
    @Bind(R.id.ivCompanyOrSchoolArrow)
    ImageView ivCompanyOrSchoolArrow;
    @Bind(R.id.rlCompanyOrSchoolName)
    RelativeLayout rlCompanyOrSchoolName;

    @Bind(R.id.tvPositionOrMajorName)
    TextView tvPositionOrMajorName;
    @Bind(R.id.ivPositionOrMajorArrow)
    ImageView ivPositionOrMajorArrow;
    @Bind(R.id.rlPositionOrMajorName)
    RelativeLayout rlPositionOrMajorName;

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.ivTimeArrow)
    ImageView ivTimeArrow;
    @Bind(R.id.rlTime)
    RelativeLayout rlTime;

    @Bind(R.id.tvCompanyOrSchool)
    TextView tvCompanyOrSchool;
    @Bind(R.id.tvPositionOrMajor)
    TextView tvPositionOrMajor;
    @Bind(R.id.tvTimeName)
    TextView tvTimeName;

    //时间选择
    private DatePickerDialog yearMonthPicker;
    private TimeRangePickerDialog timeRangePicker;
    /**
     * The meaning of these two ints depends on identity: for identity 2 they are a year and a
     * month, otherwise a start year and an end year.
     */
    int startTime;
    int endTime;
    String companyOrSchool;
    String positionOrMajor;

    public EditExperiencePresenter createPresenter(){
        return new EditExperiencePresenter();
    }

    /**
     * Returns a new presenter on every call; the save path uses the inherited mvpPresenter field,
     * cast to EditExperiencePresenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_experience;
    }

    @Override
    public void onPageEvent(BaseEvent event) {

    }

    @Override
    public void initView() {
        // identity 1: worker, otherwise student
        if(LoginState.getIdentity() == 1){
            tvTitle.setText(getResources().getText(R.string.user_work_experience));
        }else{
            tvTitle.setText(getResources().getText(R.string.user_edu_experience));

            // Only the non-1 branch relabels the three rows; identity 1 keeps the labels from the
            // layout.
            tvCompanyOrSchool.setText(R.string.school);
            tvPositionOrMajor.setText(R.string.major);
            tvTimeName.setText(R.string.school_time);
        }

        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(this);

        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);

        rlCompanyOrSchoolName.setOnClickListener(this);
        rlPositionOrMajorName.setOnClickListener(this);
        rlTime.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent get = getIntent();
        companyOrSchool = get.getStringExtra("com_techowlf_renlebex_EDIT_COMPANY_OR_SCHOOL_KEY");
        positionOrMajor = get.getStringExtra("com_techowlf_renlebex_EDIT_POSITION_OR_MAJOR_KEY");
        startTime = get.getIntExtra("com_techowlf_renlebex_EDIT_STARTTIME_KEY",0);
        // Missing extras fall back to 0 for the start and 1 for the end.
        endTime = get.getIntExtra("com_techowlf_renlebex_EDIT_ENDTIME_OR_MONTH_KEY",1);

        tvCompanyOrSchoolName.setText(companyOrSchool);
        tvPositionOrMajorName.setText(positionOrMajor);

        // Example: identity 2 with 2015 and 9 shows "2015.9". Any other identity with 2015 and
        // 2019 shows "2015-2019", and with an end of 9999 shows the fixed text "至今" after the dash
        // instead of the number.
        if(LoginState.getIdentity() == 2){
            tvTime.setText(startTime + "."+endTime);
        }else{
            tvTime.setText(startTime + "-" + (endTime == 9999 ? "至今":endTime));
        }



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCompanyOrSchoolName:
                // Each startForResult call passes one of the numbers 1 to 4 as its last argument,
                // the same values onActivityResult switches on: 1 and 3 fill company or school,
                // and 2 and 4 fill position or major.
                if(LoginState.getIdentity() == 2){
                    SimpleSearchActivity.startForResult(this, -1, 3);

                }else{
                    SimpleSearchActivity.startForResult(this, 2, 1);
                }
                break;
            case R.id.rlPositionOrMajorName:
                if(LoginState.getIdentity() == 2){
                    SimpleSearchActivity.startForResult(this, -2, 4);
                }else{
                    SimpleSearchActivity.startForResult(this, 1, 2);
                }
                break;
            case R.id.rlTime:
                if(LoginState.getIdentity() == 2){
                    showYearMonthPicker();
                }else{
                    showTimeRangePicker();
                }
                break;

            case R.id.tvSave:
                // An empty name or title stops the save with a toast before any dialog is shown or
                // request is sent; the time values are not checked.
                if(StringUtils.isEmpty(companyOrSchool) || StringUtils.isEmpty(positionOrMajor)){
                    showToast("信息不能为空");
                    break;
                }
                showProgressDialog("",true);
                Params map = new Params<String,Object>();
                map.put("identity", LoginState.getIdentity());
                // The same two ints go out under education keys as begin year and month for
                // identity 2, or under work keys as begin and end year otherwise.
                if(LoginState.getIdentity() == 2){
                    map.put("university", companyOrSchool);
                    map.put("major", positionOrMajor);
                    map.put("eduBeginYear",startTime);
                    map.put("eduBeginMonth",endTime);

                }else{
                    map.put("companyName",companyOrSchool);
                    map.put("jobTitle", positionOrMajor);
                    map.put("workBeginYear",startTime);
                    map.put("workEndYear",endTime);

                }
                ((EditExperiencePresenter) mvpPresenter).saveExperience(map);
                break;
            case R.id.tvCancel:
                new BackNavigator(this).goBack();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out of the search, leaves the current
        // values and labels untouched.
        if(Activity.RESULT_OK == resultCode){
            switch (requestCode){
                case 1:
                case 3:
                    companyOrSchool = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    tvCompanyOrSchoolName.setText(companyOrSchool);
                    break;
                case 2:
                case 4:
                    positionOrMajor = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    tvPositionOrMajorName.setText(positionOrMajor);
                    break;
            }
        }
    }

    private void showYearMonthPicker() {
        // Created on first use and then reused, so the listeners are attached only once.
        if (null == yearMonthPicker) {
            yearMonthPicker = new DatePickerDialog(this);
            yearMonthPicker.setOnConfirmListener(new DatePickerDialog.OnDateConfirmListener() {
                @Override
                public void onConfirm(int year, int month) {
                    // Confirming stores the year in startTime and the month in endTime, matching
                    // the identity 2 save keys.
                    tvTime.setText(year + "." + month);
                    startTime = year;
                    endTime = month;
                }
            });
            yearMonthPicker.setOnCancelListener(new DatePickerDialog.OnDateCancelListener() {
                @Override
                public void onCancel() {
                    yearMonthPicker.dismiss();
                }
            });
        }
        yearMonthPicker.show();
    }

    private void showTimeRangePicker() {
        if (null == timeRangePicker) {
            timeRangePicker = new TimeRangePickerDialog(this);
            timeRangePicker.setOnConfirmListener(new TimeRangePickerDialog.OnTimeRangeConfirmListener() {
                @Override
                public void onConfirm(int startValue, int endValue, String endText) {
                    // The label shows endText while endTime stores endValue, so the displayed end
                    // can be text that differs from the stored number.
                    tvTime.setText(startValue + "-" + endText);
                    startTime = startValue;
                    endTime = endValue;
                }
            });
            timeRangePicker.setOnCancelListener(new TimeRangePickerDialog.OnTimeRangeCancelListener() {
                @Override
                public void onCancel() {
                    timeRangePicker.dismiss();
                }
            });
        }
        timeRangePicker.show();
    }

    public static void start(String companyOrSchool, String positionOrMajor, int startTime, int endTime ){
        // Uses the activity on top of ActivityStack both as the intent's context and as the
        // launcher; the extra keys must match those read in initData.
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(),EditExperienceActivity.class);
        intent.putExtra("com_techowlf_renlebex_EDIT_COMPANY_OR_SCHOOL_KEY",companyOrSchool);
        intent.putExtra("com_techowlf_renlebex_EDIT_POSITION_OR_MAJOR_KEY",positionOrMajor);
        intent.putExtra("com_techowlf_renlebex_EDIT_STARTTIME_KEY",startTime);
        intent.putExtra("com_techowlf_renlebex_EDIT_ENDTIME_OR_MONTH_KEY",endTime);
        ActivityStack.getInstance().getCurrentActivity().startActivity(intent);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        dismissProgressDialog();
        // Dismisses the dialog first so it does not stay over the screen while ErrorHandler
        // reports the failure.
        ErrorHandler.handle(errorCode,errorMsg);
    }

    @Override
    public void onSuccess() {
        dismissProgressDialog();
        // Posts BaseEvent(2) on the default EventBus before finishing, so any subscriber
        // registered for BaseEvent receives it before this screen closes.
        EventBus.getDefault().post(new BaseEvent(2));
        finish();
    }
}
