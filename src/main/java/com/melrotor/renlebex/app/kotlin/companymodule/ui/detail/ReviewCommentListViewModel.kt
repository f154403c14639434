/*
 * Loads a paged list of comments for one review, topic or interview question, and publishes new
 * comments or replies to that same target, with sourceType choosing the endpoint and id key.
 * getApi and buildParams feed the base refresh list model, and the callback from getCallback turns
 * each response into list entities passed to onSuccessInViewModel or onFailInViewModel. Each
 * successful refresh stores mEncCompanyId and then calls getUserAllRoles, which loads the
 * companies the user may post as, adds a personal role and picks a default into authCompanyBean.
 * submitComment sends that role's encCompanyId with the content, and after success it can trigger
 * a refreshing updateList.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.AuthCompanyBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewRootResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.utils.toast.T
import okhttp3.Callback

class ReviewCommentListViewModel : BaseRefreshListModel<MultiItemEntity>() {
    /**
     * "0" selects the topic endpoints, "2" the interview-question endpoints, and "1" or any other
     * value the bala review endpoints.
     */
    var sourceType: String = "1"
    var balaId = 0L
    /**
     * Sent under a different key per sourceType: encBalaId, encQuestionId or encTopicId.
     */
    var encBalaId: String = ""
    var inputContent: String = ""
    /**
     * When true, the list is the flat voList and encReviewId is not sent; when false, the first
     * voList item is a root comment followed by its replies.
     */
    var dialogStyle = false
    var mEncCompanyId = ""
    var defaultReplyUserName = ""
    val allCommentCountValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * The role a submitted comment is posted as; it stays null until getUserAllRoles gets a
     * non-empty list.
     */
    var authCompanyBean: AuthCompanyBean? = null


    val authListResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Filled at most once, because getUserAllRoles skips the request while this list is non-empty.
     */
    val authCompanyList: MutableList<AuthCompanyBean> = arrayListOf()
    var encReviewId = ""
    var encReplyId = ""
    var currentClickPosition = -1
    /**
     * Blocks a second submit while one is in flight; both the success and failure callbacks reset
     * it.
     */
    var publishing = false

    override fun getApi(): String {
        return when (sourceType) {
            "0" -> "kz.topic.ugc.review.detail"
            "2" -> "company.interview.question.review.detail"
            else -> "company.bala.review.detail"
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        when (sourceType) {
            "1" -> {
                // Zero or negative ids are left out, so only the encrypted id is sent in that
                // case.
                if (balaId > 0) {
                    params.put("balaId", balaId)
                }
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encBalaId", encBalaId)
                }
            }
            "2" -> {
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encQuestionId", encBalaId)
                }
            }
            "0" -> {
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encTopicId", encBalaId)
                }
            }
            else -> {
                if (balaId > 0) {
                    params.put("balaId", balaId)
                }
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encBalaId", encBalaId)
                }
            }
        }
        // Outside dialog style encReviewId is always sent, even when it is an empty string.
        if (!dialogStyle) {
            params.put("encReviewId", encReviewId)
        }
        return super.buildParams(params, isRefresh)
    }

    /**
     * 获取详情列表
     */
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ReviewRootResp>>() {
            override fun onHttpSuccess(result: ApiResult<ReviewRootResp>?) {
                // Stays true when data is null, so a response without a body still reports that
                // more pages exist.
                var hasNext = true
                val list = arrayListOf<MultiItemEntity>()
                // Only the topic source reads kzTopicReviewPageVO; every other source reads vo.
                val data: ReviewListResp? = when (sourceType) {
                    "1" -> {
                        result?.resp?.vo
                    }
                    "2" -> {
                        result?.resp?.vo
                    }
                    "0" -> {
                        result?.resp?.kzTopicReviewPageVO
                    }
                    else -> {
                        result?.resp?.vo
                    }
                }
                if (data != null) {
                    hasNext = data.hasNext
                    if (dialogStyle) {
                        list.addAll(data.voList ?: arrayListOf())
                    } else {
                        // The root comment is placed first only on page 1, so later pages append
                        // replies alone, and paging follows the root's hasNext instead of
                        // data.hasNext. For example, a root with 3 replies gives 4 items on page 1
                        // and 3 on page 2.
                        var commentItem: CommentItemBean? = null
                        if (data.voList?.getOrNull(0) != null) {
                            commentItem = data.voList?.get(0)
                            if (pageIndex == 1) {
                                list.add(0, commentItem!!)
                            }
                            list.addAll(commentItem!!.reviewVOList ?: arrayListOf())
                            hasNext = commentItem.hasNext
                        }
                    }
                    allCommentCountValue.value = data.totalCount
                    // This is set before getUserAllRoles runs below, so the default role can match
                    // the company of the loaded review.
                    mEncCompanyId = data.encCompanyId ?: ""
                }
                // Only a refresh asks for roles; loading more pages does not.
                if (isRefresh) {
                    getUserAllRoles()
                }
                onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports hasNext as true with a null list.
                onFailInViewModel(RefreshBean(isRefresh, false, true, null))
            }
        }
    }

    //发布点评评论
    fun submitComment(inputContent: String?, encReviewId: String? = "", encReplyId: String? = "") {
        // The tracking event fires before the publishing and empty-content checks, so blocked or
        // empty taps are still counted.
        RenleBexPointer.builder().addAction(if (encReplyId.isNullOrBlank()) "discuss_button_click" else "reply_discuss_click")
            .addP1(1).build().point()
        if (publishing) {
            T.ss("发布中，请稍后")
            return
        }
        // Null or empty input sends nothing and leaves publishing false.
        if (!TextUtils.isEmpty(inputContent)) {
            publishing = true
            // Every branch below replaces this initial value with a publish endpoint.
            var api = "company.bala.review.detail"
            val params = Params<String, Any>()
            when (sourceType) {
                "1" -> {
                    api = "company.bala.review.push"
                    if (balaId > 0) {
                        params.put("balaId", balaId)
                    }
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encBalaId", encBalaId)
                    }
                }
                "2" -> {
                    api = "company.interview.question.review.publish"
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encQuestionId", encBalaId)
                    }
                }
                "0" -> {
                    api = "kz.topic.ugc.review.push"
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encTopicId", encBalaId)
                    }
                }
                else -> {
                    api = "company.bala.review.push"
                    if (balaId > 0) {
                        params.put("balaId", balaId)
                    }
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encBalaId", encBalaId)
                    }
                }
            }
            if (!TextUtils.isEmpty(encReviewId)) {
                params.put("encReviewId", encReviewId)
            }
            if (!TextUtils.isEmpty(encReplyId)) {
                params.put("encReplyId", encReplyId)
            }
            // If the chosen role has a null or blank encCompanyId, no encAuthCompanyId is sent.
            authCompanyBean?.apply {
                if (!encCompanyId.isNullOrBlank()) {
                    params.put("encAuthCompanyId", encCompanyId)
                }
            }
            // This is the method parameter, which shadows the inputContent property.
            params.put("content", inputContent)
            ApiClient.getInstance()
                .post(
                    api,
                    params,
                    object : HttpCallBack<ApiResult<ReviewRootResp>>() {
                        override fun onHttpSuccess(result: ApiResult<ReviewRootResp>?) {
                            T.ss("发布成功")
                            publishing = false
                            // Listeners of the ReviewListResp event get resp.vo, or null, for
                            // every source type.
                            LiveEventBus.get(ReviewListResp::class.java)
                                .post(result?.resp?.vo)
                            // The encReviewId here is the parameter, not the property. The list
                            // refreshes unless a dialog-style view posted to a specific review.
                            // For example, dialogStyle true with encReviewId "abc" skips the
                            // refresh.
                            if (!dialogStyle || TextUtils.isEmpty(encReviewId)) {
                                updateList(true)
                            }
                        }

                        override fun onHttpFail(code: Int, reason: String?) {
                            publishing = false
                            T.ss("发布失败，请稍后再试")
                        }

                    })
        }
    }

    /**获取用户可用角色列表
     */
    fun getUserAllRoles() {
        // Logged-out users, or an already loaded list, skip the request; an empty or failed result
        // leaves the list empty, so the next refresh tries again.
        if (UserManagerV2.hasLogined() && authCompanyList.isEmpty()) {
            var params = Params<String, Any>()
            ApiClient.getInstance().post("user.auth.company.list", params,
                object : HttpCallBack<ApiResult<ListData<AuthCompanyBean>>>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<AuthCompanyBean>>?) {
                        // Clearing first keeps duplicates out if two requests overlap.
                        authCompanyList.clear()
                        val temp = result?.resp?.list ?: arrayListOf()
                        // An empty server list adds no personal role, leaves authCompanyBean
                        // unchanged and reports false.
                        if (temp.isNotEmpty()) {
                            authCompanyList.addAll(temp)
                            //添加个人角色
                            val personRole = AuthCompanyBean(
                                null,
                                UserInfoManager.getUser()?.avatar,
                                UserInfoManager.getUser()?.nickname
                            )
                            authCompanyList.add(personRole)
                            // The personal role is the default, and the loop below replaces it
                            // with a company whose encCompanyId equals mEncCompanyId.
                            authCompanyBean = personRole
                            //设置默认角色，选中当前点评公司的角色，否则选中列表最后一个
                            var selected = false
                            for (bean in authCompanyList) {
                                if (bean.encCompanyId == mEncCompanyId) {
                                    bean.isSelect = true
                                    authCompanyBean = bean
                                    selected = true
                                    break
                                }
                            }
                            // With no match, the last entry, which is the personal role just
                            // added, is marked selected, in line with authCompanyBean.
                            if (!selected && authCompanyList.isNotEmpty()) {
                                authCompanyList.last().isSelect = true
                            }
                            authListResult.value = true
                        } else {
                            authListResult.value = false
                        }

                    }

                    // Failures are ignored; the list stays empty, so the next refresh retries.
                    override fun onHttpFail(code: Int, reason: String?) {

                    }
                })
        }
    }
}
