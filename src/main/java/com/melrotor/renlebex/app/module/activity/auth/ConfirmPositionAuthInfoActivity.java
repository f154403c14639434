/*
 * A work-experience confirmation step comes before multi-auth. It preloads company, position
 * category, job title, work years and skill tags from the current user's first work experience.
 * Its fields hold the current choice and are updated from three places: search and category
 * screens through onActivityResult, the year picker dialog, and skill-tag events delivered to
 * handleEventOnMainThread. Tapping next validates those fields and passes them to
 * ConfirmPositionAuthPresenter.saveWorkExperience. On success, navigateToMultiAuth posts an event
 * and opens MultiAuthActivity with the chosen values plus this screen's incoming extras; on
 * failure, onRequestError reports the error.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiAuthActivity;
import com.melrotor.renlebex.app.module.activity.personal.certification.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.module.activity.personal.personal_center.EditTagActivity;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.event.SkillTagEvent;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.ActivityView;
import com.melrotor.renlebex.app.module.dialog.WorkTimePickerDialog;
import com.melrotor.renlebex.app.module.presenter.ConfirmPositionAuthPresenter;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.network.result.WorkExperience;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.error.ErrorHandler;
import com.melrotor.renlebex.utils.collection.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善认证信息
 */

public class ConfirmPositionAuthInfoActivity extends MvpBaseActivity implements View.OnClickListener, ActivityView {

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

    @BindView(R.id.ivCompanyArrow)
    ImageView ivCompanyArrow;

    @BindView(R.id.rlCompanyName)
    RelativeLayout rlCompanyName;

    @BindView(R.id.tvPositionCategory)
    TextView tvPositionCategory;

    @BindView(R.id.ivPositionCategoryArrow)
    ImageView ivPositionCategoryArrow;

    @BindView(R.id.rlPositionCategory)
    RelativeLayout rlPositionCategory;

    @BindView(R.id.tvPositionName)
    TextView tvPositionName;

    @BindView(R.id.ivPositionArrow)
    ImageView ivPositionArrow;

    @BindView(R.id.rlPositionName)
    RelativeLayout rlPositionName;

