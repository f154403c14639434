/*
 * Loads one user's profile through the "user-detail-v2" request and binds it into a shared
 * RookieHomeViewBean for data binding, while the view gets loading, error, empty-state and adapter
 * updates. Both initData and reload start requestDetail. On success the response detail is stored
 * in userDetail, bindDetail fills the bean, and toggleFold builds the first work and education
 * timeline. The folded flag is shared by toggleFold and the toggle listener, so each later tap
 * switches between a list capped at two entries and the full list. The contact listener routes the
 * owner to profile editing and other viewers to a chat, and handleEvent keeps the avatar and name
 * in step with session updates.
 */
package com.melrotor.renlebex.app.module.presenter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.Bindable;
import android.text.TextUtils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.module.adapter.HistoryAxisAdapter;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.binding.PresenterActions.ActionListener;
import com.melrotor.renlebex.app.module.binding.PresenterActions.AxisSizeListener;
import com.melrotor.renlebex.app.module.view.RookieHomePageView;
import com.melrotor.renlebex.app.module.bean.RookieHomeViewBean;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ApiUserDetailV2;
import com.melrotor.renlebex.app.network.result.EduInfoV2;
import com.melrotor.renlebex.app.network.result.InterestCheckedBean;
import com.melrotor.renlebex.app.network.result.RookieHomePageResult;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.network.result.WorkInfoV2;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;

import java.util.List;

import app.chat.ChatNavigator;
import mqtt.bussiness.model.ContactBean;

public class RookieHomePagePresenter extends BaseBindingPresenter<RookieHomePageView> {

    /**
     * Response detail from the last successful request. It is null before that and when the
     * response carried none. Every method that reads it either checks for null or runs only after
     * such a check.
     */
    private ApiUserDetailV2 userDetail;
    private RookieHomeViewBean viewModel;
    /**
     * True when the next toggleFold call will show the shortened list. It starts true, so the
     * first call after loading shows at most two entries, and each call flips it.
     */
    private boolean folded = true;
    private boolean loading;

    @Override
    protected void initData() {
        requestDetail();
    }

    @Override
    public void reload() {
        requestDetail();
    }

    /**
     * Id of the profile shown. It is compared with the session user to decide the owner-only
     * prompts and actions.
     */
    private long userId;

    public RookieHomePagePresenter(long id, RookieHomeViewBean viewModel) {
        this.userId = id;
        this.viewModel = viewModel;
    }

    /**
     * Both callbacks check view for null, so a response that arrives after the view is detached
     * changes nothing, not even userDetail.
     */
    public void requestDetail() {
        Params<String, Object> params = new Params<>();
        params.put("userId", userId);
        ApiClient.getInstance().request("user-detail-v2", params, new HttpCallback<ApiResult<RookieHomePageResult>>() {

            @Override
            public void onHttpFail(int code, String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showNetError();
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<RookieHomePageResult> result) {
                // A success whose resp is null takes no branch, so the loading indicator stays and
                // userDetail keeps its previous value.
                if (result.resp != null && view != null) {
                    view.showSuccess();
                    view.hideLoading();
                    userDetail = result.resp.getDetailV2();
                    // A null detail shows the empty state, and toggleFold below then does nothing
                    // because it also checks userDetail.
                    if (userDetail == null) {
                        view.showDefaultEmpty();
                    } else {
                        bindDetail();
                    }
                    setLoading(true);
                    // The folded flag persists across reloads, so after a reload the timeline
                    // takes whichever form the flag selects; on the first load it is the capped
                    // list.
                    toggleFold();
                }
            }
        });
    }

