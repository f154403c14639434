package com.melrotor.renlebex.app.kotlin.companymodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.DividerItem
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.BaseDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import okhttp3.Callback

/**
 * What the older single-page interview and review details share below their content: the comments
 * (item type 101, or the empty state 99), a divider (102) and the recommendations paged by the
 * list's auto-load.
 */
abstract class OlderUgcDetailViewModel : BaseDetailViewModel() {
    /** The first page: comments (or the empty state), the divider. */
    val firstCommentPage = MutableLiveData<RefreshBean<MultiItemEntity>>()
    /** More comments, put in after the comments shown. */
    val moreCommentPage = MutableLiveData<RefreshBean<MultiItemEntity>>()

    private var commentPage = 1

    /** The id of the content whose comments and recommendations the page shows. */
    protected abstract val contentId: Long
    /** The recommendation list's entity type of the content (1 a review, 2 an interview). */
    protected abstract val contentEntityType: Int

    /** Loads the content again, then the first page of comments. */
    abstract fun reload()

    protected fun loadFirstPage() {
        commentPage = 1
        pageIndex = 0
        requestComments(1, object : HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ShortReviewAppBO>>?) {
                val items = ArrayList<MultiItemEntity>()
                val comments = commentItems(result?.resp)
                if (comments.isEmpty()) {
                    items.add(BaseItemBean().apply { mItemType = 99 })
                } else {
                    items.addAll(comments)
                }
                items.add(DividerItem())
                firstCommentPage.value = RefreshBean(true, true, true, items)
                updateList(false)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                firstCommentPage.value = RefreshBean(true, false, true, arrayListOf())
                updateList(false)
            }
        })
    }

    /** The next page of comments ("more comments" on the last comment). */
    override fun getUserCommentList() {
        requestComments(commentPage + 1, object : HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ShortReviewAppBO>>?) {
                commentPage++
                moreCommentPage.value = RefreshBean(false, true, result?.resp?.hasNext == true, commentItems(result?.resp))
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    /** These pages have no official replies; their comments are all users'. */
    override fun getOfficialCommentList() {
    }

    private fun requestComments(page: Int, callback: HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>) {
        val params = Params<String, Any>()
        params.put("ugcId", contentId)
        params.put("ugcType", ugcType)
        params.put("pageIndex", page)
        ApiClient.getInstance().post("ugcCommentList", params, callback)
    }

    /** Comments as rows of type 101; the last one offers more while there are more. */
    private fun commentItems(data: ListData<ShortReviewAppBO>?): List<MultiItemEntity> {
        val comments = data?.list.orEmpty()
        comments.forEach { it.itemType = 101 }
        comments.lastOrNull()?.isShowLoadMore = data?.hasNext == true
        return comments
    }

    /** The list's auto-load: the next page of recommendations (a reload when [isRefresh] is true). */
    override fun updateList(isRefresh: Boolean) {
        if (isRefresh) {
            reload()
        } else {
            super.updateList(false)
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        super.buildParams(params, isRefresh)
        params.put("entityId", contentId)
        params.put("entityType", contentEntityType)
        return params
    }

    override fun getApi(): String = "recommend.ugc.list.v5"

    override fun getCallback(isRefresh: Boolean): Callback =
        object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext == true, result?.resp?.list.orEmpty()))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }
        }
}
