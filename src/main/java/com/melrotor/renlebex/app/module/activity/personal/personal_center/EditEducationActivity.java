/*
 * Runs the screen for creating or editing one education entry and posting it to the server through
 * ExperiencePresenter. The static start method packs the entry into Intent extras, and initView
 * reads them back into plain fields and fills the rows. Row taps then update those same fields:
 * school and major come back from a search screen through onActivityResult, and degree and years
 * come from lazily built picker dialogs. The submit branch checks the fields, sends them as Params
 * to saveEducation and shows a progress dialog. The presenter answers through onSaveSuccess or
 * onError, and both close that dialog.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.manager.CancelDialogHelper;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.dialog.DegreePickerDialog;
import com.melrotor.renlebex.app.module.dialog.TimePickerDialog;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.module.view.ExperienceView;
import com.melrotor.renlebex.app.network.error.NetworkErrorHandler;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.string.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the click listener for its own rows and buttons and as the ExperienceView that
 * receives the presenter's save result.
 */
public class EditEducationActivity extends MvpBaseActivity implements View.OnClickListener, ExperienceView {
    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.ivDegreeArrow)
    ImageView ivDegreeArrow;
    @BindView(com.melrotor.renlebex.app.R.id.ivMajorArrow)
    ImageView ivMajorArrow;
    @BindView(com.melrotor.renlebex.app.R.id.ivSchoolArrow)
    ImageView ivSchoolArrow;
    @BindView(com.melrotor.renlebex.app.R.id.ivTimeArrow)
    ImageView ivTimeArrow;
    @BindView(com.melrotor.renlebex.app.R.id.red_point_education)
    View mRedPointEducation;
    @BindView(com.melrotor.renlebex.app.R.id.red_point_school_time)
    View mRedPointSchoolTime;
    @BindView(com.melrotor.renlebex.app.R.id.rlDegree)
    RelativeLayout rlDegree;
    @BindView(com.melrotor.renlebex.app.R.id.rlMajorName)
    RelativeLayout rlMajorName;
    @BindView(com.melrotor.renlebex.app.R.id.rlSchoolName)
    RelativeLayout rlSchoolName;
    @BindView(com.melrotor.renlebex.app.R.id.rlTime)
    RelativeLayout rlTime;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.melrotor.renlebex.app.R.id.tvDegree)
    CTextView tvDegree;
    @BindView(com.melrotor.renlebex.app.R.id.tvDegreeName)
    CTextView tvDegreeName;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.tvMajor)
    CTextView tvMajor;
    @BindView(com.melrotor.renlebex.app.R.id.tvMajorName)
    CTextView tvMajorName;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvSchool)
    CTextView tvSchool;
    @BindView(com.melrotor.renlebex.app.R.id.tvSchoolName)
    CTextView tvSchoolName;
    @BindView(R.id.tvTime)
    CTextView tvTime;
    @BindView(com.melrotor.renlebex.app.R.id.tvTimeName)
    CTextView tvTimeName;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;

    /**
     * Degree code, where 0 means not set; initView gives codes 1 to 7 fixed labels, and the degree
     * picker later overwrites it with its selected index.
     */
    int degree;
    long eduId;
    /**
     * True only when every identifying extra is at its default, which marks a brand-new entry; it
     * suppresses the "waiting complete" placeholders and red dots.
     */
    private boolean isEmptyInput;
    /**
     * Never read from the Intent, so it stays 0 and is sent as 0 unless a major is picked through
     * search.
     */
    long majorId;
    String majorName;
    long schoolId;
    String schoolName;
    /**
     * Defaults are start 0 and end 1, so an entry with no years fails the "startTime <= 0" check
     * at save until the time picker sets them.
     */
    int startTime;

    int endTime;
    /**
     * Both pickers are built on first use and then reused for later taps.
     */
    private DegreePickerDialog degreePicker;
    private TimePickerDialog timePicker;

    /**
     * The presenter comes from createPresenter, so the cast to ExperiencePresenter in the submit
     * branch holds.
     */
    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public ExperiencePresenter createPresenter() {
        return new ExperiencePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_edit_education;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        this.eduId = intent.getLongExtra("EDU_ID", 0);
        this.schoolId = intent.getLongExtra("SCHOOL_ID", 0);
        this.schoolName = intent.getStringExtra("SCHOOL_NAME");
        this.degree = intent.getIntExtra("com_kz_DEGREE", 0);
        this.majorName = intent.getStringExtra("MAJOR_NAME");
        this.startTime = intent.getIntExtra("EDIT_START_TIME_KEY", 0);
        // endTime defaults to 1 rather than 0 and takes no part in isEmptyInput.
        this.endTime = intent.getIntExtra("EDIT_END_TIME", 1);
        String time = intent.getStringExtra("com_kz_WORK_YEAR_DESC");
        // Example: start(0, 0, null, 0, null, null, 0, 1) leaves every value at its default, so
        // this is true and no row shows a placeholder.
        isEmptyInput = (eduId == 0 && schoolId == 0 && TextUtils.isEmpty(schoolName)
                && TextUtils.isEmpty(majorName) && degree == 0 && startTime == 0);

        tvTitle.setText("教育经历");
        tvSchoolName.setText(schoolName);
        tvMajorName.setText(majorName);
        // A supplied year description wins; without one, only an existing entry gets the
        // placeholder text and the red dot, and a new entry keeps the layout's text.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(time);
        } else if (!isEmptyInput) {
            mRedPointSchoolTime.setVisibility(View.VISIBLE);
            tvTime.setText(getString(com.melrotor.renlebex.app.R.string.waiting_complete));
        }

        // The dot is hidden first so that only case 0 on a non-empty entry shows it; a code
        // outside 0 to 7 matches no case and keeps the layout's label.
        mRedPointEducation.setVisibility(View.GONE);
        switch (degree) {
            case 1:
                tvDegreeName.setText("初中");
                break;
            case 2:
                tvDegreeName.setText("高中");
                break;
            case 3:
                tvDegreeName.setText("大专");
                break;
            case 4:
                tvDegreeName.setText("本科");
                break;
            case 5:
                tvDegreeName.setText("硕士");
                break;
            case 6:
                tvDegreeName.setText("博士");
                break;
            case 7:
                tvDegreeName.setText("其他");
                break;
            case 0:
                if (!isEmptyInput) {
                    mRedPointEducation.setVisibility(View.VISIBLE);
                    tvDegreeName.setText(getString(com.melrotor.renlebex.app.R.string.waiting_complete));
                }
                break;
        }
        // Cancel and Save are made visible here and share this activity as their listener with the
        // four rows.
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);

        rlSchoolName.setOnClickListener(this);
        rlDegree.setOnClickListener(this);
        rlTime.setOnClickListener(this);
        rlMajorName.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.melrotor.renlebex.app.R.id.rlTime:
                showTimePicker();
                break;
            case com.melrotor.renlebex.app.R.id.rlSchoolName:
                // The 3 here and the 4 in the major case line up with the school and major cases
                // in onActivityResult.
                MySimpleSearchActivity.startForResult(this, -1, 3);
                EventTracker.getInstance().event("info_college").build().send();
                break;
            case com.melrotor.renlebex.app.R.id.rlDegree:
                showDegreePicker();
                break;
            case com.melrotor.renlebex.app.R.id.rlMajorName:
                MySimpleSearchActivity.startForResult(this, -2, 4);
                EventTracker.getInstance().event("info_major").build().send();
                break;
            // Submit branch, which checks its rules in order and stops at the first failure: empty
            // school or major name, missing years, then reversed years. Example: startTime 2016
            // and endTime 2012 pass the first two checks and show the third toast.
            case 2131821146:
                if (StringUtils.isEmpty((CharSequence) schoolName) || StringUtils.isEmpty((CharSequence) majorName)) {
                    showToast("信息不能为空");
                } else if (startTime <= 0 || endTime < 1) {
                    showToast("请选择时间");
                } else if (startTime > endTime) {
                    showToast("开始时间不能大于结束时间");
                } else {
                    // The dialog opened here stays up until the presenter calls onSaveSuccess or
                    // onError.
                    showPorgressDailog("", true);
                    Params<String, Object> params = new Params<>();
                    // "flag" and "currentFlag" are always sent as 2 and 0 from this screen, and
                    // schoolId and majorId stay 0 when their names came from the Intent rather
                    // than from search.
                    params.put("flag", 2);
                    params.put("eduId", eduId);
                    params.put("currentFlag", 0);
                    params.put("schoolId", schoolId);
                    params.put("majorId", majorId);
                    params.put("university", schoolName);
                    params.put("major", majorName);
                    params.put("eduBeginYear", startTime);
                    params.put("eduEndYear", endTime);
                    params.put("degree", degree);
                    ((ExperiencePresenter) presenter).saveEducation(params);
                    Log.i("didi", "eduId=" + eduId);
                }
                break;
            case com.melrotor.renlebex.app.R.id.tvCancel:
                // Cancel does not finish the screen directly; it hands off to CancelDialogHelper.
                new CancelDialogHelper(this).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. Name and id are replaced together, and the id
        // falls back to 0 when the result carries none.
        if (resultCode == Activity.RESULT_OK) {
            // request codes 1 and 3 return a school, 2 and 4 a major
            switch (requestCode) {
                case 1:
                case 3:
                    schoolName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    schoolId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0);
                    tvSchoolName.setText(schoolName);
                    break;
                case 2:
                case 4:
                    majorName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    majorId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0);
                    tvMajorName.setText(majorName);
                    break;
            }
        }
    }

    private void showTimePicker() {
        // The listeners are attached only when the dialog is first built, so later taps reuse the
        // same dialog and callbacks.
        if (timePicker == null) {
            timePicker = new TimePickerDialog(this);
            timePicker.setOnConfirmListener(new TimePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int startTime, int endTime, String timeStr) {
                    // The label combines the start year with the picker's text, while the two
                    // fields that the submit checks read are overwritten directly.
                    EditEducationActivity.this.tvTime.setText(startTime + "-" + timeStr);
                    EditEducationActivity.this.startTime = startTime;
                    EditEducationActivity.this.endTime = endTime;
                }
            });
            timePicker.setOnCancelListener(new TimePickerDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    // Cancel only hides the dialog, so startTime and endTime keep their previous
                    // values.
                    timePicker.dismissPicker();
                }
            });
        }
        timePicker.showPicker();
    }


    private void showDegreePicker() {
        if (degreePicker == null) {
            degreePicker = new DegreePickerDialog(this);
            degreePicker.setOnConfirmListener(new DegreePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int index, String value) {
                    // The selected index is stored as the degree code with no mapping, so the
                    // submit branch sends the picker's index as "degree".
                    tvDegreeName.setText(value);
                    degree = index;
                }
            });
        }
        degreePicker.showPicker();
    }

    /**
     * The last int argument is stored under EDIT_END_TIME. The keys must match those read in
     * initView. Both the Intent's context and the launcher are whichever activity ActivityStack
     * reports as current.
     */
    public static void start(long eduId, long schoolId, String schoolName, int degree, String majorName, String workYearDesc, int startTime, int time) {
        Intent i = new Intent(ActivityStack.getInstance().getCurrentActivity(), EditEducationActivity.class);
        i.putExtra("EDU_ID", eduId);
        i.putExtra("SCHOOL_ID", schoolId);
        i.putExtra("SCHOOL_NAME", schoolName);
        i.putExtra("com_kz_DEGREE", degree);
        i.putExtra("MAJOR_NAME", majorName);
        i.putExtra("EDIT_START_TIME_KEY", startTime);
        i.putExtra("EDIT_END_TIME", time);
        i.putExtra("com_kz_WORK_YEAR_DESC", workYearDesc);
        ActivityStack.getInstance().getCurrentActivity().startActivity(i);
    }

    @Override
    public void onError(int code, String error) {
        // Closes the dialog opened at submit before passing the code and message to the shared
        // network error handler.
        dismissProgressDialog();
        NetworkErrorHandler.handle(code, error);
    }

    @Override
    public void onSaveSuccess() {
        dismissProgressDialog();
        // EventMessage 2 is posted 100 ms later on the main handler, while EventMessage 21 goes
        // out at once.
        App.get().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EventMessage(2));
            }
        }, 100);
        EventBus.getDefault().post(new EventMessage(21));
        // Also closes SelectIdentityActivity through ActivityStack before this screen finishes
        // itself.
        ActivityStack.getInstance().finishActivity(SelectIdentityActivity.class);
        finish();
    }
}