    private void bindDetail() {

        if (userDetail != null) {
            // Students show school and major, and everyone else shows company and job title; both
            // values go to bindIdentity to build the combined line.
            boolean isStudent = userDetail.getIdentity() == UserInfo.USER_IDENTITY_STUDENT;
            String identityInfo = isStudent ? userDetail.getSchool() : userDetail.getCompany();
            String jobTitle = isStudent ? userDetail.getMajor() : userDetail.getJobTitle();
            bindIdentity(identityInfo, jobTitle, isStudent);

            viewModel.setUserName(userDetail.getUserName());
            viewModel.setBgUrl(userDetail.getTiny());
            viewModel.setTinyAvatarUrl(userDetail.getTiny());
            viewModel.setTime(userDetail.getRecentTimeStr());
            // Details are hidden only when viewing someone else who has not enabled showing them;
            // the owner always sees their own.
            viewModel.setHideInfo(!UserInfoHolder.INSTANCE.isSelf(userId) && !userDetail.isShowDetail());
            view.setAvatarState(UserInfoHolder.INSTANCE.isSelf(userId), userDetail.isShowDetail());
            viewModel.setShowNoneWork(isNoExperience());
            // The empty-experience prompt text is set only for the owner; other viewers get an
            // empty string.
            viewModel.setNoneWorkText(UserInfoHolder.INSTANCE.isSelf(userId) ? context.getString(R.string.add_word_record) : "");
            viewModel.setHideRes(R.mipmap.bg_rookie_hide);
            viewModel.setShowSex(userDetail.getGender() != UserInfo.USER_GENDER_NONE);
            viewModel.setSex(userDetail.getGenderText());
            // Any gender other than the man constant, including none, picks the women icon, but
            // setShowSex above hides the icon for none.
            viewModel.setSexRes(userDetail.getGender() == UserInfo.USER_GENDER_MAN ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_women);

            viewModel.setUnFoldBtnText(context.getString(R.string.unfold));
            String personalDesc = userDetail.getPersonalDesc();
            // An empty or null description falls back to the default intro text and turns on the
            // hint flag on the next line.
            viewModel.setSelfIntroduce(TextUtils.isEmpty(personalDesc) ? context.getString(R.string.default_self_intro) : userDetail.getPersonalDesc());
            viewModel.setShowSelfIntroHint(TextUtils.isEmpty(personalDesc));
            viewModel.setInterestIndustry(buildInterestText(userDetail.getIndustryCodeInfo(), false));
            viewModel.setInterestPosition(buildInterestText(userDetail.getPositionCodeInfo(), true));
            viewModel.setLocation(userDetail.getCityCodeView() == null ? "" : userDetail.getCityCodeView().getName());
            viewModel.setShowLocation(userDetail.getCityCodeView() == null ? false : true);
        }
    }

    /**
     * Picks the identity line from two optional parts. For example, "A" and "B" give "A·B", only
     * "B" gives "B", and both empty give the not-available text for education or for position.
     */
    private void bindIdentity(String identityInfo, String jobTitle, boolean isStudent) {
        boolean emptyIdentity = TextUtils.isEmpty(identityInfo);
        boolean emptyJobTitle = TextUtils.isEmpty(jobTitle);

        if (emptyIdentity && emptyJobTitle) {
            viewModel.setIdentityInfo(isStudent ? context.getString(R.string.not_available_edu) : context.getString(R.string.not_available_position));
        } else if (emptyIdentity) {
            viewModel.setIdentityInfo(jobTitle);
        } else if (emptyJobTitle) {
            viewModel.setIdentityInfo(identityInfo);
        } else {
            viewModel.setIdentityInfo(identityInfo + "·" + jobTitle);

        }
    }

    /**
     * Joins item names with "、", so X, Y, Z give "X、Y、Z". An empty or null list gives the owner an
     * add-interest prompt and sets the matching empty flag, and gives other viewers the
     * R.string.none text.
     */
    private String buildInterestText(List<InterestCheckedBean> results, boolean isProfession) {
        StringBuilder text = new StringBuilder();
        if (results != null && results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                text.append(results.get(i).getName());
                // The separator is skipped after the last item so no trailing mark is left.
                if (i != results.size() - 1) {
                    text.append("、");
                }
            }
        } else {
            if (UserInfoHolder.INSTANCE.isSelf(userId)) {
                text.append(context.getString(isProfession ? R.string.add_interest_profession : R.string.add_interest_industry));
                if (isProfession) {
                    viewModel.setEmptyProfession(true);
                } else {
                    viewModel.setEmptyIndustry(true);
                }
            } else {
                text.append(context.getString(R.string.none));
            }
        }

