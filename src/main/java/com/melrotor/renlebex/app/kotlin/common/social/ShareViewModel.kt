/*
 * Fetches per-platform share content for one UGC item from the "shareConfigList" endpoint and
 * publishes it through shareResult as a map from platform to KZShareData. getShareData records the
 * item identity, builds the request parameters and posts them. On success it hands the returned
 * list to transform, which converts each entry with transformBean. Callers set extraMsg and
 * shareBitmap before calling getShareData, because extraMsg goes into the request and shareBitmap
 * is read during conversion. A failed request changes nothing, so shareResult keeps its previous
 * value.
 */
package com.melrotor.renlebex.app.kotlin.common.social

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.social.media.KZSSOShareMediaType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZShareData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import util.screen.ScreenUtils

class ShareViewModel : BaseViewModel() {

    var ugcId: Long = 0L
    var ugcType: ShareParamsUgcType = ShareParamsUgcType.SHARE_UGC_TYPE_PK_QUESTION
    /**
     * Only WeChat, WeChat Moments and Weibo keys can appear here, and the map is replaced as a
     * whole on each successful response.
     */
    var shareResult: MutableLiveData<Map<KZSSOPlatformType, KZShareData>> = MutableLiveData()
    /**
     * When non-null, this replaces a live screenshot for mini-program shares with
     * hasMiniScreenShot == 1 and for Weibo shares that have no picture.
     */
    var shareBitmap: Bitmap? = null
    /**
     * Sent unchanged as the extraMsg parameter of every request.
     */
    var extraMsg: String? = ""
    var encEntityId: String? = ""

    /**
     * 获得某个UGC的分享信息
     */
    fun getShareData(ugcId: Long, ugcType: ShareParamsUgcType, orders: List<ShareParamsType>, encEntityId: String? = "") {
        this.ugcId = ugcId
        this.ugcType = ugcType
        this.encEntityId = encEntityId
        val params = Params<String, Any>()
        params.put("shareFlag", ugcType.value)
        // A ugcId of 0 means there is no numeric id, so entityId is left out of the request.
        ugcId.let {
            if (it != 0L) {
                params.put("entityId", ugcId)
            }
        }
        // encEntityId is sent only when it is neither null nor empty, which is the default case.
        encEntityId?.let {
            if (!it.isNullOrEmpty()) {
                params.put("encEntityId", it)
            }
        }
        params.put("type", buildTypeString(orders))
        params.put("extraMsg", extraMsg)
        ApiClient.getInstance().post(
            "shareConfigList", params, object : HttpCallBack<ApiResult<ListData<ShareDataV2>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<ShareDataV2>>?) {
                    // A null result or resp is ignored and leaves shareResult untouched.
                    result?.resp?.let { transform(it) }
                }

                override fun onHttpFail(code: Int, reason: String) {
                }
            }
        )
    }

    /**
     * Joins each order's type with commas and adds no trailing comma, so three orders give three
     * values separated by two commas. An empty list gives an empty string.
     */
    private fun buildTypeString(orders: List<ShareParamsType>): String {
        var str = ""
        if (orders.isNotEmpty()) {
            orders.forEachIndexed { index, shareParamsType ->
                str += shareParamsType.type
                if (index != orders.size - 1) {
                    str += ","
                }
            }
        }
        return str
    }

    /**
     * Entries whose type matches none of the three cases are dropped. If two entries share a type,
     * the later one overwrites the earlier one.
     */
    private fun transform(list: ListData<ShareDataV2>) {
        val result = mutableMapOf<KZSSOPlatformType, KZShareData>()
        list.list.forEach {
            when (it.type) {
                ShareParamsType.SHARE_WX.type -> result[KZSSOPlatformType.WECHAT] = transformBean(it)
                ShareParamsType.SHARE_WXMOMENT.type -> result[KZSSOPlatformType.WECHAT_MOMENT] = transformBean(it)
                ShareParamsType.SHARE_WEIBO.type -> result[KZSSOPlatformType.SINA_WEIBO] = transformBean(it)
            }
        }
        // LiveData.setValue must be called on the main thread, so this assignment depends on where
        // the HTTP callback is delivered.
        shareResult.value = result
    }

    /**
     * WeChat and Moments entries choose the web form when hasMini is 0 and the mini-program form
     * when it is 1. Any other hasMini value leaves only hasMiniScreenShot set. An unmatched type
     * also returns a bean with only that field.
     */
    private fun transformBean(shareData: ShareDataV2): KZShareData {
        val bean = KZShareData()
        bean.hasMiniScreenShot = shareData.hasMiniScreenShot
        when (shareData.type) {
            ShareParamsType.SHARE_WX.type, ShareParamsType.SHARE_WXMOMENT.type -> {
                if (shareData.hasMini == 0) {
                    // h5分享
                    bean.shareTitle = shareData.shareTitle
                    bean.shareDesc = shareData.shareMessage
                    bean.shareWebUrl = shareData.shareUrl
                    bean.shareImageUrl = shareData.sharePic
                    bean.shareMediaType = KZSSOShareMediaType.WEB.name
                } else if (shareData.hasMini == 1) {
                    // 小程序分享
                    bean.shareMiniUrl = ""
                    // Null mini-program fields become empty strings, so these bean fields are
                    // never null.
                    bean.shareMiniTitle = shareData.shareMiniTitle ?: ""
                    bean.shareMiniMessage = shareData.shareMiniMessage ?: ""
                    bean.shareMiniPath = shareData.shareMiniPath ?: ""
                    bean.shareMiniName = shareData.shareMiniName ?: ""
                    bean.shareMediaType = KZSSOShareMediaType.MINIAPP.name
                    // With a screenshot flag of 1, a bitmap is attached and shareMiniPic is left
                    // unset.
                    if (shareData.hasMiniScreenShot == 1) {
                        screenShotCallback(bean, true)
                    } else {
                        bean.shareMiniPic = shareData.shareMiniPic ?: ""
                    }
                }
            }
            ShareParamsType.SHARE_WEIBO.type -> {
                bean.shareTitle = shareData.shareMessageWeibo
                // A null or empty Weibo picture falls back to a bitmap, with isWechat set to
                // false.
                if(shareData.sharePicWeibo.isNullOrEmpty()) {
                    screenShotCallback(bean, false)
                }else {
                    bean.shareImageUrl = shareData.sharePicWeibo
                }
                bean.shareMediaType = KZSSOShareMediaType.WEB.name
            }
            ShareParamsType.SHARE_QQ.type -> {
                bean.shareTitle = shareData.shareTitle
                bean.shareDesc = shareData.shareMessage
                bean.shareImageUrl = shareData.sharePic
                bean.shareWebUrl = shareData.shareUrl
                bean.shareMediaType = KZSSOShareMediaType.WEB.name
            }
        }
        return bean
    }

    /**
     * Prefers the caller-supplied shareBitmap. Otherwise it captures the top activity without its
     * status bar and passes isWechat through to ScreenUtils.
     */
    private fun screenShotCallback(shareData: KZShareData, isWechat: Boolean) {
        val bitmap = shareBitmap
        if (bitmap != null) {
            shareData.shareBitmap = bitmap
        } else {
            shareData.shareBitmap = ScreenUtils.snapShotWithoutStatusBar(ActivityUtils.getTopActivity(), isWechat)
        }
    }
}
