/*
 * Loads interview entries for one position group as a paged list, after first choosing which
 * position to show. loadPositionList fetches the position groups and calls
 * promoteFollowedPosition, which searches the user's followed positions, sets parentPositionCode,
 * positionCode and the two selected indexes, and moves a match to the front of its group.
 * buildParams adds those codes to each page request, together with sort, experience and company
 * filters. getCallback passes each page to the paged base class; on refresh it also stores the
 * question card and logs an exposure using the selected names.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.GoodCompanyResult
import app.model.InterviewPage
import app.model.PositionGroup
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewCard as PositionGroupCard
import app.model.PositionGroupInterview
import app.model.PositionGroupResult
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.prefs.PreferenceStore
import app.toast.TextMessageHolder
import app.util3.ListUtils
import okhttp3.Callback

/**
 * Callback type whose subclass getCallback returns for each page request.
 */
private typealias InterviewCallBack = ApiCallback<ApiResult<PositionGroupInterview>>

class PositionGroupViewModel : PagedViewModel<MultiItemEntity>() {

    // Endpoint the paged base class requests; buildParams supplies its filters.
    override fun getApi(): String =
        "company.interview.profession.agg.list"

    // Built from pageIndex on first access; getCallback copies pageIndex into it after every
    // successful page.
    val pageHelper: InterviewPage by lazy {
        InterviewPage(pageIndex)
    }

    // Sent as "sort" on every page request.
    var sortType: Int = 1 // 排序类型
    var experienceCode: Int = 0 // 经验类专业编码

    // 经验类选项
    val experienceOptions: List<String> by lazy {
        // List position matches experienceCode, so index 0 is the default code 0.
        listOf("不限经验", "1年以下", "1-3年", "3-5年", "5年以上")
    }

    // Replaced only by refresh responses; later pages leave it unchanged.
    var interviewQuestionCard: PositionGroupCard? = null

    //上级职位ID
    var parentPositionCode: Long = -1
    //职位ID
    var positionCode: Long = -1
    // Sent as one comma-joined "encCompanyIds" value, and only when the list has entries.
    val encCompanyIds: MutableList<String> = ArrayList()

    // The filter dialogs' names: the work-time row index is the experience code sent, and the
    // company filter counts the same encCompanyIds its rows toggle.
    var selectedWorkTimeIndex: Int
        get() = experienceCode
        set(value) {
            experienceCode = value
        }
    val selectedCompanies: MutableList<String> get() = encCompanyIds
    // Read from UserManagerV2 on each access, so it is not cached.
    val userId: Long get() = UserManagerV2.getUserId()

    // Set by loadPositionList; promoteFollowedPosition reorders its group lists in place.
    val positionListLiveData: MutableLiveData<PositionGroupResult> = MutableLiveData()

    // Index into the position list's data, set when a followed position is found.
    var selectedIndex = 0
    // Reset to 0 on a match because the matched item is moved to the front of its group.
    var selectedSubIndex = 0

    init {
        // Turns off the base class mock mode so real requests are made.
        enableMock = false
    }