        return text.toString();
    }

    /**
     * Called only from bindDetail after its null check. It returns true when both the work and
     * education lists are null or empty.
     */
    private boolean isNoExperience() {
        boolean hasWorkInfo = userDetail.getWorkInfos() != null && userDetail.getWorkInfos().size() != 0;
        boolean hasEducationInfo = userDetail.getEduInfos() != null && userDetail.getEduInfos().size() != 0;
        return !(hasEducationInfo || hasWorkInfo);
    }

    /**
     * Counts treat a null list as zero, and the expand button shows only when the total exceeds
     * two; for example, 2 work plus 1 education gives 3 and a visible button.
     */
    public void toggleFold() {
        if (userDetail != null) {
            List<WorkInfoV2> work = userDetail.getWorkInfos();
            List<EduInfoV2> edu = userDetail.getEduInfos();
            int workSize = work == null ? 0 : work.size();
            int eduSize = edu == null ? 0 : edu.size();
            boolean isNoExperience = workSize + eduSize <= 0;
            viewModel.setUnFoldBtnVisible(workSize + eduSize > 2);
            if (folded) {
                // The add-education prompt is set for the owner only. In this capped form the
                // empty-education notice shows only when work history is also empty.
                if (eduSize == 0) {
                    viewModel.setNoneEduText(UserInfoHolder.INSTANCE.isSelf(userDetail.getUserId()) ? context.getString(R.string.add_edu) : "");
                    viewModel.setShowNoneEdu(isNoExperience);
                }
                // folded: show at most two entries, work history first
                List<WorkInfoV2> subWork = work == null ? null : work.subList(0, work.size() > 2 ? 2 : work.size());
                List<EduInfoV2> subEdu = null;
                if (work != null && edu != null) {
                    int remain = 2 - work.size() < 0 ? 0 : 2 - work.size();
                    subEdu = edu.subList(0, Math.min(edu.size(), remain));
                } else if (work == null && edu != null) {
                    subEdu = edu.subList(0, edu.size() > 2 ? 2 : edu.size());
                }
                // A new adapter is built on each toggle. The sublists are views backed by the
                // response lists.
                view.setAxisAdapter(new HistoryAxisAdapter(subWork, subEdu));
                viewModel.setUnFoldBtnText("展开");
                folded = false;
            } else {
                // In the full-list form the empty-education notice shows whenever education is
                // empty, whatever the work history.
                if (eduSize == 0) {
                    viewModel.setNoneEduText(UserInfoHolder.INSTANCE.isSelf(userDetail.getUserId()) ? context.getString(R.string.add_edu) : "");
                    viewModel.setShowNoneEdu(true);
                }
                viewModel.setUnFoldBtnText("收起");
                folded = true;
                view.setAxisAdapter(new HistoryAxisAdapter(work, edu));
            }
        }
    }

    /**
     * Forwards axis size changes straight to the view, so the view must still be attached when
     * they fire.
     */
    public AxisSizeListener createAxisListener() {
        return new AxisSizeListener() {
            @Override
            public void onSizeChanged(int left, int top, int oldLeft, int oldTop) {
                view.updateAxis(left, top, oldLeft, oldTop);
            }
        };
    }

    /**
     * Uses the application context and compares ids directly: the owner gets the complete-profile
     * label, and anyone else gets the chat label.
     */
    public String getActionText() {
        Context context = App.get().getBaseContext();
        return userId == UserInfoHolder.INSTANCE.getUserId() ? context.getString(R.string.perfect_infor) : context.getString(R.string.chat_now);
    }

    /**
     * The action type is ignored; every action flips the timeline between its two forms.
     */
    public ActionListener createToggleListener() {
        return new ActionListener() {
            @Override
            public void onAction(int type) {
                toggleFold();
            }
        };
    }

    /**
     * Owners go to profile editing. For others a tap does nothing until userDetail has loaded, and
     * the chat opens only when the presenter's context is an Activity, which the cast requires.
     */
    public ActionListener createContactListener() {
        return new ActionListener() {
            @Override
            public void onAction(int type) {
                if (UserInfoHolder.INSTANCE.isSelf(userId)) {
                    KzRouter.intentPersonalInfo(context, true);
                    ActionTracker.track(123, null, Long.valueOf(UserInfoHolder.INSTANCE.getUserId()), null, null);
                } else if (userDetail != null) {
                    if (context instanceof Activity) {
                        ActionTracker.track(124, null, Long.valueOf(userId), null, null);
                        // The chat contact is built from the loaded detail's id, avatar, auth and
                        // name.
                        ContactBean contactStrangerContactBean = ChatNavigator.createBean(userDetail.getUserId(), userDetail.getTiny(), userDetail.getAuth(), userDetail.getUserName());
                        ChatNavigator.openChat((Activity) context, contactStrangerContactBean, new ChatNavigator.ChatCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                }
            }
        };
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Override
    protected void handleEvent(EventMessage event) {
        // EVENT_UPDATE_USER_AVATAR copies the session avatar into both the background and the small
        // avatar. EVENT_UPDATE_USER_NAME copies the session nickname.
        switch (event.code) {
            case BaseEvent.EVENT_UPDATE_USER_AVATAR:
                viewModel.setBgUrl(UserInfoHolder.INSTANCE.getAvatarUrl());
                viewModel.setTinyAvatarUrl(UserInfoHolder.INSTANCE.getAvatarUrl());
                break;
            case BaseEvent.EVENT_UPDATE_USER_NAME:
                viewModel.setUserName(UserInfoHolder.INSTANCE.getNickName());
                break;
            default:
                break;
        }
    }

    /**
     * Stores the flag, then notifies binding observers with a numeric property id so bound views
     * re-read the value.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(79);
    }
}
