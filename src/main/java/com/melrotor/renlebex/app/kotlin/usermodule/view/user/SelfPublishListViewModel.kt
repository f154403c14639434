/*
 * Builds the paged list of the current user's own published content and can fetch one extra
 * interview card on demand. PagedViewModel drives the paging with getApi and getCallback.
 * getCallback turns each raw item into a typed card chosen by its flag, then emits the page as a
 * RefreshBean. refresh() reloads the list when a keyword is pending, and otherwise requests the
 * interview detail for a pending encUgcId. encUgcId is cleared whenever it is consumed, so each
 * pending id triggers at most one detail request.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import analytics.ContentType
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPublishContentItemBean as PublishItemVO
import com.melrotor.renlebex.app.kotlin.usermodule.bean.SingleUserPublishUgcResp
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendInterviewBean
import okhttp3.Callback

class SelfPublishListViewModel : PagedViewModel<MultiItemEntity>() {
    var userId: Long = 0
    var keyword: String = ""
    var encUgcId: String = ""


    val interviewData = MutableLiveData<HomeRecommendInterviewBean>()


    private fun requestInterviewDetail() {
        val params = Params<String, Any>()
        params.put("flag", 2)
        params.put("encUgcId", encUgcId)
        // Cleared after the value is put into params, so this request still carries the id, but a
        // later refresh will not repeat it.
        encUgcId = ""
        ApiClient.getInstance().postAsync("user.publish.ugc.detail", params,
            object : ApiCallback<ApiResult<SingleUserPublishUgcResp>?>() {
                override fun onHttpSuccess(result: ApiResult<SingleUserPublishUgcResp>?) {
                    // apply returns the card itself, so interviewData receives null when any link
                    // in the chain is missing. Otherwise it receives a card typed the same way as
                    // flag-2 items in the list.
                    interviewData.value = result?.resp?.data?.interviewCardVO?.apply {
                        mItemType = ContentType.INTERVIEW.value
                    }
                }

                // Failures are ignored, and interviewData keeps its previous value.
                override fun onHttpFail(code: Int, message: String?) {
                }
            })
    }

    /**
     * Reloads the list when a keyword was set, then loads the pending interview detail if any.
     */
    fun refresh() {
        // Because this branch also clears encUgcId, the detail request below is skipped in the
        // same call. For example, keyword "a" with encUgcId "x" gives one list reload and no
        // detail request.
        if (keyword.isNotEmpty()) {
            keyword = ""
            encUgcId = ""
            updateList(true)
        }
        if (encUgcId.isNotEmpty()) {
            requestInterviewDetail()
        }
    }

    override fun getApi(): String = "user.publish.list.self.v3"

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<PublishItemVO>>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<PublishItemVO>>?) {
                val temp = ArrayList<MultiItemEntity>()
                temp.clear()
                // A missing list is treated as empty, which still emits a successful RefreshBean
                // with no items.
                val originList = result?.resp?.list ?: arrayListOf()
                // Pick the card matching each item's flag; the last card of the last page is marked
                originList.forEachIndexed { i, item ->
                    when (item.flag) {
                        2 -> {
                            item.interviewCardVO?.apply {
                                mItemType = ContentType.INTERVIEW.value
                                mIsLastItem =
                                    i == originList.size - 1 && result?.resp?.hasNext == false
                                temp.add(this)
                            }
                        }

                        5 -> {
                            item.answerCardVO?.apply {
                                mItemType = ContentType.ANSWER.value
                                mIsLastItem =
                                    i == originList.size - 1 && result?.resp?.hasNext == false
                                temp.add(this)
                            }
                        }

                        6 -> {
                            item.balaCardVO?.apply {
                                mItemType = ContentType.BALA.value
                                mIsLastItem =
                                    i == originList.size - 1 && result?.resp?.hasNext == false
                                temp.add(this)
                            }
                        }

                        7 -> {
                            item.kzTopicUgcCardVO?.apply {
                                // For flags 7 and 9, the flag value itself is used as the item
                                // type instead of a ContentType value.
                                mItemType = 7
                                mIsLastItem =
                                    i == originList.size - 1 && result?.resp?.hasNext == false
                                temp.add(this)
                            }
                        }

                        9 -> {
                            item.kzSciHashFollowCardVO?.apply {
                                mItemType = 9
                                mIsLastItem =
                                    i == originList.size - 1 && result?.resp?.hasNext == false
                                temp.add(this)
                            }
                        }


                        else -> {}
                    }
                }
                // postValue is dispatched to the main thread later, whereas the failure branch
                // below uses value, which delivers immediately. A missing hasNext defaults to
                // true.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        temp
                    )
                )
            }

            override fun onHttpFail(code: Int, message: String?) {
                // The failure page differs from the success page only by false in the second
                // position, with an empty list and hasNext true.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf<MultiItemEntity>())
            }
        }
    }

}
