/*
 * Shows the signed-in user's profile (avatar, nickname, self-introduction, gender, identity,
 * followed positions and areas, work years, education and work history) and lets the user edit it
 * when editing is allowed. onCreate reads an edit flag from the intent into the view model. Each
 * row's click opens a picker, dialog or other screen only while that flag is set. It then observes
 * the view model's user LiveData and a bus event, asks UserManager to refresh, and draws once from
 * the cached profile. refreshUserInfoViews is the single render path and re-reads
 * UserManager.getPersonInfo on every call, so any change reaches the screen by a full re-render
 * rather than by patching single views. Edits go out through view model update calls, and avatar
 * uploads come back through the PictureSelectContract callbacks.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import analytics.ActiveLogRequest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.pictureselector.PictureSelectContract
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewData
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialogV2
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditSelfIntroductionActivity
import com.melrotor.renlebex.app.network.result.UploadImgResult
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import textutil.CategoryProvider
import kotlinx.android.synthetic.main.user_activity_person_info_v2.*
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import app.util3.ListUtils

class EditPersonInfoActivityV2 : BaseActivity(), PictureSelectContract {

    /**
     * Holds the edit flag and the work experience count that refreshUserInfoViews writes and the
     * add-work click reads; it is also passed to both list adapters.
     */
    lateinit var mViewModel: UserProfileViewModel

    /**
     * Built on the first work-year click and kept afterwards, because the popup is created with
     * isDestroyOnDismiss(false).
     */
    private var workYearPopup: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_person_info_v2)
        setStatusBarLight()
        mViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        // A missing extra means editable, so only callers that pass false get the read-only view.
        // This must be set before the first render, because every icon, margin, hint and
        // visibility below depends on it.
        mViewModel.isEnabled = intent.getBooleanExtra("com.melrotor.renlebex.bundle_USER_INFO_EDIT_ABLE", true)
        ivBack.visibleView()
        // Uses the view's context as an Activity and does nothing if the cast fails.
        ivBack.setOnClickListener { (it.context as? android.app.Activity)?.onBackPressed() }
        tvTitle.setText(R.string.user_person_info)
        flAvatar.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                showSelectDialog(1, this)
            }
        }
        tvNickName.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                EditNickNameActivity.start(
                    UserManager.getPersonInfo().nickname ?: "",
                    0
                )
            }
        }
        tvUserDesc.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                ActivityUtils.startActivity(EditSelfIntroductionActivity::class.java)
            }
        }
        tvGender.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                showGenderPicker()
            }
        }
        // Unlike the other rows, this uses a plain click listener, and the edit-flag check happens
        // inside onIdentityClick.
        tvIdentity.setOnClickListener { onIdentityClick(it) }
        tvProfession.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                Navigator.openFollowPositionSelect(this, isFromEdit = true, source = "user_index")
                ActiveLogRequest.builder().event("my_edit_position_click").build().send()
            }
        }
        tvCity.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                Navigator.openFollowAreaSelect(this, true)
                ActiveLogRequest.builder().event("my_edit_region_click").build().send()
            }
        }
        tvWorkTime.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                showWorkYearPicker()
            }
        }
        tvAddEdu.setOnSafeClickListener {
            if (mViewModel.isEnabled) {
                Navigator.openEducationEdit(it.context)
            }
        }
        tvAddWork.setOnSafeClickListener {
            // at most 10 work experiences can be added
            if (mViewModel.workExpCount >= 10) {
                ToastUtils.show("已达到添加上限")
            } else if (mViewModel.isEnabled) {
                Navigator.openWorkExperienceEdit(it.context)
            }
        }
        // Re-renders only in edit mode and only for a non-null profile; updates in read-only mode
        // are ignored here.
        mViewModel.userLiveData.observe(this, ::onUserInfoUpdated)
        // Unlike the LiveData observer, this re-renders for any payload and in both modes.
        LiveEventBus.get<Any>("USER_INFO_CHANGE_EVENT").observe(this, ::onUserInfoChangeEvent)
        // Asks for fresh data, then draws right away from the current cache so the page is filled
        // before any update arrives through the observers above.
        UserManager.refreshPersonInfo()
        refreshUserInfoViews()
    }

    /**
     * Rebuilds every row from UserManager's cached profile, so it can be called repeatedly; each
     * call also creates new list adapters.
     */
    private fun refreshUserInfoViews() {
        val userInfo = UserManager.getPersonInfo()
        // A resource id of 0 makes setCompoundDrawablesWithIntrinsicBounds draw no icon, so
        // read-only rows lose the trailing edit mark. The end margin also shrinks from the 16 to
        // the 12 dimen because the icon is no longer there.
        val iconEdit = if (mViewModel.isEnabled) {
            R.mipmap.common_edit_v2
        } else {
            0
        }
        val marginEnd = if (mViewModel.isEnabled) {
            R.dimen.dimen_16
        } else {
            R.dimen.dimen_12
        }
        tvAvatar.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        ivHeader.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvNickName.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvNickNameValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvNickNameValue.hint = if (mViewModel.isEnabled) getString(R.string.user_please_input_nickname) else ""
        tvUserDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvUserDescValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvUserDescValue.hint = if (mViewModel.isEnabled) getString(R.string.input_self_introduction) else ""
        tvPhoneNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvPhoneNoValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)

        val loginUserInfo = UserManagerV2.loginUserInfo
        val phoneNo = loginUserInfo?.mobile
        // The phone row appears only in read-only mode and only when the logged-in user has a
        // non-empty mobile number, which is shown masked.
        flPhoneNo.setVisibleOrGone(!mViewModel.isEnabled && !TextUtils.isEmpty(phoneNo))
        tvPhoneNoValue.text = CategoryProvider.maskPhone(phoneNo)

        tvGender.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvGenderValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvGenderValue.hint = if (mViewModel.isEnabled) getString(R.string.gender_secret) else ""
        tvIdentity.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvIdentityValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvIdentityValue.hint = if (mViewModel.isEnabled) getString(R.string.user_please_choose) else ""
        tvProfession.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvProfessionValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvProfessionValue.hint = if (mViewModel.isEnabled) getString(R.string.user_please_choose) else ""
        tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvCityValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvCityValue.hint = if (mViewModel.isEnabled) getString(R.string.user_please_choose) else ""
        tvWorkTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconEdit, 0)
        tvWorkTimeValue.setMargins(0, 0, resources.getDimensionPixelSize(marginEnd), 0)
        tvWorkTimeValue.hint = if (mViewModel.isEnabled) getString(R.string.user_please_choose) else ""
        tvLookUserInfo.setVisibleOrGone(mViewModel.isEnabled)
        slKzVersion.setVisibleOrGone(!mViewModel.isEnabled)
        tvExportInfo.setVisibleOrGone(!mViewModel.isEnabled)
        tvKzVersionValue.text = "4.1.98"
        tvExportInfo.setOnSafeClickListener {

        }
        ivHeader.loadUrlPlain(userInfo.avatar)
        tvNickNameValue.text = userInfo.nickname?.trim()
        tvUserDescValue.text = userInfo.personalDesc?.trim()
        // Edit mode clips to one line, while read-only mode shows the full text; the profession
        // and city rows follow the same rule.
        tvUserDescValue.maxLines = if (mViewModel.isEnabled) 1 else Int.MAX_VALUE
        tvGenderValue.text = genderText(userInfo)
        tvIdentityValue.text = identityText(userInfo)
        tvProfessionValue.text = joinFollowNames(userInfo.followPositions)
        tvProfessionValue.maxLines = if (mViewModel.isEnabled) 1 else Int.MAX_VALUE
        // Followed areas come first, then followed cities, joined into one line. For example,
        // areas [A] and cities [B, C] give "A、B、C"; when both are null or empty, the result is an
        // empty string.
        val cities = mutableListOf<PositionBean>()
        if (!ListUtils.isNullOrEmpty(userInfo.followAreas)) {
            cities.addAll(userInfo.followAreas!!)
        }
        if (!ListUtils.isNullOrEmpty(userInfo.followCitys)) {
            cities.addAll(userInfo.followCitys!!)
        }
        tvCityValue.text = joinFollowNames(cities)
        tvCityValue.maxLines = if (mViewModel.isEnabled) 1 else Int.MAX_VALUE
        tvWorkTimeValue.text = userInfo.workYearName
        tvAddEdu.setVisibleOrGone(mViewModel.isEnabled)
        // With no education entries, the whole section is shown only in edit mode (with its empty
        // prompt), so read-only viewers see no empty section.
        if (userInfo.eduExps.isNullOrEmpty()) {
            eduDivider.goneView()
            clEduList.goneView()
            tvEmptyEdu.visibleView()
            slEduExperience.setVisibleOrGone(mViewModel.isEnabled)
        } else {
            eduDivider.visibleView()
            clEduList.visibleView()
            tvEmptyEdu.goneView()
            slEduExperience.visibleView()
            // The adapter gets a mutable copy of the list together with the edit flag, so entry
            // clicks can follow the same edit rule.
            clEduList.adapter =
                EducationListAdapter(
                    userInfo,
                    userInfo.eduExps?.toMutableList() ?: ArrayList(),
                    mViewModel,
                    supportFragmentManager,
                    mViewModel.isEnabled
                )
        }
        tvAddWork.setVisibleOrGone(mViewModel.isEnabled)
        val workExps = userInfo.workExps
        // Null work experiences count as 0; this is the value the add-work limit check reads.
        mViewModel.workExpCount = workExps?.size ?: 0
        if (userInfo.workExps.isNullOrEmpty()) {
            workDivider.goneView()
            clWorkList.goneView()
            tvEmptyWork.visibleView()
            slWorkExperience.setVisibleOrGone(mViewModel.isEnabled)
        } else {
            workDivider.visibleView()
            clWorkList.visibleView()
            tvEmptyWork.goneView()
            slWorkExperience.visibleView()
            clWorkList.adapter = WorkExperienceAdapter(
                userInfo,
                userInfo.workExps?.toList() ?: ArrayList(),
                mViewModel,
                supportFragmentManager,
                mViewModel.isEnabled
            )
        }
    }

    /**
     * Codes 1 and 2 have their own labels, and every other value, including the 0 the picker
     * writes, falls to the third label.
     */
    private fun genderText(userInfo: PersonInfo) =
        when (userInfo.gender) {
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }

    /**
     * Unknown identity gives an empty string, so in edit mode the "please choose" hint shows
     * through.
     */
    private fun identityText(userInfo: PersonInfo) =
        when (userInfo.identity) {
            1 -> "职场人"
            2 -> "学生"
            else -> ""
        }

    override fun onUploadImageCallback(
        success: Boolean,
        listData: List<UploadImgResult.ListDataBean>
    ) {
        // Only the first uploaded image is used, and both its thumbnail and full URLs go to the
        // view model. A failed or empty upload leaves the avatar unchanged and logs nothing.
        if (success && listData.isNotEmpty()) {
            val bean = listData[0]
            mViewModel.updateAvatar(bean.imgThumbFileUrl, bean.imgUrl)
            ActiveLogRequest.builder().event("head_ok_button_click").build().send()
        }
    }

    /**
     * Shows or hides a progress dialog while the avatar upload runs.
     */
    override fun showOrDismissDialogWhenUploadImage(show: Boolean) {
        if (show) {
            showPorgressDailog("", true)
        } else {
            dismissProgressDialog()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseActivity>.onActivityResult(requestCode, resultCode, data)
    }

    override fun getShareContext(): EditPersonInfoActivityV2 {
        return this
    }

    private fun showGenderPicker() {
        // Each item writes the gender code that genderText maps back: 1, 2, or 0 for the third
        // label.
        val list = mutableListOf(
            ListDialogItem("男", { mViewModel.updateGender(1) }),
            ListDialogItem("女", {
                mViewModel.updateGender(2)
            }),
            ListDialogItem("保密", {
                mViewModel.updateGender(0)
            }),
        )
        showBottomListDialog(list, {}, supportFragmentManager)
    }

    private fun onIdentityClick(v: View) {
        if (mViewModel.isEnabled) {
            Navigator.openSelectIdentity(UserManager.getPersonInfo().identity, true)
        }
    }

    private fun showWorkYearPicker() {
        // The default index is worked out only when the popup is first built; later clicks reuse
        // the same popup, even if workYear has changed since. Stored years are 1-based, so
        // workYear 3 selects index 2, while null and 0 both select index 0, the same as workYear
        // 1.
        if (null == workYearPopup) {
            val workExperienceLevels = resources.getStringArray(R.array.work_experience_level)
            val workYear = UserManager.getPersonInfo().workYear
            val defaultIndex = if (null == workYear || workYear == 0) {
                0
            } else {
                workYear - 1
            }
            val wheelViewData = WheelViewData(workExperienceLevels.toList(), defaultIndex)
            // The picked index is stored as index + 1, so index 0 saves workYear 1, which keeps it
            // consistent with the default-index rule above. The display name is the level text
            // plus a fixed suffix.
            workYearPopup =
                XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        WheelViewDialogV2(
                            this,
                            "工作经验",
                            wheelViewData,
                            null,
                            null
                        ) { index: Int, _: Int, _: Int ->
                            // the stored work year is 1-based
                            mViewModel.updateWorkYear(index + 1, workExperienceLevels[index] + "经验")
                        }
                    )
        }
        workYearPopup?.show()
    }

    /**
     * Re-renders from UserManager rather than from the passed profile; the argument is only
     * checked for null.
     */
    private fun onUserInfoUpdated(personInfo: PersonInfo?) {
        if (mViewModel.isEnabled && personInfo != null) {
            refreshUserInfoViews()
        }
    }

    private fun onUserInfoChangeEvent(e: Any?) {
        refreshUserInfoViews()
    }

    /**
     * Builds a single line from the names in the given list. A null or empty list returns an empty
     * string.
     */
    private fun joinFollowNames(list: List<PositionBean>?): String {
        val sb = StringBuilder()
        list?.forEachIndexed { index, positionBean ->
            sb.append(positionBean.name)
            // Adds the separator between items only, so [A, B] gives "A、B" with no trailing mark.
            if (index < list.size - 1) {
                sb.append("、")
            }
        }
        return sb.toString()
    }
}
