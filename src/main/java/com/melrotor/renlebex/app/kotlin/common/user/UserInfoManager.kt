/*
 * Keeps the user's profile in memory and as JSON in preferences, and posts an event on the bus
 * after each change so that observers can read it again. init must run first to load the stored
 * profile. If nothing is stored and the user is logged in, it asks the server for the profile, and
 * saveUserInfo stores the answer. routeCompleteInfo uses the cached profile to pick the next
 * screen of the profile-completion flow. The other members are aliases that forward to these
 * methods.
 */
package com.melrotor.renlebex.app.kotlin.common.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyUserDetailResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.UserInfo.USER_IDENTITY_NONE
import com.melrotor.renlebex.app.network.result.UserInfo.USER_IDENTITY_STUDENT
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.utils.collection.LList

class UserInfoManager {

    companion object {

        /**
         * Null before init and after logout; getUser then returns a new empty PersonInfo on every
         * call, so edits to that object are lost.
         */
        private var userInfo: PersonInfo? = null

        fun init() {
            userInfo = readPersonInfo()
        }

        fun getUser(): PersonInfo {
            return userInfo ?: PersonInfo()
        }

        /**
         * When nothing is stored, it starts a server fetch, but only if logged in, and returns an
         * empty profile at once; saveUserInfo replaces it if that request succeeds.
         */
        private fun readPersonInfo(): PersonInfo {
            val json = SPUtils.getStringData("com.melrotor.renlebex.USER_INFO_KEY", "")
            return if (json.isNullOrEmpty()) {
                updateUserInfo()
                PersonInfo()
            } else {
                ApiClient.gson.fromJson(json, PersonInfo::class.java)
            }
        }

        /**
         * Clears memory and the stored JSON, then posts the change event and
         * LoginStateChanged(false); UserManagerV2.logout calls this.
         */
        fun logout() {
            userInfo = null
            SPUtils.saveStringData("com.melrotor.renlebex.USER_INFO_KEY", "")
            LiveEventBus.get<String>("USER_INFO_CHANGE_EVENT").post("")
            LiveEventBus.get(LoginStateChanged::class.java).post(LoginStateChanged(false))
        }

        /**
         * Does nothing when logged out. The callback runs only when the answer carries resp.vo; a
         * failure or an empty answer is ignored and the callback never runs.
         */
        fun updateUserInfo(getPersonInfoCallback: () -> Unit = {}) {
            if (UserManagerV2.hasLogined()) {
                ApiClient.getInstance().post(
                    "user.detail.self.v5",
                    null,
                    object : HttpCallBack<ApiResult<MyUserDetailResp>>() {
                        override fun onHttpSuccess(result: ApiResult<MyUserDetailResp>?) {
                            result?.resp?.vo?.let {
                                saveUserInfo(it)
                                getPersonInfoCallback()
                            }
                        }

                        override fun onHttpFail(code: Int, reason: String?) {

                        }
                    })
                // Without force, this only runs the empty callback when a login user exists; it
                // does not notify observers.
                UserManagerV2.refreshLoginUser {}
            }
        }

        /**
         * Memory is set before the event is posted, so observers that call getUser in response see
         * the new profile.
         */
        fun saveUserInfo(user: PersonInfo) {
            userInfo = user
            SPUtils.saveStringData("com.melrotor.renlebex.USER_INFO_KEY", ApiClient.gson.toJson(user))
            LiveEventBus.get<String>("USER_INFO_CHANGE_EVENT").post("")
        }

        /**
         * The payload posted is always an empty string; it only signals that the profile changed.
         */
        fun addObserver(owner: LifecycleOwner, observer: Observer<Any>) {
            LiveEventBus.get<Any>("USER_INFO_CHANGE_EVENT").observe(owner, observer)
        }


        // The profile, its refresh and the profile flow under the names the screens call them by.
        val personInfo: PersonInfo @JvmName("personInfo") get() = getUser()

        fun getPersonInfo(): PersonInfo = getUser()

        fun getInstance(): PersonInfo = getUser()

        fun get(): PersonInfo = getUser()

        /**
         * Returns the companion itself, so calls written as instance.getUser() reach the same
         * state.
         */
        val instance: Companion @JvmName("instance") get() = this

        fun refreshPersonInfo(callback: () -> Unit = {}) = updateUserInfo(callback)

        fun refreshPersonInfo(user: PersonInfo) = saveUserInfo(user)

        fun routeAfterLogin(step: CompleteInfoFlowType, sourcePageId: String = "") = routeCompleteInfo(step, sourcePageId)

        fun notifyEvent(step: CompleteInfoFlowType, sourcePageId: String = "") = routeCompleteInfo(step, sourcePageId)

        /** The education entry that the flow's education step edits; 0 starts a new one. */
        fun setUserId(eduId: Long) {
            tempEduId = eduId
        }

        /**
         * Passed to the education editor by routeCompleteInfo; it keeps its value until setUserId
         * is called again.
         */
        var tempEduId: Long = 0
        /**
         * Called with the step just finished; it opens the first screen still needed, checked in
         * this order: identity, positions, education (students only), cities or areas, then the
         * profile card. NONE and any other type open nothing.
         */
        fun routeCompleteInfo(flowType: CompleteInfoFlowType = CompleteInfoFlowType.NONE, sourcePageId: String = "") {
            val user = getUser()
            // The boolean flags mark which steps of the flow are already done and should be skipped
            fun generalCondition(stepCompleted: Boolean, addPosition: Boolean, addEducation: Boolean , addIndustry:Boolean) {
                // Identity has no skip flag, so it is checked on every call.
                if (user.identity == USER_IDENTITY_NONE) {
                    KzRouter.intentSelectIdentity()
                } else if (LList.isEmpty(user.followPositions) && !addPosition) {
                    KzRouter.intentPositionCategoryMultiSelect(
                        sourcePageId = sourcePageId
                    )
                } else if (
                    user.identity == USER_IDENTITY_STUDENT && user.eduExps.isNullOrEmpty() && !addEducation) {
                    KzRouter.intentNewOrEditEduExperience(null,
                        title = "来自哪所学校",
                        titleDesc = "简单介绍一下你的教育经历",
                        hasSkip = true,
                        sourcePageId = sourcePageId,
                        eduId = tempEduId
                    )
                } else if (LList.isEmpty(user.followCitys) && LList.isEmpty(user.followAreas) && !addIndustry) {
                    KzRouter.intentCityMultiSelect(
                        sourcePageId = sourcePageId
                    )
                } else {
                    if (stepCompleted) {
                        KzRouter.intentNoviceComplete(
                            "",
                            title = "完善你的个人名片",
                            desc =  "简单介绍一下你自己",
                            hasSkip = true,
                            supportChangeNickName = true
                        )
                    }
                }
            }

            // Each step also marks the earlier ones as done. For example, SELECT_EDU passes true
            // for positions and education, so a user with no cities goes to city selection and one
            // with cities goes to the profile card.
            when (flowType) {
                CompleteInfoFlowType.LOGIN_SUCCESS -> {
                    generalCondition(false, false, false , false)
                }

                CompleteInfoFlowType.SELECT_IDENTITY -> {
                    generalCondition(true, false, false, false)
                }

                CompleteInfoFlowType.SELECT_POSITION -> {
                    generalCondition(true, true, false, false)
                }

                CompleteInfoFlowType.SELECT_EDU -> {
                    generalCondition(true, true, true, false)
                }
                CompleteInfoFlowType.SELECT_CITY->{
                    generalCondition(true, true, true, true)
                }

                else -> {

                }
            }
        }
    }

}

/** The profile holder under the name the screens call it by. */
typealias UserManager = UserInfoManager

/** The finished step of the profile flow under the name the screens pass it by. */
typealias UserEvent = CompleteInfoFlowType
