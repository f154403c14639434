/*
 * Fetches share content for one entity and turns it into one ShareData per share channel.
 * requestShareConfig records the request's entityId, ugcType and encEntityId, posts them with the
 * channel list to shareConfigList, and on success handleShareConfigs maps each returned entry
 * through toShareModel into shareConfigs. ShareCallback observes shareConfigs and compares the
 * recorded fields to decide whether a later share can reuse the result. The caller sets extraMsg
 * and shareBitmap before a request, because the request body and the bitmap fallback read them.
 */
package app.share3

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.share3.ShareChannel2.SHARE_QQ
import app.share3.ShareChannel2.SHARE_WEIBO
import app.share3.ShareChannel2.SHARE_WX
import app.share3.ShareChannel2.SHARE_WXMOMENT
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import share2.ShareData
import share2.ShareMediaType
import app.model2.ShareInfo as ShareConfigEntity
import util.screen.ScreenUtils

class ShareViewModel : BaseViewModel() {

    /**
     * Zero means no entityId; requestShareConfig then leaves it out of the parameters.
     */
    var entityId: Long = 0

    var extraMsg: String? = ""

    var encEntityId: String? = ""

    var shareBitmap: Bitmap? = null

    var ugcType: ShareUgcType = ShareUgcType.SHARE_UGC_TYPE_PK_QUESTION

    /**
     * Holds one ShareData per channel, or null after a failed request. handleShareConfigs and
     * onHttpFail set value directly, which LiveData allows only on the main thread.
     */
    val shareConfigs = MutableLiveData<Map<ShareChannel, ShareData>>()

    /**
     * The callback whose startShare ran last; the shared observer dispatches fetched configs to it.
     */
    var shareCallback: ShareCallback? = null

