package com.melrotor.renlebex.app.kotlin.companymodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.FooterItem
import com.melrotor.renlebex.app.kotlin.companymodule.model.AnswerListData
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionDetailBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionDetailResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReplyBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.model.FeedItemType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BatchResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * A question's detail page: the question, its answers (in the chosen order, paged through the
 * answers' footer) and the recommendations below them (paged by the list's auto-load). The first
 * page of all three comes in one batch request.
 */
class QuestionDetailViewModel : ViewModel() {
    var questionId: Long = 0
    /** 0 recommended order, 1 latest first. */
    var sortType = 0
    val questionTitle: String get() = questionDetail.value?.title ?: ""

    val questionDetail = MutableLiveData<QuestionDetailBean>()
    /** The first page: answers (or the empty state), their footer, then the recommendations. */
    val pageList = MutableLiveData<RefreshBean<MultiItemEntity>>()
    /** More answers, shown in front of the answers' footer. */
    val insertList = MutableLiveData<RefreshBean<MultiItemEntity>>()
    /** More recommendations, appended at the end. */
    val list = MutableLiveData<RefreshBean<MultiItemEntity>>()
    /** The empty state's button asks for the answer editor. */
    val writeAnswerEvent = MutableLiveData<Boolean>()

    private var replyPage = 1
    private var recommendPage = 1
    private var footer: FooterItem? = null

    fun refresh() {
        replyPage = 1
        recommendPage = 1
        val biz = linkedMapOf<String, Any>(
            "question.detail.v3" to mapOf("questionId" to questionId),
            "question.reply.list.v3" to replyParams(1),
            "recommend.ugc.list.v5" to recommendParams(1)
        )
        val params = Params<String, Any>()
        params.put("batchBiz", ApiClient.toJson(biz))
        ApiClient.getInstance().postAsync("batch-run", params,
            object : ApiCallback<ApiResult<BatchResult<QuestionDetailResp>>>() {
                override fun onHttpSuccess(result: ApiResult<BatchResult<QuestionDetailResp>>?) {
                    val resp = result?.resp?.batchResp
                    resp?.questionDetail?.let { questionDetail.postValue(it) }
                    val items = ArrayList<MultiItemEntity>()
                    val replies = resp?.replyList
                    if (replies?.list.isNullOrEmpty()) {
                        items.add(BaseItemBean().apply { mItemType = 99 })
                    } else {
                        items.addAll(replyItems(replies))
                        footer = FooterItem(replies?.loadMoreDesc ?: "", replies?.hasNext == true)
                        if (replies?.hasNext == true) {
                            items.add(footer!!)
                        }
                    }
                    val recommends = recommendItems(resp?.recommendList)
                    if (recommends.isNotEmpty()) {
                        items.add(BaseItemBean().apply { mItemType = 102 })
                        items.addAll(recommends)
                    }
                    pageList.postValue(RefreshBean(true, true, resp?.recommendList?.hasNext == true, items))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    pageList.postValue(RefreshBean(true, false, false, arrayListOf()))
                }
            })
    }

    /** The answers' footer: the next page of answers. */
    fun loadMoreReplies() {
        val params = Params<String, Any>()
        replyParams(replyPage + 1).forEach { (k, v) -> params.put(k, v) }
        ApiClient.getInstance().postAsync("question.reply.list.v3", params,
            object : ApiCallback<ApiResult<AnswerListData<ReplyBean>>>() {
                override fun onHttpSuccess(result: ApiResult<AnswerListData<ReplyBean>>?) {
                    replyPage++
                    footer?.hasMore = result?.resp?.hasNext == true
                    insertList.postValue(RefreshBean(false, true, footer?.hasMore == true, replyItems(result?.resp)))
                }

                override fun onHttpFail(code: Int, message: String?) {
                }
            })
    }

    /** The list's auto-load: the next page of recommendations (a refresh when [refresh] is true). */
    fun updateList(refresh: Boolean) {
        if (refresh) {
            refresh()
            return
        }
        val params = Params<String, Any>()
        recommendParams(recommendPage + 1).forEach { (k, v) -> params.put(k, v) }
        ApiClient.getInstance().postAsync("recommend.ugc.list.v5", params,
            object : ApiCallback<ApiResult<ListData<HomeRecommendRootBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                    recommendPage++
                    list.postValue(RefreshBean(false, true, result?.resp?.hasNext == true, recommendItems(result?.resp)))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    list.postValue(RefreshBean(false, false, true, arrayListOf()))
                }
            })
    }

    private fun replyParams(page: Int) = mapOf("questionId" to questionId, "sortType" to sortType, "pageIndex" to page)

    private fun recommendParams(page: Int) = mapOf("entityId" to questionId, "entityType" to 3, "pageIndex" to page)

    private fun replyItems(data: ListData<ReplyBean>?): List<MultiItemEntity> =
        data?.list.orEmpty().onEach { it.mItemType = FeedItemType.REPLY.type }

    private fun recommendItems(data: ListData<HomeRecommendRootBean>?): List<MultiItemEntity> =
        data?.list.orEmpty()
}
