/*
 * Backs a paged, refreshable list of interview entries filtered by position category,
 * sub-position, work experience and companies, and loads the position tree those filters pick
 * from. getPositionGroupData fetches or reuses that tree, selects the user's followed position or
 * falls back to the first entry, and publishes the tree through positionGroupListResult.
 * buildParams turns the selected codes, experience index, company ids and sort into request
 * parameters for the base class's paging. Each successful refresh also keeps the question card and
 * sends an exposure event named from the current selection.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GoodCompanyResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewCard
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.toast.T
import okhttp3.Callback

/**
 * The base class owns pageIndex and the success and failure delivery that getCallback feeds
 * through onSuccessInViewModel and onFailInViewModel.
 */
class PositionGroupInterviewViewModel : BaseRefreshListModel<MultiItemEntity>() {

    // 岗位面经
    var interviewQuestionCardData: PositionGroupInterviewCard? = null
    /**
     * Indexes into the position tree and the selected category's subPositionList; getCategoryName
     * and getPositionName read them without bounds checks, so they must stay within those lists.
     */
    var selectedCategoryIndex = 0
    var selectedPositionIndex = 0

    /**
     * Created on first access with the pageIndex of that moment; every successful page copies
     * pageIndex into it again.
     */
    val interviewPageData: InterviewPageBean by lazy {
        InterviewPageBean(pageIndex)
    }

    /**
     * A value of -1 means no selection; buildParams sends these codes only when they are above
     * zero.
     */
    var selectedCategoryCode = -1L
    var selectedPositionCode = -1L

    init {
        setEnableMock(false)
    }

