/*
 * Shows the user's profile (avatar, nickname, identity and the first education or work entry) and
 * opens editors from its rows. start puts a UserInfo into the intent, and initData reads it back
 * under the same key and hands it to showUserInfo. showUserInfo caches the user in the userInfo
 * field and fills the labels. The header and experience row clicks read that cached object, so
 * they do nothing until showUserInfo has run. Name edits come back through onActivityResult with
 * request code 1, and events of types 1 and 2 ask the presenter to reload the user.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.account.LoginState;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.UserCenterView;
import com.melrotor.renlebex.app.module.presenter.UserCenterPresenter;
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.network.result.EduExperience;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.network.result.WorkExperience;

import java.util.List;

public class UserCenterActivity extends MvpBaseActivity implements View.OnClickListener,UserCenterView {

    @Bind(R.id.ivBack)
    ImageView       ivBack;
    @Bind(R.id.tvCancel)
    TextView        tvCancel;
    @Bind(R.id.tvTitle)
    TextView        tvTitle;
    @Bind(R.id.tvSave)
    TextView        tvSave;
    @Bind(R.id.ivUserHeader)
    FastImageView   ivUserHeader;
    @Bind(R.id.ivUserHeaderArrow)
    ImageView       ivUserHeaderArrow;
    @Bind(R.id.rlUserHeader)
    RelativeLayout  rlUserHeader;
    @Bind(R.id.tvUserName)
    TextView        tvUserName;
    @Bind(R.id.ivUserNameArrow)
    ImageView       ivUserNameArrow;
    @Bind(R.id.rlUserName)
    RelativeLayout  rlUserName;
    @Bind(R.id.tvUserIdentity)
    TextView        tvUserIdentity;
    @Bind(R.id.ivUserIdentityArrow)
    ImageView       ivUserIdentityArrow;
    @Bind(R.id.rlUserIdentity)
    RelativeLayout  rlUserIdentity;
    @Bind(R.id.tvAddWorkerExperience)
    TextView        tvAddWorkerExperience;
    @Bind(R.id.tvAddEducationExperience)
    TextView        tvAddEducationExperience;
    @Bind(R.id.rlWorker)
    RelativeLayout  rlWorker;
    @Bind(R.id.tvAddStudentExperience)
    TextView        tvAddStudentExperience;
    @Bind(R.id.rlStudent)
    RelativeLayout  rlStudent;
    @Bind(R.id.activity_user_center)
    RelativeLayout  activityUserCenter;
    @Bind(R.id.tvUserExperience)
    TextView        tvUserExperience;
    @Bind(R.id.tvUserExperienceTime)
    TextView        tvUserExperienceTime;
    @Bind(R.id.rlUserExperience)
    RelativeLayout  rlUserExperience;

    /**
     * Extra key under which the current nickname is sent to EditNameActivity.
     */
    public static String nameExtraKey;
    /**
     * Null until showUserInfo runs. The header and experience click branches check it before use.
     */
    UserInfo userInfo;
    /**
     * Kept in step with tvUserName. It is set by showUserInfo and by a successful name edit, and
     * it is sent to EditNameActivity as the starting value.
     */
    public String nickName;

    /**
     * onEvent casts the presenter to UserCenterPresenter, so newPresenter must keep returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public UserCenterPresenter newPresenter(){
        return new UserCenterPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initView() {
        // Unlike the identity screen, the back arrow is shown here and wired to onClick.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getText(R.string.user_center));
        ivBack.setOnClickListener(this);
        rlUserHeader.setOnClickListener(this);
        rlUserName.setOnClickListener(this);
        rlUserIdentity.setOnClickListener(this);
        rlUserExperience.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The key must match the one start uses. A missing extra, or one under another key, yields
        // null.
        UserInfo userInfo= (UserInfo) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        if (userInfo==null){
            // Without a user the screen closes. Calling showUserInfo with null would fail on its
            // first getter call.
            finish();
        }else {
            showUserInfo(userInfo);
        }
    }

    @Override
    public void onEvent(BaseEvent event) {
        // event types 1 and 2 reload the user info
        switch (event.type){
            case 1:
            case 2:{
                ((UserCenterPresenter)presenter).loadUserInfo(LoginState.current());
            }break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:{
                BackNavigator backNavigator=new BackNavigator(this);
                backNavigator.back();
            }break;
            case R.id.rlUserHeader:{
                // Skipped until showUserInfo has stored a user, since the large avatar URL comes
                // from it.
                if (userInfo!=null){
                    EventTracker.track("user_center_photo",null,null);
                    Intent intent=new Intent(this,EditHeaderActivity.class);
                    intent.putExtra("com_renlebex_HEADER_URL_KEY",userInfo.getLargeAvatar());
                    startActivity(intent);
                }
            }break;
            case R.id.rlUserName:{

                EventTracker.track("user_center_nickname",null,null);
                Intent intent=new Intent(this,EditNameActivity.class);
                intent.putExtra(nameExtraKey,nickName);
                // Request code 1 is the one onActivityResult handles, so changing it here means
                // changing it there too.
                startActivityForResult(intent,1);
            }break;
            case R.id.rlUserIdentity:{
                // Only records the tap; this branch opens no screen.
                EventTracker.track("user_center_identity",null,null);
            }break;
            case R.id.rlUserExperience:{
                if (userInfo!=null){
                    // identity 2 is a student
                    if (userInfo.getIdentity()==2){
                        List<EduExperience> eduExps=userInfo.getEduExps();
                        // Only the first education entry is passed on. An empty or null list, or a
                        // null first entry, opens nothing.
                        if (eduExps!=null&&eduExps.size()>0){
                            EduExperience eduExperience=eduExps.get(0);
                            if (eduExperience!=null){
                                EditExperienceActivity.start(eduExperience.university,eduExperience.major,eduExperience.getYear(),eduExperience.getMonth());
                            }
                        }

                    }else {
                        tvUserIdentity.setText("职场人");
                        List<WorkExperience> workExps=userInfo.getWorkExps();
                        // As in the student branch, only the first work entry is used. Here the
                        // entry's begin and end year fields are passed instead of a year and a
                        // month.
                        if (workExps!=null&&workExps.size()>0){
                            WorkExperience workExperience=workExps.get(0);
                            if (workExperience!=null){
                                EditExperienceActivity.start(workExperience.companyName,workExperience.jobTitle,workExperience.beginYear,workExperience.endYear);
                            }
                        }
                    }
                }
            }break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the current name unchanged.
        if (resultCode==RESULT_OK){
            switch(requestCode) {
                case 1: {
                    // The returned name is also stored in nickName, so the next edit starts from
                    // it.
                    nickName = data.getStringExtra("com.melrotor.renlebex.bundle_STRING");
                    tvUserName.setText(nickName);
                }break;
            }
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Cached before any label is filled, so the click handlers can read it.
        this.userInfo=userInfo;
        ivUserHeader.setUrl(userInfo.getTinyAvatar());
        tvUserName.setText(userInfo.getNickName());
        nickName=userInfo.getNickName();

        // Any identity other than 2 takes the work branch, including values not checked here.
        if (userInfo.getIdentity()==2){
            tvUserIdentity.setText("大学生");
            List<EduExperience> eduExps=userInfo.getEduExps();
            // If the list is empty or null, or its first entry is null, the experience labels keep
            // whatever text they had. They are not cleared.
            if (eduExps!=null&&eduExps.size()>0){
                EduExperience eduExperience=eduExps.get(0);
                if (eduExperience!=null){
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append(eduExperience.university).append("·").append(eduExperience.major);
                    tvUserExperience.setText(stringBuilder.toString());
                    // For example, university A and major B show as A·B. The time line is written
                    // only when the begin date is present, as the year, then a middle dot, then
                    // the month, taken from the entry's getters.
                    if (eduExperience.eduBeginDate!=null){
                        StringBuilder stringBuilder1=new StringBuilder();
                        stringBuilder1.append(eduExperience.getYear()).append("·").append(eduExperience.getMonth());
                        tvUserExperienceTime.setText(stringBuilder1.toString());
                    }
                }
            }
        }else {
            tvUserIdentity.setText("职场人");
            List<WorkExperience> workExps=userInfo.getWorkExps();
            if (workExps!=null&&workExps.size()>0){
                WorkExperience workExperience=workExps.get(0);
                if (workExperience!=null){
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append(workExperience.companyName).append("·").append(workExperience.jobTitle);
                    tvUserExperience.setText(stringBuilder.toString());
                    // Both dates must be present. A begin year of 2016 and an end year of 2019
                    // show as 2016-2019, while an end year of 9999 shows 至今 in place of the year.
                    if (workExperience.workBeginDate!=null&&workExperience.workEndDate!=null){
                        StringBuilder stringBuilder1=new StringBuilder();
                        // end year 9999 means the job is ongoing
                        stringBuilder1.append(workExperience.getBeginYear()).append("-").append(workExperience.getEndYear()==9999?"至今":workExperience.getEndYear());
                        tvUserExperienceTime.setText(stringBuilder1.toString());
                    }
                }
            }

        }
    }

    @Override
    public void onError(int code, String error) {
        // Only the error text is shown; the code is not used.
        showMessage(error);
    }

    public static void start (UserInfo userInfo){
        // The top activity from ActivityStack is both the Intent's context and the launcher, so an
        // activity must be on the stack. The user travels as a Serializable extra that initData
        // reads back.
        Intent intent=new Intent(ActivityStack.getInstance().getTopActivity(),UserCenterActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT",userInfo);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);

    }
}