    // Codes are sent only when above zero, so the initial -1 is never sent. For example,
    // parentPositionCode 12 with positionCode -1 sends only "positionV1".
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("sort", sortType)
        params.put("experience",experienceCode)
        if(encCompanyIds.size>0){
            params.put("encCompanyIds", encCompanyIds.joinToString(","))
        }
        if (parentPositionCode > 0) {

            params.put("positionV1",parentPositionCode)
        }
        if (positionCode > 0) {
            params.put("positionId",positionCode)
        }
        return super.buildParams(params, refresh)
    }

    // A return inside let leaves the function; an empty list or missing data gives "".
    fun getSelectedPositionName(): String {

        return positionListLiveData.value?.data?.let {
            if (it.size > 0) {
                return it[selectedIndex].name
            }
            return@let ""
        } ?: ""
    }

    // Gives "" when the data or the selected group's subPositionList is null or empty.
    fun getSelectedSubPositionName(): String {
        return positionListLiveData.value?.data?.let {
            if (it.size > 0) {
                val subPositionList = it[selectedIndex].subPositionList
                if (!ListUtils.isNullOrEmpty(subPositionList)) {
                    return subPositionList!![selectedSubIndex].name
                }
            }

            return@let ""
        } ?: ""
    }

    // Posts with no params and calls successCallback only when resp is non-null; a failure calls
    // nothing.
    fun fetchGoodCompanyInfos(successCallback: (GoodCompanyResult) -> Unit) {
        ApiClient.getInstance().postAsync(
            "company.interview.good.company.infos",
            null,
            object : ApiCallback<ApiResult<GoodCompanyResult>?>() {
                override fun onHttpSuccess(result: ApiResult<GoodCompanyResult>?) {
                    result?.resp?.let {
                        successCallback(it)
                    }
                }

                override fun onHttpFail(errorCode: Int, msg: String?) {
                }
            }
        )
    }

    // Runs the follow-selection on the cached list when one exists, and fetches only when no data
    // has loaded yet.
    fun loadPositionList() {
        if (positionListLiveData.value?.data?.isNotEmpty() == true) {
            // promoteFollowedPosition overwrites both codes even when it finds nothing, so they
            // are saved here.
            val previousParentCode = parentPositionCode
            val previousPositionCode = positionCode
            if (promoteFollowedPosition(positionListLiveData.value!!.data!!)) {
                // Assigning the same object notifies observers of the reordered list;
                // updateList(true) then refreshes the page with the new codes.
                positionListLiveData.value = positionListLiveData.value
                updateList(true)
            } else {
                // No followed match, so the user's current position choice is put back.
                parentPositionCode = previousParentCode
                positionCode = previousPositionCode
            }
            return
        }
        ApiClient.getInstance().postAsync(
            "company.interview.position.list",
            null,
            object : ApiCallback<ApiResult<PositionGroupResult>?>() {
                override fun onHttpSuccess(result: ApiResult<PositionGroupResult>?) {
                    val data = result?.resp?.data
                    // Treated as a failure if the list is empty or its first group has no
                    // sub-positions. promoteFollowedPosition needs that first sub-position.
                    if (ListUtils.isNullOrEmpty(data) || data!![0].subPositionList.isNullOrEmpty()) {
                        onFailInViewModel(RefreshBean(true, false, true, ArrayList()))
                    } else {
                        // Runs before the value is posted, so observers get the reordered list and
                        // the selected codes already set.
                        promoteFollowedPosition(data)
                        positionListLiveData.value = result?.resp
                    }
                }

                override fun onHttpFail(errorCode: Int, msg: String?) {
                    onFailInViewModel(RefreshBean(true, false, true, ArrayList()))
                }
            }
        )
    }

    // 选中第一个匹配关注职位的子职位并移到所在分组首位，找到时返回true
    private fun promoteFollowedPosition(list: MutableList<PositionGroup>): Boolean {
        // With no followed positions, the first group's first sub-position is chosen. This relies
        // on that sub-position existing.
        val followPositions = UserManager.getInstance().followPositions
        //无关注职位时默认选中第一个职位
        if (ListUtils.isNullOrEmpty(followPositions)) {
            parentPositionCode = list[0].code
            positionCode = list[0].subPositionList!![0].code
            notifyFollowPositionsChanged()
            return false
        }
        var positionGroup: PositionGroup? = null
        var subPositionList: MutableList<PositionGroup>? = null
        var findFollowPosition = false
        var selectedPositionGroup: PositionGroup? = null
        // Each group's sub-positions are scanned in order, and the first followed match wins.
        for (i in 0..list.size - 1) {
            val group = list[i]
            positionGroup = group
            // Groups with a null subPositionList are skipped.
            val size = positionGroup.subPositionList?.size ?: continue
            for (j in 0..size - 1) {
                val item = group.subPositionList!![j]
                selectedPositionGroup = item
                // Fallback selection, used if no match is found later.
                if (i == 0 && j == 0) {
                    parentPositionCode = group.code
                    positionCode = item.code
                }
                // An item matches if its own code or any child's code is followed. The elvis turns
                // a null child list into false before the || test.
                val isFollow = item.subPositionList?.any { sub ->
                    followPositions!!.any { it.code == sub.code }
                } ?: false || followPositions!!.any { it.code == item.code }

                if (isFollow) {
                    selectedIndex = i
                    selectedSubIndex = 0
                    parentPositionCode = group.code
                    positionCode = item.code
                    findFollowPosition = true
                    subPositionList = group.subPositionList
                    break
                }
            }
            if (findFollowPosition) {
                break
            }
        }

        // selectedPositionGroup is the matched item because the loops break on a match. For
        // example, a match at group 2, item 3 gives selectedIndex 2 and moves the item to index 0,
        // matching selectedSubIndex 0.
        if (findFollowPosition && subPositionList != null && subPositionList.isNotEmpty() && selectedPositionGroup != null) {
            subPositionList.remove(selectedPositionGroup)
            subPositionList.add(0, selectedPositionGroup)
            return true
        } else {
            // Not found, so the codes stay at the first group's first item, provided that group
            // has sub-items.
            notifyFollowPositionsChanged()
            return false
        }
    }

    // The current follow codes are compared with the last string stored. The toast shows only for
    // a logged-in user whose follow set changed, so follows 101 and 205 give "101,205" and repeat
    // calls stay silent.
    private fun notifyFollowPositionsChanged() {
        val showNotLikeStr =
            PreferenceStore.getString("com.melrotor.renlebex.bundle_show_not_match_position_user_like_str", "")
        val followPositions = UserManager.getInstance().followPositions
        val showUserLikeStr = followPositions?.map {
            it.code
        }?.joinToString(",")
        if (UserManagerV2.isLoggedIn() && showNotLikeStr != showUserLikeStr) {
            PreferenceStore.putString("com.melrotor.renlebex.bundle_show_not_match_position_user_like_str", showUserLikeStr)
            TextMessageHolder.show("您关注的职位面经正在积累中...\n先看看其他的")
        }
    }

    // Each request gets its own callback, which carries isRefresh to the result.
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : InterviewCallBack() {
            override fun onHttpSuccess(result: ApiResult<PositionGroupInterview>) {
                pageHelper.pageIndex = pageIndex
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: true,
                        result.resp?.list
                    )
                )

                // The question card and exposure log come only from the first page, using names
                // from the current selected indexes.
                if (isRefresh) {
                    interviewQuestionCard = result.resp?.interviewQuestionCard

                    ActiveLogRequest.builder()
                        .action("interview_position_expose")
                        .param(getSelectedSubPositionName())
                        .extraParam(getSelectedPositionName())
                        .build()
                        .send()
                }
            }

            override fun onHttpFail(errorCode: Int, msg: String?) {
                // A failure is reported with an empty list and hasNext true.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }
        }
    }
}