    /**
     * 公司筛选所需
     */
    var selectedWorkTimeIndex = 0
    /**
     * Joined with commas into encCompanyIds; an empty list sends no company filter at all.
     */
    var selectedCompanyIdList: List<String> = ArrayList()
    /**
     * Holds the position tree; getPositionGroupData reuses it instead of fetching again once it
     * has categories.
     */
    var positionGroupListResult = MutableLiveData<PositionGroupResult>()

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // sort defaults to 1 and is always sent, unlike the code filters below.
        params["sort"] = sort
        // Index into workTimeList; 0 is the first, unrestricted label.
        params["experience"] = selectedWorkTimeIndex
        if (selectedCompanyIdList.isNotEmpty()) {
            params["encCompanyIds"] = selectedCompanyIdList.joinToString(",")
        }
        if (selectedCategoryCode > 0){
            params["positionV1"] = selectedCategoryCode
        }
        if (selectedPositionCode > 0){
            params["positionId"] = selectedPositionCode
        }
        return super.buildParams(params, isRefresh)
    }


    override fun getApi(): String {
        return "company.interview.profession.agg.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {

        return object : HttpCallBack<ApiResult<PositionGroupInterviewResult?>?>() {

            override fun onHttpSuccess(result: ApiResult<PositionGroupInterviewResult?>) {
                interviewPageData.pageIndex = pageIndex
                // hasNext falls back to true when the response body is missing, so the base class
                // may still offer another page.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true,
                        result.resp?.hasNext ?: true,
                        result.resp?.list
                    )
                )
                // Only a refresh replaces the card and logs the exposure, so later pages keep the
                // card from the first page.
                if (isRefresh) {
                    interviewQuestionCardData = result.resp?.interviewQuestionCard
                    RenleBexPointer.builder()
                        .addAction("interview_position_expose")
                        .addP1(getPositionName())
                        .addP2(getCategoryName())
                        .build().point()
                }
            }

            override fun onHttpFail(statusCode: Int, reason: String?) {
                // Failure is passed on with an empty list and the same refresh flag as the
                // request.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

        }
    }

    fun getPositionGroupData() {
        val listResult = positionGroupListResult.value
        // With a cached tree, matching runs again; only a successful match re-posts the same value
        // to wake observers and reloads the list with updateList(true).
        if (listResult?.data?.isNotEmpty() == true) {
            if (matchUserLikePosition(listResult.data!!)) {
                positionGroupListResult.value = positionGroupListResult.value
                updateList(true)
            }
        } else {
            // The first load sends no parameters.
            ApiClient.getInstance()
                .post(
                    "company.interview.position.list",
                    null,
                    object : HttpCallBack<ApiResult<PositionGroupResult>?>() {
                        override fun onHttpSuccess(result: ApiResult<PositionGroupResult>?) {
                            // The tree is rejected when it is empty or its first category has no
                            // sub-positions, because matchUserLikePosition falls back to the first
                            // category's first sub-position.
                            if (LList.isEmpty(result?.resp?.data) ||
                                result?.resp?.data?.first()?.subPositionList.isNullOrEmpty()
                            ) {
                                onFailInViewModel(
                                    RefreshBean(
                                        true,
                                        false,
                                        true,
                                        ArrayList<PositionGroupBean>()
                                    )
                                )
                            } else {
                                // Matching reorders the tree in place before it is published, so
                                // observers see a followed position at the front of its list; the
                                // match result is not used here and no list request is started.
                                matchUserLikePosition(result?.resp!!.data!!)
                                positionGroupListResult.value = result.resp
                            }
                        }

                        override fun onHttpFail(statusCode: Int, reason: String?) {
                            onFailInViewModel(
                                RefreshBean(
                                    true,
                                    false,
                                    true,
                                    ArrayList<PositionGroupBean>()
                                )
                            )
                        }
                    })
        }
    }

    //筛选
    //面经大类
    fun getCategoryName(): String {
        // Returns the name of the category at selectedCategoryIndex, or an empty string when the
        // tree is missing or empty.
        return positionGroupListResult.value?.data?.let {
            if (it.isNotEmpty()) {
                it[selectedCategoryIndex].name
            } else {
                ""
            }
        } ?: ""
    }

    //列表，带顺序号
    var sort = 1

    //细分面经
    fun getPositionName(): String {
        // Same lookup one level down: the sub-position at selectedPositionIndex in the selected
        // category, or an empty string when any level is missing or empty.
        return positionGroupListResult.value?.data?.let {
            if (it.isNotEmpty()) {
                it[selectedCategoryIndex].subPositionList?.let { list ->
                    if (!LList.isEmpty(list)) {
                        list[selectedPositionIndex].name
                    } else {
                        ""
                    }
                } ?: ""
            } else {
                ""
            }
        } ?: ""
    }

    //经验
    val workTimeList by lazy {
        // Labels for the experience filter; a label's position in this list is what buildParams
        // sends as experience.
        mutableListOf("不限经验", "1年以下", "1-3年", "3-5年", "5年以上")
    }

    /**
     * Scans category by category and sub-position by sub-position and stops at the first followed
     * code. For each sub-position its own children are checked before the sub-position itself, so
     * a followed child code selects its parent sub-position. Returns true only when a match was
     * found and moved to the front.
     */
    private fun matchUserLikePosition(positionGroupList: List<PositionGroupBean>): Boolean {
        // 在岗位列表中匹配用户喜欢的岗位，有就选中并置顶，没有就提示
        val followPositions = UserInfoManager.getUser().followPositions
        // Without followed positions the first category and its first sub-position are selected,
        // the hint may be shown and false is returned; this path needs a non-empty first
        // sub-position list.
        if (LList.isEmpty(followPositions)) {
            selectedCategoryIndex = 0
            selectedPositionIndex = 0
            selectedCategoryCode = positionGroupList[0].code
            selectedPositionCode = positionGroupList[0].subPositionList!![0].code
            toastNotMatch()
            return false
        }
        var targetGroupBean: MutableList<PositionGroupBean>? = null
        var targetChildBean: PositionGroupBean? = null
        var isFind = false
        run {
            if (positionGroupList?.isNotEmpty() == true) {
                positionGroupList.forEachIndexed { index, positionGroup ->
                    var findPosition: PositionGroupBean? = null
                    positionGroup.subPositionList?.forEachIndexed { childIndex, subPosition ->
                        if (index == 0 && childIndex == 0) {
                            selectedCategoryIndex = 0
                            selectedPositionIndex = 0
                            selectedCategoryCode = positionGroup.code
                            selectedPositionCode = subPosition.code
                            findPosition = subPosition
                        }
                        subPosition.subPositionList?.forEach { child ->
                            followPositions!!.forEach {
                                if (it.code == child.code) {
                                    // 找到了 优先级最高
                                    selectedCategoryIndex = index
                                    selectedCategoryCode = positionGroup.code
                                    selectedPositionCode = subPosition.code
                                    targetGroupBean = positionGroup.subPositionList
                                    targetChildBean = subPosition
                                    isFind = true
                                    // return@run leaves all the nested forEach loops and the run
                                    // block at once.
                                    return@run
                                }
                            }
                            if (isFind) {
                                return@run
                            }
                        }
                        followPositions!!.forEach {
                            if (it.code == subPosition.code) {
                                // 找到了
                                selectedCategoryIndex = index
                                selectedCategoryCode = positionGroup.code
                                selectedPositionCode = subPosition.code
                                isFind = true
                                targetGroupBean = positionGroup.subPositionList
                                targetChildBean = subPosition
                                return@run
                            }
                        }
                        if (isFind) {
                            return@run
                        }
                        if (index == positionGroupList.size - 1 && childIndex == (positionGroup.subPositionList?.size
                                ?: 0) - 1
                        ) {
                            targetChildBean = findPosition
                        }
                    }
                    if (isFind) {
                        return@run
                    }
                }
            }
        }
        // Example: with categories A[a1,a2] and B[b1,b2] and a followed code equal to b2's, the
        // scan selects index 1 with the codes of B and b2, and B's list becomes [b2,b1] so
        // position index 0 points at b2.
        if (isFind && !targetGroupBean.isNullOrEmpty() && targetChildBean != null) {
            targetGroupBean!!.remove(targetChildBean!!)
            targetGroupBean!!.add(0, targetChildBean!!)
            return true
        }
        toastNotMatch()
        return false
    }

    private fun toastNotMatch() {
        // The stored value is the comma-joined followed codes from the last time the hint was
        // shown.
        val toastKey = "com.melrotor.renlebex.bundle_show_not_match_position_user_like_str"
        val useLikePositionName = SPUtils.getStringData(toastKey, "")
        val curUserLikeCodePositions =
            UserInfoManager.getUser().followPositions?.map { it.code }?.joinToString(",")
        // The hint appears only for logged-in users and only when the followed codes differ from
        // the stored ones, so each distinct set of followed positions triggers it once.
        if (UserManagerV2.hasLogined() && useLikePositionName != (curUserLikeCodePositions)) {
            SPUtils.saveStringData(
                toastKey,
                curUserLikeCodePositions
            )
            T.ss("您关注的职位面经正在积累中...\n先看看其他的")
        }
    }

    /**
     * Fetches the company choices for the filter; the callback runs only when the response body is
     * present, and failures are ignored.
     */
    fun getFilterCompanyListData(successCallback: (GoodCompanyResult) -> Unit = {}) {
        ApiClient.getInstance().post(
            "company.interview.good.company.infos",
            null,
            object :
                HttpCallBack<ApiResult<GoodCompanyResult?>?>() {
                override fun onHttpSuccess(result: ApiResult<GoodCompanyResult?>?) {
                    result?.resp?.let {
                        successCallback.invoke(it)
                    }

                }

                override fun onHttpFail(statusCode: Int, reason: String?) {}
            })
    }

}
