/*
 * Loads pages of another user's published content and turns each server item into a list card. It
 * also fetches a single interview card on demand. The paged base class drives each request through
 * buildParams, getApi and getCallback. The callback picks each item's card by its flag, collects
 * the cards as MultiItemEntity rows and posts them as a RefreshBean to the inherited list
 * LiveData. Callers set otherUserId or encOtherUserId before loading, and set clickInterviewId
 * before calling getSingleInterviewItem, whose result lands in clickedUpdateResult.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.UgcType
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import home.recommend.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.usermodule.bean.SingleUserPublishUgcResp
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPublishContentItemBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class OtherUserPublishViewModel : PagedViewModel<MultiItemEntity>() {

    var otherUserId = 0L

    /**
     * Receives the reloaded interview card from getSingleInterviewItem; it is set to null when the
     * response carries no such card.
     */
    var clickedUpdateResult: MutableLiveData<HomeRecommendInterviewBean?> = MutableLiveData()

    var encOtherUserId: String? = ""
    var clickInterviewId: String? = ""

    /**
     * Both user identifiers are always sent, even when one is still at its default of 0 or an
     * empty string. The base implementation then finishes the params.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("otherUserId", otherUserId)
        params.put("encOtherUserId", encOtherUserId)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "user.publish.list.other.v3"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<UserPublishContentItemBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<UserPublishContentItemBean>>?) {
                val list = ArrayList<MultiItemEntity>()
                // The size marks the last card of the final page. With 3 items and hasNext false,
                // only index 2 gets mIsLastItem true. If that last item has an unknown flag or a
                // null card, no card is marked last.
                val size = result?.resp?.list?.size ?: 0
                // Pick the card matching each item's flag; unknown flags are skipped
                result?.resp?.list?.forEachIndexed { index, bean ->
                    when (bean.flag) {
                        // Flags 7 and 9 store the flag number itself as the item type, while flags
                        // 2, 6 and 5 take their type from UgcType.
                        7 -> {
                            val cardBean = bean.kzTopicUgcCardVO
                            if (cardBean != null) {
                                cardBean.mItemType = 7
                                cardBean.mIsLastItem = (index == size - 1) && result.resp?.hasNext == false
                                list.add(cardBean)
                            }
                        }
                        2 -> {
                            val cardBean = bean.interviewCardVO
                            if (cardBean != null) {
                                cardBean.mItemType = UgcType.INTERVIEW.value
                                cardBean.mIsLastItem = (index == size - 1) && result.resp?.hasNext == false
                                list.add(cardBean)
                            }
                        }
                        6 -> {
                            val cardBean = bean.balaCardVO
                            if (cardBean != null) {
                                cardBean.mItemType = UgcType.BALA.value
                                cardBean.mIsLastItem = (index == size - 1) && result.resp?.hasNext == false
                                list.add(cardBean)
                            }
                        }
                        5 -> {
                            val cardBean = bean.answerCardVO
                            if (cardBean != null) {
                                cardBean.mItemType = UgcType.ANSWER.value
                                cardBean.mIsLastItem = (index == size - 1) && result.resp?.hasNext == false
                                list.add(cardBean)
                            }

                        }

                        9 -> {
                            val kzSciHashFollowCardVO = bean.kzSciHashFollowCardVO
                            if (kzSciHashFollowCardVO != null) {
                                kzSciHashFollowCardVO.mItemType = 9
                                kzSciHashFollowCardVO.mIsLastItem = (index == size - 1) && result.resp?.hasNext == false
                                list.add(kzSciHashFollowCardVO)
                            }
                        }
                    }
                }
                // A missing response or hasNext counts as true, so a null result does not end
                // paging. Success uses postValue, while the failure branch below sets value
                // directly.
                this@OtherUserPublishViewModel.list.postValue(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, list))

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty page with success false and hasNext true, so more
                // pages can still be requested.
                this@OtherUserPublishViewModel.list.value = RefreshBean(isRefresh, false, true, ArrayList())
            }

        }
    }


    /**
     * Uses flag 2, the same flag the list callback treats as an interview card. The id is cleared
     * before the request goes out, so each click is consumed once. On failure clickedUpdateResult
     * keeps its previous value.
     */
    fun getSingleInterviewItem() {
        val params = Params<String, Any>()
        params.put("flag", 2)
        params.put("encUgcId", clickInterviewId)
        clickInterviewId = ""
        ApiClient.getInstance().post("user.publish.ugc.detail", params, object : HttpCallBack<ApiResult<SingleUserPublishUgcResp>>() {
            override fun onHttpSuccess(result: ApiResult<SingleUserPublishUgcResp>?) {
                // Gives the card the same interview item type that the list callback assigns, so
                // it matches the cards already in the list.
                clickedUpdateResult.value = result?.resp?.data?.interviewCardVO?.apply {
                    mItemType = UgcType.INTERVIEW.value
                }
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }
}
