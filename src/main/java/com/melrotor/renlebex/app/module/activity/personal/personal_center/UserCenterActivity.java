/*
 * Shows the signed-in user's profile as a list of editable rows and keeps them in sync with the
 * server. A UserInfoPresenter loads the profile, and showUserInfo fills every row, the experience
 * list and the red "incomplete" dots. Tapping a row opens an editor screen or dialog. Edits come
 * back in three ways: onActivityResult for the name and signature editors, EventMessage types
 * handled in handleEventOnMainThread, or a full reload through onRefresh on resume. The fields
 * userInfo, nickName, userSignature and genderText carry state between the load, the click
 * handlers and the returning results.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CListView;
import com.melrotor.renlebex.view.scroll.CScrollView;
import com.mitera.view.library.scroll.listener.OnScrollChangeListener;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.Analytics;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.utils.display.DensityUtils;
import util.screen.ScreenUtils;
import com.melrotor.renlebex.utils.collection.ListUtils;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.manager.CancelDialogHelper;
import com.melrotor.renlebex.app.module.activity.InterestIndustryOrProfessionActivity;
import com.melrotor.renlebex.app.module.activity.auth.PositionPicActivity;
import com.melrotor.renlebex.app.module.activity.company.LocationSelectActivity;
import com.melrotor.renlebex.app.module.adapter.EditMyAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.UserInfoView;
import com.melrotor.renlebex.app.module.dialog.GenderDialog;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.module.presenter.UserInfoPresenter;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.InterestCheckedBean;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.user.UserManager;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener, UserInfoView, OnPullRefreshListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlUserHeader)
    RelativeLayout rlUserHeader;
    @BindView(R.id.rlUserName)
    RelativeLayout rlUserName;
    @BindView(R.id.rlUserIdentity)
    RelativeLayout rlUserIdentity;
    @BindView(R.id.rlUserSignature)
    RelativeLayout rlUserSignature;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R.id.rlSelfIntroduction)
    RelativeLayout rlSelfIntroduction;
    @BindView(R.id.rlInterestIndustry)
    RelativeLayout rlInterestIndustry;
    @BindView(R.id.rlInterestProfession)
    RelativeLayout rlInterestProfession;
    @BindView(R.id.rlGender)
    RelativeLayout rlGender;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.ivUserHeader)
    FastImageView ivUserHeader;
    @BindView(R.id.ivUserHeaderArrow)
    ImageView ivUserHeaderArrow;
    @BindView(R.id.tvUserSkill)
    TextView tvUserSkill;

    @BindView(R.id.tvUserName)
    CTextView tvUserName;
    @BindView(R.id.ivUserNameArrow)
    ImageView ivUserNameArrow;

    @BindView(R.id.tvUserIdentity)
    CTextView tvUserIdentity;
    @BindView(R.id.ivUserIdentityArrow)
    ImageView ivUserIdentityArrow;

    @BindView(R.id.tvUserSignature)
    CTextView tvUserSignature;
    @BindView(R.id.ivUserSignatureArrow)
    ImageView ivUserSignatureArrow;

    @BindView(R.id.tvLocation)
    CTextView tvLocation;

    @BindView(R.id.tvSelfIntroduction)
    CTextView tvSelfIntroduction;

    @BindView(R.id.tvGender)
    CTextView tvGender;
    @BindView(R.id.ivGenderArrow)
    ImageView mIvGenderArrow;

    @BindView(R.id.tvInterestIndustry)
    CTextView tvInterestIndustry;
    @BindView(R.id.tvInterestProfession)
    CTextView tvInterestProfession;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.newsRefreshLayout)
    KZRefreshLayout swipeRefreshLayout;
    @BindView(R.id.activity_user_center)
    LinearLayout activityUserCenter;

    @BindView(R.id.tvPositionPic)
    CTextView tvPositionPic;

    @BindView(R.id.ivUserSkillArrow)
    ImageView ivUserSkillArrow;

    @BindView(R.id.rlUserSkill)
    RelativeLayout rlUserSkill;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.red_point_location)
    View mRedPointLocation;
    @BindView(R.id.red_point_sex)
    View mRedPointSex;
    @BindView(R.id.red_point_user_signature)
    View mRedPointUserSignature;
    @BindView(R.id.red_point_user_skill)
    View mRedPointUserSkill;
    @BindView(R.id.red_point_edu)
    View redPointEdu;
    @BindView(R.id.red_point_work)
    View redPointWork;
    @BindView(R.id.red_point_industry)
    View redPointIndustry;
    @BindView(R.id.red_point_profession)
    View redPointProfession;

    @BindView(R.id.red_point_introduction)
    View redPointIntroduction;

    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.titleDivider)
    View titleDivider;

    /**
     * Last non-null profile passed to showUserInfo. It stays null until the first successful load,
     * and the header, interest and self-introduction taps do nothing while it is null.
     */
    UserInfo userInfo;
    /**
     * Attached in initView and detached in onDestroy. Every profile load goes through loadUserInfo
     * with the current user id.
     */
    UserInfoPresenter presenter;
    /**
     * In the code shown, this presenter is used only to send the gender chosen in the gender
     * dialog.
     */
    ExperiencePresenter settingPresenter;

    @BindView(R.id.rlWorker)
    RelativeLayout rlWorker;
    @BindView(R.id.tvAddWorkerExperience)
    CTextView tvAddWorkerExperience;
    @BindView(R.id.tvAddEducationExperience)
    CTextView tvAddEducationExperience;

    @BindView(R.id.lvExperience)
    CListView lvExperience;
    /**
     * Created lazily by showStoryGuide. The signature-row tap dismisses it and sets it to null.
     */
    PopupWindow storyGuidePopWindow;
    /**
     * Recomputed on every showStoryGuide call. The scroll listener checks it before moving the
     * popup, so clearing it stops the popup from reappearing on scroll.
     */
    private boolean shouldShowStoryGuide = false;
    /**
     * Holds the label picked in the gender dialog until an event of type 50 with data 0 arrives
     * and writes it into tvGender.
     */
    private String genderText;
    private GenderDialog genderDialog;
    /**
     * Built on the first showUserInfo. Later loads only hand it the new work and education lists,
     * so the ListView keeps the same adapter.
     */
    private EditMyAdapter experienceAdapter;

    @BindView(R.id.scrollView)
    CScrollView scrollView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initView() {
        // attach passes this activity as the UserInfoView, so load results come back to
        // showUserInfo and onLoadFailed.
        presenter = new UserInfoPresenter();
        settingPresenter = new ExperiencePresenter();
        presenter.attach(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getText(R.string.user_center));
        ivBack.setOnClickListener(this);
        rlUserHeader.setOnClickListener(this);
        rlUserName.setOnClickListener(this);
        rlUserIdentity.setOnClickListener(this);
        rlUserSignature.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        rlInterestIndustry.setOnClickListener(this);
        rlInterestProfession.setOnClickListener(this);
        rlSelfIntroduction.setOnClickListener(this);
        rlGender.setOnClickListener(this);

        // For identity 2 the signature row is hidden here. However, the canEditStory block below
        // runs afterwards and sets that row's visibility again, so the later block decides whether
        // the signature row shows.
        if (UserManager.getIdentity() == 2) {
            ivUserIdentityArrow.setVisibility(View.VISIBLE);
            rlUserSignature.setVisibility(View.GONE);
        } else {
            ivUserIdentityArrow.setVisibility(View.INVISIBLE);
        }

        // The self-introduction row is visible in both branches; only the signature and skill rows
        // depend on canEditStory.
        if (UserManager.canEditStory()) {
            rlSelfIntroduction.setVisibility(View.VISIBLE);
            rlUserSignature.setVisibility(View.VISIBLE);
            rlUserSkill.setVisibility(View.VISIBLE);
        } else {
            rlSelfIntroduction.setVisibility(View.VISIBLE);
            rlUserSignature.setVisibility(View.GONE);
            rlUserSkill.setVisibility(View.GONE);
        }
        tvAddWorkerExperience.setOnClickListener(this);
        tvAddEducationExperience.setOnClickListener(this);
        rlUserSkill.setOnClickListener(this);


        swipeRefreshLayout.setOnPullRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        // The popup and the dialog are closed before the activity is torn down, so their windows
        // are not left attached to a destroyed activity.
        if (storyGuidePopWindow != null && storyGuidePopWindow.isShowing()) {
            storyGuidePopWindow.dismiss();
        }
        if (null != genderDialog) {
            genderDialog.dismiss();
            genderDialog = null;
        }

        // The presenter is detached before super.onDestroy so that late load results are not
        // delivered to this view.
        presenter.dettach();
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Initial load. onRefresh issues the same request, so both paths end in showUserInfo or
        // onLoadFailed.
        presenter.loadUserInfo(UserManager.getUserId());
    }

    @Override
    protected void onResume() {
        // After initialisation, every resume reloads the profile, so edits made in screens opened
        // with startActivity appear on return. While hasInit is false, nothing is loaded here.
        if (hasInit) {
            onRefresh();
        }
        super.onResume();
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
        // Types 1 and 2 trigger a full reload. Types 45 and 46 copy event.data, which must be a
        // String, straight into the location and self-introduction rows without reloading.
        switch (event.type) {
            case 1: // 修改头像
                ivUserHeader.setUrl(UserManager.getAvatarUrl());
                onRefresh();
                break;
            case 2:
                onRefresh();
                break;
            case 45: // 修改地址
                tvLocation.setText((String) event.data);
                break;
            case 46: //自我介绍
                tvSelfIntroduction.setText((String) event.data);
                break;
            // Sets the identity label to the workplace label, hides the arrow and disables the
            // row, so later taps on it do nothing.
            case 21:
                tvUserIdentity.setText("职场人");
                ivUserIdentityArrow.setVisibility(View.INVISIBLE);
                rlUserIdentity.setEnabled(false);
                break;
            case 50:

                // Only an Integer 0 counts as success here. It writes the dialog's label, hides
                // the gender red dot and closes the progress dialog; any other value leaves all
                // three as they are.
                if (event.data instanceof Integer && (Integer) event.data == 0) {
                    tvGender.setText(genderText);
                    mRedPointSex.setVisibility(View.GONE);
                    dismissProgressDialog();
                }
                break;
            case 49:
                // Closes the progress dialog only for an Integer 0 payload and changes no row.
                if (event.data instanceof Integer && (Integer) event.data == 0) {
                    dismissProgressDialog();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlGender:
                showGenderDialog();
                break;
            case R.id.ivBack:
                // Back handling is delegated to CancelDialogHelper rather than calling finish
                // directly.
                new CancelDialogHelper(this).handleBack();
                break;
            case R.id.rlUserSkill:
                EventTracker.track("user_setting_skill", null, null);
                startActivity(new Intent(this, EditTagActivity.class));
                break;
            case R.id.rlUserHeader:
                // The editor needs the large avatar URL, so the tap is ignored until a profile has
                // been loaded.
                if (null != userInfo) {
                    EventTracker.track("user_center_photo", null, null);
                    Intent intent = new Intent(this, EditHeaderActivity.class);
                    intent.putExtra("com_renlebex_HEADER_URL_KEY", userInfo.getLargeAvatar());
                    startActivity(intent);
                }
                break;
            case R.id.rlUserName: //修改姓名
                EventTracker.track("user_center_nickname", null, null);
                // Opens the shared text editor with a 6-character limit, single-line mode and the
                // current nickName. The edited name returns under request code 1001.
                Intent intent = new Intent(this, EditNameActivity.class);
                intent.putExtra("com.kz.INPUT_TITLE", "修改昵称");
                intent.putExtra("com.kz.INPUT_LENGTH", 6);
                intent.putExtra("com.kz.IS_INPUT_MORE", false);
                intent.putExtra("com.kz.INPUT_DATA", nickName);
                startActivityForResult(intent, 1001);
                break;
            case R.id.rlUserIdentity: //修改身份
                EventTracker.track("user_main_content_identity", null, null);
                // For identity 2 the label is set to the student label and SelectIdentityActivity
                // is opened. For any other identity, the tap only resets the label to the
                // workplace label and opens nothing.
                if (UserManager.getIdentity() == 2) {
                    tvUserIdentity.setText("大学生");
                    ivUserIdentityArrow.setVisibility(View.VISIBLE);
                    startActivity(new Intent(UserCenterActivity.this, SelectIdentityActivity.class));
                } else {
                    tvUserIdentity.setText("职场人");
                    ivUserIdentityArrow.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.rlLocation:
                startActivity(new Intent(this, LocationSelectActivity.class));
                break;
            case R.id.rlInterestIndustry:

                if (userInfo != null) {
                    // The list from getIndustryCodeInfo must really be an ArrayList, or this cast
                    // throws. The two interest rows differ only in the first boolean and in which
                    // list they pass.
                    InterestIndustryOrProfessionActivity.start(this, false, true, (ArrayList<InterestCheckedBean>) userInfo.getIndustryCodeInfo());
                }
                break;
            case R.id.rlInterestProfession:
                if (userInfo != null) {
                    InterestIndustryOrProfessionActivity.start(this, true, true, (ArrayList<InterestCheckedBean>) userInfo.getPositionCodeInfo());
                }
                break;

            //上传岗位照片
            case R.id.rlPositionPic:
                EventTracker.track("user_setting_wphoto", null, null);
                Intent intentPositionPic = new Intent(this, PositionPicActivity.class);
                // The first picture's large URL is passed only when the list is non-empty;
                // otherwise the picture screen opens with no extra.
                if (null != userInfo && !ListUtils.isEmpty(userInfo.getPositionPics())) {
                    intentPositionPic.putExtra("com.melrotor.renlebex.bundle_STRING", userInfo.getPositionPics().get(0).getLargePicUrl());
                }
                startActivity(intentPositionPic);
                break;
            case R.id.rlSelfIntroduction:

                if (null != userInfo) {
                    // The event parameter is 2 when getAuth returns 1 and 1 for any other value;
                    // for example, auth 0 reports 1.
                    Analytics.getInstance()
                            .event("user_info_intro")
                            .param(userInfo.getAuth() != 1 ? 1 : 2)
                            .build().report();

                    Intent introduction = new Intent(this, EditNameActivity.class);
                    introduction.putExtra("com.kz.INPUT_TITLE", "自我介绍");
                    introduction.putExtra("com.kz.INPUT_LENGTH", 800);
                    introduction.putExtra("com.kz.IS_INPUT_MORE", true);
                    introduction.putExtra("com.kz.INPUT_EDITTEXT_HIGHT", DensityUtils.dp2px(this, 250f));
                    introduction.putExtra("com.kz.INPUT_HINT", "添加你的个人介绍，提升职场人气");
                    introduction.putExtra("com.kz.guru_auth", userInfo.getAuth());
                    // The "wait to fill in" placeholder shown in the row is turned into an empty
                    // string, so the editor never starts with the placeholder as real content.
                    String introductionContent = tvSelfIntroduction.getText().toString();
                    if (TextUtils.isEmpty(introductionContent)) {
                        introductionContent = "";
                    } else if (getString(R.string.wait_fill_in).equals(introductionContent)) {
                        introductionContent = "";
                    }
                    introduction.putExtra("com.kz.INPUT_DATA", introductionContent);
                    startActivity(introduction);
                    // The preference is stored as false, and updateRedPoints reads it with a
                    // default of true, so the introduction dot stays hidden after the first tap.
                    PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_show_self_introduction", false);
                    redPointIntroduction.setVisibility(View.GONE);
                }
                break;
            case R.id.rlUserSignature: //修改老鸟故事
                EventTracker.track("user_setting_story", null, null);
                // Same editor as the name row, but multi-line with a 500-character limit and a
                // 400dp-tall input. The result returns under request code 1002.
                Intent signature = new Intent(this, EditNameActivity.class);
                signature.putExtra("com.kz.INPUT_TITLE", "老鸟故事");
                signature.putExtra("com.kz.INPUT_LENGTH", 500);
                signature.putExtra("com.kz.IS_INPUT_MORE", true);
                signature.putExtra("com.kz.INPUT_EDITTEXT_HIGHT", DensityUtils.dp2px(this, 400f));
                signature.putExtra("com.kz.INPUT_HINT", "添加您的老鸟故事，让求助能够更好的了解您。精彩的介绍，有助于提升开聊率哟！");
                signature.putExtra("com.kz.INPUT_DATA", userSignature);
                startActivityForResult(signature, 1002);
                // Only a guide that is currently showing is retired. Clearing shouldShowStoryGuide
                // stops the scroll listener, and the stored true stops showStoryGuide from showing
                // it on later loads. If the popup exists but is scrolled out of view, nothing is
                // recorded.
                if (null != storyGuidePopWindow && storyGuidePopWindow.isShowing()) {
                    shouldShowStoryGuide = false;
                    PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_IS_WRITE_STORY_POPWINDOW_SHOW", true);
                    storyGuidePopWindow.dismiss();
                    storyGuidePopWindow = null;
                }
                break;
            case R.id.tvAddWorkerExperience:
                // This check uses the loaded profile's identity, not UserManager's. Before the
                // first load it falls through to the editor.
                if (userInfo != null && userInfo.getIdentity() == 2) {
                    showToast("大学生不可以添加工作经历~");
                    rlWorker.setEnabled(false);
                } else {
                    rlWorker.setEnabled(true);
                    EditExperienceActivity.start(0L, 0L, null, null, null, 0, 0L, "", 0, 0);
                }
                break;
            case R.id.tvAddEducationExperience:
                EditEducationActivity.start(0L, 0L, null, 0, null, "", 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and for these the returned Intent is read without a
        // null check.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // The string returned by the signature editor under the shared bundle key is
                    // shown in the signature row.
                    String profession = data.getStringExtra("com.melrotor.renlebex.bundle_STRING");
                    tvUserSignature.setText(profession);
                    break;
                case 2:
                    onRefresh();
                    break;
                case 1001: //修改名字
                    // nickName is updated as well as the label, so reopening the name editor
                    // starts from the newly entered name.
                    nickName = data.getStringExtra("com.melrotor.renlebex.bundle_STRING");
                    tvUserName.setText(nickName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Current nickname handed to the name editor. It is set from each load and from request 1001.
     */
    public String nickName;
    /**
     * Set only in the non-identity-2 branch of showUserInfo, and passed to the signature editor.
     */
    public String userSignature;

    /**
     * The dialog and its listener are created once and reused. On confirm, the label is kept in
     * genderText, a progress dialog opens, and gender is sent as index + 1 (index 0 sends 1).
     * Because updateRedPoints treats gender 0 as unset, every choice is stored as non-zero. The
     * progress dialog is closed by event 50 or 49.
     */
    private void showGenderDialog() {
        if (null == genderDialog) {
            genderDialog = new GenderDialog(this);
            genderDialog
                    .setOnConfirmListener(new GenderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String gString, int index) {
                            genderText = gString;
                            showPorgressDailog("", true);
                            Params<String, Object> params = new Params<String, Object>();
                            params.put("gender", index + 1);
                            settingPresenter.updateUserInfo(params, 0);
                        }
                    });
        }
        genderDialog.show();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The pull-to-refresh spinner is stopped first, so it also stops when a null profile
        // arrives. A null profile leaves every row and userInfo unchanged.
        swipeRefreshLayout.finishRefresh();

        if (userInfo != null) {
            this.userInfo = userInfo;
            ivUserHeader.setUrl(userInfo.getTinyAvatar());
            tvUserName.setText(userInfo.getNickName());
            nickName = userInfo.getNickName();
            // The auth value is saved to preferences on every load, alongside the profile saved
            // through UserManager below.
            PreferenceStore.putInt("com.melrotor.renlebex.bundle_IS_AUTH", userInfo.getAuth());

            // 设置密码提示
            UserManager.setDefaultPwd(userInfo.isDefaultPwd());

            // Both identity branches build or update the experience adapter the same way. Only the
            // non-identity-2 branch fills the signature row, using a prompt text when the
            // description is empty.
            if (userInfo.getIdentity() == 2) {
                tvUserIdentity.setText("大学生");

                if (experienceAdapter == null) {
                    experienceAdapter = new EditMyAdapter(this, userInfo.getWorkExps(), userInfo.getEduExps());
                    lvExperience.setAdapter(experienceAdapter);
                } else {
                    experienceAdapter.setExperiences(userInfo.getWorkExps(), userInfo.getEduExps());
                }
            } else {
                tvUserIdentity.setText("职场人");
                userSignature = userInfo.getOfficialDesc();
                if (TextUtils.isEmpty(userSignature)) {
                    tvUserSignature.setText("展现个人优势，更易获得关注");
                } else {
                    tvUserSignature.setText(userSignature);
                }
                if (experienceAdapter == null) {
                    experienceAdapter = new EditMyAdapter(this, userInfo.getWorkExps(), userInfo.getEduExps());
                    lvExperience.setAdapter(experienceAdapter);
                } else {
                    experienceAdapter.setExperiences(userInfo.getWorkExps(), userInfo.getEduExps());
                }
            }

            //显示地点
            if (userInfo.getCityCodeView() != null) {
                // When the city is null the previous location text is kept, which may be a value
                // set by event 45.
                tvLocation.setText(userInfo.getCityCodeView().getName());
            }
            // An empty personal description leaves the row's existing text in place instead of
            // clearing it.
            if (!TextUtils.isEmpty(userInfo.getPersonalDesc())) {
                tvSelfIntroduction.setText(userInfo.getPersonalDesc());
            }
            if (!ListUtils.isEmpty(userInfo.getPositionPics())) {
                tvPositionPic.setText("已上传");
            } else {
                tvPositionPic.setText("去上传");
            }

            //显示性别
            if (userInfo.getGender() != 0) {
                // Gender 0 means unset: the label is left untouched and updateRedPoints shows the
                // gender dot.
                tvGender.setText(userInfo.getGenderText());
            }

            List<String> workEmphasisList = userInfo.getWorkEmphasis();
            if (ListUtils.isEmpty(workEmphasisList)) {
                tvUserSkill.setText("添加标签");
            } else {
                // Tags are joined with the Chinese enumeration comma; for example, ["A", "B", "C"]
                // becomes "A、B、C".
                tvUserSkill.setText(joinTags(workEmphasisList));
            }

            //显示感兴趣的行业和职位
            tvInterestIndustry.setText(joinNames(userInfo.getIndustryCodeInfo()));
            tvInterestProfession.setText(joinNames(userInfo.getPositionCodeInfo()));

            //mRedPoint init
            updateRedPoints(userInfo);
            // The profile is cached through UserManager after the dots are updated, so each load
            // replaces the stored user.
            UserManager.saveUserInfo(userInfo);

            // The guide is re-evaluated on every load, so a refresh can show it again until its
            // preference flag is set.
            showStoryGuide(userInfo);

        }
    }

    /**
     * Appends a separator after every element except the last. An empty list gives "", but the
     * caller only passes non-empty lists.
     */
    private final String joinTags(List<String> workEmphasisList) {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < workEmphasisList.size(); i++) {
            tags.append(workEmphasisList.get(i));
            if (i != workEmphasisList.size() - 1) {
                tags.append("、");
            }
        }
        return tags.toString();
    }

    /**
     * Skipped entirely for the OPPO brand with SDK 19 or lower. Otherwise the guide shows only if
     * its preference flag is unset, UserManager enables it, and the official description is empty.
     */
    public void showStoryGuide(UserInfo userInfo) {
        //oppo手机5.0以下不弹窗提示
        if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT <= 19) return;

        boolean showStoryGuidePopWindow = PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_IS_WRITE_STORY_POPWINDOW_SHOW", false);
        shouldShowStoryGuide = !showStoryGuidePopWindow && UserManager.isStoryGuideEnabled() && TextUtils.isEmpty(userInfo.getOfficialDesc());
        if (shouldShowStoryGuide) {
            // The popup and the scroll listener are created only once; later calls reuse them and
            // just show the popup again.
            if (null == storyGuidePopWindow) {
                View popView = LayoutInflater.from(this).inflate(R.layout.guru_story_guide_popwindow, null, false);
                storyGuidePopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Non-focusable and not outside-touchable, so the popup does not take focus from
                // the page and is not dismissed by taps outside it.
                storyGuidePopWindow.setFocusable(false);
                storyGuidePopWindow.setOutsideTouchable(false);
                scrollView.setOnScrollChangedListener(new OnScrollChangeListener() {
                    @Override
                    public void onScrollChanged(int x, int y, int oldx, int oldy) {
                        if (isFinishing() || tvUserSignature == null || !shouldShowStoryGuide) {
                            return;
                        }
                        // Keeps the popup attached to the signature row while scrolling. It shows
                        // when the row's window y lies between 0 and the screen height minus
                        // 120dp, and hides otherwise. For example, with a 1920px screen at density
                        // 3, 120dp is 360px, so the popup shows for 0 < y < 1560.
                        int[] location = new int[2];
                        tvUserSignature.getLocationInWindow(location);
                        if (location[1] > 0 && location[1] < (ScreenUtils.getScreenHeight((Context) UserCenterActivity.this) - DensityUtils.dp2px(120f))) {
                            if (null != storyGuidePopWindow && !storyGuidePopWindow.isShowing() && !isFinishing()) {
                                storyGuidePopWindow.showAsDropDown(tvUserSignature, 0, DensityUtils.dp2px(10f));
                            }
                        } else if (null != storyGuidePopWindow && storyGuidePopWindow.isShowing() && !isFinishing()) {
                            storyGuidePopWindow.dismiss();
                        }
                    }
                });
            }
            // Shown 10dp below the signature row right after the flags pass, without waiting for a
            // scroll.
            storyGuidePopWindow.showAsDropDown(tvUserSignature, 0, DensityUtils.dp2px(10f));
        }
    }

    /**
     * Joins the names with "、". A null or empty list gives the "waiting to complete" string
     * instead, so the row is never blank.
     */
    private String joinNames(List<InterestCheckedBean> interestCheckedBeanList) {
        StringBuilder resultIndustry = new StringBuilder();
        if (interestCheckedBeanList != null && interestCheckedBeanList.size() > 0) {
            for (int i = 0; i < interestCheckedBeanList.size(); i++) {
                resultIndustry.append(interestCheckedBeanList.get(i).getName());
                if (i != interestCheckedBeanList.size() - 1) {
                    resultIndustry.append("、");
                }
            }
        } else {
            resultIndustry.append(getString(R.string.waiting_complete));
        }
        return resultIndustry.toString();
    }

    /**
     * Each dot is shown when its data is null or empty and hidden otherwise, so dots track the
     * latest load.
     */
    private void updateRedPoints(UserInfo userInfo) {
        if (userInfo.getIndustryCodeInfo() == null || userInfo.getIndustryCodeInfo().size() == 0) {
            redPointIndustry.setVisibility(View.VISIBLE);
        } else {
            redPointIndustry.setVisibility(View.GONE);
        }
        if (userInfo.getPositionCodeInfo() == null || userInfo.getPositionCodeInfo().size() == 0) {
            redPointProfession.setVisibility(View.VISIBLE);
        } else {
            redPointProfession.setVisibility(View.GONE);
        }

        // The work dot uses UserManager's identity. For identity 2 it is not touched and keeps
        // whatever visibility it had.
        if (UserManager.getIdentity() != 2) {
            if (userInfo.getWorkExps() == null || userInfo.getWorkExps().size() == 0) {
                redPointWork.setVisibility(View.VISIBLE);
            } else {
                redPointWork.setVisibility(View.GONE);
            }
        }

        if (userInfo.getEduExps() == null || userInfo.getEduExps().size() == 0) {
            redPointEdu.setVisibility(View.VISIBLE);
        } else {
            redPointEdu.setVisibility(View.GONE);
        }

        //地址未完善，显示小红点
        mRedPointLocation.setVisibility(userInfo.getCityCodeView() == null || TextUtils.isEmpty(userInfo.getCityCodeView().getName()) ? View.VISIBLE : View.GONE);
        mRedPointSex.setVisibility(userInfo.getGender() == 0 ? View.VISIBLE : View.GONE);
        // The introduction dot depends only on the preference, which defaults to true until the
        // self-introduction row is tapped.
        redPointIntroduction.setVisibility(PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_show_self_introduction", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMsg) {
        // Only the spinner is stopped; the previous profile and rows remain on screen.
        swipeRefreshLayout.finishRefresh();
    }

    /**
     * Launches from ActivityStack's current activity, so a current activity must exist when this
     * is called.
     */
    public static void start() {
        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), UserCenterActivity.class);
        ActivityStack.getInstance().getCurrentActivity().startActivity(intent);
    }

    /**
     * Same request as initData. It is used by pull-to-refresh, onResume, event types 1 and 2, and
     * result code 2.
     */
    @Override
    public void onRefresh() {
        presenter.loadUserInfo(UserManager.getUserId());
    }
}