    fun requestShareConfig(
        entityId: Long,
        shareFlag: ShareUgcType,
        shareChannelList: List<ShareChannel2>,
        encEntityId: String?
    ) {
        // Stored before the call so that ShareCallback's same-request check and the result hooks
        // see this request's identifiers even before the response arrives.
        this.entityId = entityId;
        this.ugcType = shareFlag
        this.encEntityId = encEntityId
        val param = Params<String, Any>()
        param.put("shareFlag", shareFlag.value)
        // An entityId of 0 and a null or empty encEntityId are left out of the request rather than
        // sent as values.
        if (entityId != 0L) {
            param.put("entityId", entityId)
        }
        if (encEntityId?.isNotEmpty() == true) {
            param.put("encEntityId", encEntityId)
        }
        param.put("type", buildTypeParam(shareChannelList))
        param.put("extraMsg", extraMsg)
        ApiClient.getInstance().postAsync(
            "shareConfigList",
            param,
            object : ApiCallback<ApiResult<ListData<ShareConfigEntity>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<ShareConfigEntity>>?) {
                    // A null result or resp sets no value, so the observer is not notified for
                    // this response.
                    result?.resp?.apply {
                        handleShareConfigs(this)
                    }
                }

                // A failure posts null, so the observer reports it through onShareFail, and the
                // next startShare fetches again instead of reusing an older result.
                override fun onHttpFail(code: Int, reason: String) {
                    shareConfigs.value = null
                }
            })
    }

    /**
     * Joins the channel type codes with commas in list order: [SHARE_WXMOMENT, SHARE_WX,
     * SHARE_WEIBO] gives "1,2,3", and an empty list gives an empty string.
     */
    private fun buildTypeParam(list: List<ShareChannel2>): String {
        var typeParams = ""
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                typeParams += list[i].type
                if (i != list.size - 1) {
                    typeParams += ","
                }
            }
        }
        return typeParams
    }

    private fun toShareModel(shareConfigEntity: ShareConfigEntity): ShareData {
        val shareData = ShareData()
        shareData.hasMiniScreenShot = shareConfigEntity.hasMiniScreenShot
        // The two WeChat types share one branch: hasMini 0 fills a web share, hasMini 1 a mini
        // program share, and any other hasMini value copies nothing beyond hasMiniScreenShot.
        when (shareConfigEntity.type) {
            SHARE_WX.type, SHARE_WXMOMENT.type -> {
                if (shareConfigEntity.hasMini == 0) {
                    shareData.shareTitle = shareConfigEntity.shareTitle
                    shareData.shareDesc = shareConfigEntity.shareMessage
                    shareData.shareWebUrl = shareConfigEntity.shareUrl
                    shareData.shareImageUrl = shareConfigEntity.sharePic
                    shareData.shareMediaType = ShareMediaType.WEB.name
                } else if (shareConfigEntity.hasMini == 1) {
                    shareData.shareMiniUrl = ""
                    shareData.shareMiniTitle = shareConfigEntity.shareMiniTitle ?: ""
                    shareData.shareMiniMessage = shareConfigEntity.shareMiniMessage ?: ""
                    shareData.shareMiniPath = shareConfigEntity.shareMiniPath ?: ""
                    shareData.shareMiniName = shareConfigEntity.shareMiniName ?: ""
                    shareData.shareMediaType = ShareMediaType.MINIAPP.name
                    //小程序分享，判断是否需要截屏
                    if (shareConfigEntity.hasMiniScreenShot == 1) {
                        applyShareBitmap(shareData, true)
                    } else {
                        shareData.shareMiniPic = shareConfigEntity.shareMiniPic ?: ""
                    }
                }
            }

            SHARE_WEIBO.type -> {
                shareData.shareTitle = shareConfigEntity.shareMessageWeibo
                // Weibo falls back to a bitmap, captured with fullSize false, only when
                // sharePicWeibo is null or empty.
                if (shareConfigEntity.sharePicWeibo.isNullOrEmpty()) {
                    applyShareBitmap(shareData, false)
                } else {
                    shareData.shareImageUrl = shareConfigEntity.sharePicWeibo
                }
                shareData.shareMediaType = ShareMediaType.WEB.name
            }

            SHARE_QQ.type -> {
                shareData.shareTitle = shareConfigEntity.shareTitle
                shareData.shareDesc = shareConfigEntity.shareMessage
                shareData.shareImageUrl = shareConfigEntity.sharePic
                shareData.shareWebUrl = shareConfigEntity.shareUrl
                shareData.shareMediaType = ShareMediaType.WEB.name
            }
        }
        return shareData
    }

    /**
     * A bitmap supplied through onShareBitmap wins; otherwise the current top activity's screen is
     * captured, with fullSize passed through to ScreenUtils.
     */
    private fun applyShareBitmap(shareData: ShareData, fullSize: Boolean) {
        if (shareBitmap != null) {
            shareData.shareBitmap = shareBitmap
        } else {
            shareData.shareBitmap = ScreenUtils.captureScreen(ActivityUtils.getTopActivity(), fullSize)
        }
    }

    private fun handleShareConfigs(result: ListData<ShareConfigEntity>) {
        val shareDataByChannel: MutableMap<ShareChannel, ShareData> = mutableMapOf();
        // Entries are keyed by channel, so a later entry of the same type replaces an earlier one,
        // and entries whose type is not 1, 2 or 3 are dropped; an empty list still posts an empty
        // map, which ShareCallback reports as a failure.
        for (shareConfigEntity in result.list) {
            when (shareConfigEntity.type) {
                SHARE_WX.type -> {
                    shareDataByChannel[ShareChannel.WECHAT] = toShareModel(shareConfigEntity)
                }

                SHARE_WXMOMENT.type -> {
                    shareDataByChannel[ShareChannel.WECHAT_MOMENT] = toShareModel(shareConfigEntity)
                }

                SHARE_WEIBO.type -> {
                    shareDataByChannel[ShareChannel.SINA_WEIBO] = toShareModel(shareConfigEntity)
                }
            }
        }
        shareConfigs.value = shareDataByChannel
    }
}
