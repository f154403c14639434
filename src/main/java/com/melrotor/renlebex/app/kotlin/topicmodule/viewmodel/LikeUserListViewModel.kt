/*
 * Fetches the users who liked, or marked as useful, one piece of content and publishes the page
 * through praisedUsers. loadPraiseUsers maps the content type to a numeric business type, picks
 * one of two endpoints with checkLike, and posts asynchronously. Its callback sets the inherited
 * initState to SUCCESS or RETRY and wraps either the response or the failure reason and code in a
 * Resource.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.ContentType
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import contentbean.PraisedUserPage
import app.api.ApiClient

class LikeUserListViewModel :FollowViewModel() {

    /**
     * Created on first access; praisedUsers always returns this same instance.
     */
    private val likeUserLiveData:MutableLiveData<Resource<PraisedUserPage>> by lazy{
        MutableLiveData()
    }



    fun loadPraiseUsers(ugcId: Long, praiseUgcType: ContentType, lastId: Long, checkLike:Boolean){
        val bizType:Int

        // The when has no else branch, so it must cover every ContentType for bizType to be
        // definitely assigned. Some types share a code: DYNAMIC and ANSWER both give 1, and
        // DYNAMIC_COMMENT and ANSWER_PK both give 2.
        when (praiseUgcType) {
            ContentType.TOPIC -> bizType = 0
            ContentType.DYNAMIC -> bizType = 1
            ContentType.DYNAMIC_COMMENT -> bizType = 2
            ContentType.ANSWER_PK -> bizType = 2
            ContentType.ANSWER -> bizType = 1
            ContentType.ANSWER_COMMENT -> bizType = 5
            ContentType.REVIEW -> bizType = 3
            ContentType.INTERVIEW -> bizType = 4
            ContentType.INTERVIEW_REVIEW_COMMENT -> bizType = 6
        }

        val api:String
        val param = Params<String, Any>()
        // Both endpoints get the same three values under different keys: ugcId and ugcType for
        // likes, originId and originType for useful marks, with lastId sent unchanged in both.
        if(checkLike) {
            api= "ugc.like.user.list.v2"
            param.put("ugcId", ugcId)
            param.put("ugcType", bizType)
            param.put("lastId", lastId)
        } else {
            api = "item.useful.user.list"
            param.put("originId",ugcId)
            param.put("originType",bizType)
            param.put("lastId",lastId)
        }
        ApiClient.getInstance().postAsync(api,param,object:ApiCallback<ApiResult<PraisedUserPage?>>(){
            override fun onHttpSuccess(apiResult: ApiResult<PraisedUserPage?>) {
                initState.setValue(LoadState.SUCCESS)
                praisedUsers.setValue(Resource(apiResult.resp, true))
            }

            override fun onHttpFail(code: Int, reason: String) {
                initState.setValue(LoadState.RETRY)
                praisedUsers.setValue(Resource(null, false, reason,code))
            }

        })

    }

    val praisedUsers: MutableLiveData<Resource<PraisedUserPage>>
        get() = likeUserLiveData
}