    @BindView(R.id.tvTimeName)
    TextView tvTimeName;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.ivTimeArrow)
    ImageView ivTimeArrow;

    @BindView(R.id.rlTime)
    RelativeLayout rlTime;

    @BindView(R.id.tvPositionPicName)
    TextView tvPositionPicName;

    @BindView(R.id.ivPositionPicArrow)
    ImageView ivPositionPicArrow;

    @BindView(R.id.rlSkillTag)
    RelativeLayout rlSkillTag;

    @BindView(R.id.tvNext)
    TextView tvNext;

    private WorkTimePickerDialog workTimeDialog;

    @BindView(R.id.tvSkillTag)
    TextView mTvSkillTag;

    /**
     * Skill tags as one string, joined with "#&#" when built in initData or taken as-is from a
     * skill-tag event; submitted as workEmphasis.
     */
    String workEmphasis;
    /**
     * Must be above zero before next is allowed to submit.
     */
    int skillTagCount;

    long workId;
    String companyName;
    String positionName;
    String jobTitle;
    String workTimeText;
    /**
     * Company and category ids stay 0 when there is no preloaded experience and nothing has been
     * picked yet.
     */
    long companyId;
    long positionId;
    int workBeginYear;
    int workEndYear;

    WorkExperience workExperience;

    /**
     * Shared by the category picker and navigateToMultiAuth; each of them overwrites it before
     * use.
     */
    Intent intent;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {
        // Event type 47 carrying a SkillTagEvent replaces both the tag string and the count, and
        // overrides whatever initData loaded.
        if (event.type == 47 && event.data instanceof SkillTagEvent) {
            SkillTagEvent skillTagEvent = (SkillTagEvent) event.data;
            mTvSkillTag.setText(skillTagEvent.count + "个标签");
            workEmphasis = skillTagEvent.tags;
            skillTagCount = skillTagEvent.count;
        }
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);

        ivBack.setOnClickListener(this);
        tvTitle.setText("确认信息");
        tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        UserInfo userInfo = UserSession.getUserInfo();

        // Only the first work experience in the list is used.
        if (userInfo != null && !CollectionUtils.isEmpty(userInfo.getWorkExps())) {
            workExperience = userInfo.getWorkExps().get(0);
        }

        if (workExperience != null) {
            workId = workExperience.getWorkId();
            companyName = workExperience.getCompanyName();
            positionName = workExperience.getPositionName();
            jobTitle = workExperience.getJobTitle();
            workBeginYear = workExperience.getWorkBeginYear();
            workEndYear = workExperience.getWorkEndYear();
            companyId = workExperience.getCompanyId();
            positionId = workExperience.getPositionId();
            // This text is built from the raw years, so it is non-empty whenever an experience
            // exists, even when the end year is 9999 or -1.
            workTimeText = workExperience.getWorkBeginYear() + "-" + workExperience.getWorkEndYear();

            tvCompanyName.setText(companyName);
            tvPositionCategory.setText(positionName);
            tvPositionName.setText(jobTitle);


            // An end year of 9999 or -1 is shown with the 至今 text instead of a number; any other
            // value is shown as a year.
            if (workEndYear != 9999 && workEndYear != -1) {
                tvTime.setText(workBeginYear + "-" + workEndYear);
            } else {
                tvTime.setText(workBeginYear + "- 至今");
            }

        }


        // Listeners are attached whether or not an experience was found, so the user can fill
        // every field in from scratch.
        rlCompanyName.setOnClickListener(this);
        rlPositionCategory.setOnClickListener(this);
        rlPositionName.setOnClickListener(this);
        rlTime.setOnClickListener(this);
        rlSkillTag.setOnClickListener(this);

        List<String> skillTags = userInfo != null ? userInfo.getWorkEmphasis() : null;
        // For example, ["a","b"] shows "2个标签", and workEmphasis becomes "a#&#b" with skillTagCount
        // 2. A null or empty list shows "请选择", leaves workEmphasis as "" and leaves the count
        // unchanged.
        mTvSkillTag.setText(CollectionUtils.isEmpty(skillTags) ? "请选择" : skillTags.size() + "个标签");

        StringBuffer stringBuffer = new StringBuffer();
        if (!CollectionUtils.isEmpty(skillTags)) {
            skillTagCount = skillTags.size();
            for (int i = 0; i < skillTags.size(); i++) {
                stringBuffer.append(skillTags.get(i));
                if (i != skillTags.size() - 1) {
                    stringBuffer.append("#&#");
                }

            }
        }
        workEmphasis = stringBuffer.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlCompanyName:
                // The chosen company arrives in onActivityResult under request code 1.
                MySimpleSearchActivity.start(this, 2, 1);
                break;
            case R.id.rlPositionCategory:
                intent = new Intent(this, SelectPositionCategoryActivity.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.rlPositionName:
                // The chosen job title arrives in onActivityResult under request code 2.
                MySimpleSearchActivity.start(this, 1, 2);
                break;
            case R.id.rlTime:
                showWorkTimeDialog();
                break;
            case R.id.tvNext:
                ActionTracker.track(131, null, null, null);
                // Checks run in this order and stop at the first failure: empty text fields, then
                // missing years, then begin after end, then no skill tags. An end year of 9999
                // passes the year checks; -1 fails with "请选择时间".
                if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(jobTitle) || TextUtils.isEmpty(positionName) || TextUtils.isEmpty(workTimeText)) {
                    showToast("信息不能为空");
                    break;
                }
                if (workBeginYear <= 0 || workEndYear < 1) {
                    showToast("请选择时间");
                    break;
                }
                if (workBeginYear > workEndYear) {
                    showToast("开始时间不能大于结束时间");
                    break;
                }

                if (skillTagCount <= 0) {
                    showToast("请选择技能标签");
                    break;
                }

                // The progress dialog is dismissed again in onRequestError or navigateToMultiAuth.
                showPorgressDailog("", true);

                Params<String, Object> params = new Params<>();
                params.put("currentFlag", 1);
                params.put("flag", 1);
                params.put("workId", workId);
                params.put("companyId", companyId);
                params.put("positionId", positionId);
                params.put("companyName", companyName);
                params.put("jobTitle", jobTitle);
                params.put("workBeginYear", workBeginYear);
                params.put("workEndYear", workEndYear);
                // The cast below holds because initPresenter returns createPresenter(), which
                // builds a ConfirmPositionAuthPresenter.
                params.put("workEmphasis", workEmphasis);
                ((ConfirmPositionAuthPresenter) presenter).saveWorkExperience(params);
                break;

            case R.id.rlSkillTag:
                // Started without a request code; the new tags come back through the type-47 event
                // instead.
                startActivity(new Intent(this, EditTagActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves every field as it was. On RESULT_OK, data is read without a null
        // check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                companyName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                // companyId falls back to 0 if the extra is missing.
                companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0);
                tvCompanyName.setText(companyName);
                break;
            case 2:
                // Changing the job title here does not change positionId.
                jobTitle = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                tvPositionName.setText(jobTitle);
                break;
            case 5:
                // Picking a category also replaces jobTitle with the category name. Any job title
                // chosen earlier is therefore lost, and the title must be picked again afterwards
                // if it should differ.
                positionId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0);
                positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY");
                tvPositionCategory.setText(positionName);
                tvPositionName.setText(positionName);
                jobTitle = positionName;
                break;
        }
    }

    /**
     * 显示工作时间选择
     */
    private void showWorkTimeDialog() {
        // The dialog and its listeners are created once and reused on later taps, so the same
        // instance keeps its state.
        if (workTimeDialog == null) {
            workTimeDialog = new WorkTimePickerDialog(this);
            workTimeDialog.setOnConfirmListener(new WorkTimePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int beginYear, int endYear, String timestr) {
                    // The text joins the begin year with the dialog's own end label; for example,
                    // beginYear 2015 and timestr "2020" give "2015-2020".
                    workTimeText = beginYear + "-" + timestr;
                    tvTime.setText(workTimeText);
                    workBeginYear = beginYear;
                    // The numeric years are kept separately because validation and the request use
                    // these, not the displayed text.
                    workEndYear = endYear;
                }
            });

            workTimeDialog.setOnCancelListener(new WorkTimePickerDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    workTimeDialog.dismissDialog();
                }
            });
        }

        workTimeDialog.showDialog();
    }

    public ConfirmPositionAuthPresenter createPresenter() {
        return new ConfirmPositionAuthPresenter();
    }


    @Override
    public void onRequestError(int code, String msg) {
        dismissProgressDialog();
        ErrorHandler.handle(code, msg);
    }


    @Override
    public void navigateToMultiAuth() {
        dismissProgressDialog();
        // Event type 24 is posted before MultiAuthActivity is started.
        EventBus.getDefault().post(new BaseEvent(24));

        // The incoming extras are added after the four values below, so an incoming extra with the
        // same key replaces that value.
        Bundle bundle = getIntent().getExtras();
        intent = new Intent(this, MultiAuthActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId);
        intent.putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName);
        // The POSITION_NAME key carries jobTitle, not the category name.
        intent.putExtra("com.melrotor.renlebex.bundle_POSITION_NAME", jobTitle);
        intent.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", positionId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_confirm_position_auth_info;
    }

}
