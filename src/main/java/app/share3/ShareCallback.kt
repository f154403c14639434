/*
 * Drives a share from the caller's side. startShare fills a ShareViewModel scoped to the share
 * context, then either reuses the configs fetched last time or asks the ViewModel to fetch them.
 * Fetched configs arrive through a LiveData observer that getViewModel registers once per
 * ViewModel, and dispatchShareMap opens the share dialog with them. The dialog reports back
 * through onComplete, onCancel and onError, which become onShareSuccess or onShareFail with the
 * entityId and ugcType last stored in the ViewModel.
 */
package app.share3

import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import app.share3.ShareChannel2.SHARE_WEIBO
import app.share3.ShareChannel2.SHARE_WX
import app.share3.ShareChannel2.SHARE_WXMOMENT
import callback.ResultListener
import com.melrotor.renlebex.app.kotlin.common.base.ShareContextProvider
import com.melrotor.renlebex.app.kotlin.common.social.api.KZSocialApi
import share2.ShareData
import share2.ShareMediaType

interface ShareCallback : ResultListener, ShareContextProvider {
    fun startShare(
        entityId: Long,
        shareFlag: ShareUgcType,
        shareChannelList: List<ShareChannel2> = listOf(
            SHARE_WXMOMENT,
            SHARE_WX,
            SHARE_WEIBO,
        ),
        extraMsg: String? = "",
        encEntityId: String? = ""
    ) {
        // Computed before extraMsg is overwritten below, because it compares the new arguments
        // with what the ViewModel kept from the previous request; a second call with the same
        // entityId 42 and shareFlag but a different extraMsg is not a same request and fetches
        // again.
        val sameRequest = getViewModel().entityId == entityId &&
            getViewModel().encEntityId == encEntityId &&
            getViewModel().ugcType == shareFlag &&
            getViewModel().extraMsg == extraMsg
        // These must be stored before requestShareConfig runs, since the request sends extraMsg
        // and builds ShareData from shareBitmap; shareCallback is set so the shared observer
        // dispatches to this caller.
        getViewModel().shareBitmap = onShareBitmap()
        getViewModel().extraMsg = extraMsg
        getViewModel().shareCallback = this
        // Reuses what was last fetched for this shareContext only when the entityId, encEntityId,
        // ugcType and extraMsg are those of the earlier request.
        if (enableCacheShareData() && sameRequest && getViewModel().shareConfigs.value != null) {
            dispatchShareMap(getViewModel().shareConfigs.value!!)
        } else {
            getViewModel().requestShareConfig(
                entityId,
                shareFlag,
                shareChannelList,
                encEntityId
            )
        }
    }

    /**
     * 打开分享弹窗时，是否复用已拉取的分享内容
     */
    fun enableCacheShareData(): Boolean {
        return true
    }

    /**
     * 需要分享的图片Bitmap
     */
    fun onShareBitmap(): Bitmap? {
        return null
    }

    /**
     * 分享失败回调
     */
    fun onShareFail(
        platform: ShareChannel,
        mShareType: ShareMediaType,
        entityId: Long,
        shareUgcType: ShareUgcType,
    ) {
    }

    /**
     * 分享成功回调
     */
    fun onShareSuccess(
        platform: ShareChannel,
        mShareType: ShareMediaType,
        entityId: Long,
        shareUgcType: ShareUgcType,
    ) {

    }

    /**
     * The ViewModel is scoped to shareContext, so callbacks on the same context share it. Only the
     * first caller registers the observer, and each result is dispatched through the callback
     * whose startShare ran last.
     */
    private fun getViewModel(): ShareViewModel {
        val viewModelProvider = ViewModelProvider(getShareContext())
        val viewModel = viewModelProvider.get(ShareViewModel::class.java)
        if (!viewModel.shareConfigs.hasObservers()) {
            // LiveData hands its current value to an observer once it becomes active, so the value
            // present at registration is remembered and that replay is skipped; only that
            // identical instance is skipped, and only on the first emission.
            var stale = viewModel.shareConfigs.value
            viewModel.shareConfigs.observe(getShareContext()) { shareConfigEntities ->
                val skip = stale != null && shareConfigEntities === stale
                stale = null
                if (!skip) {
                    (viewModel.shareCallback ?: this).dispatchShareMap(
                        shareConfigEntities
                    )
                }
            }
        }
        return viewModel
    }

    private fun dispatchShareMap(
        shareConfigEntities: Map<ShareChannel, ShareData>?
    ) {
        KZSocialApi.showShareDialog(
            getShareContext(),
            shareConfigEntities ?: emptyMap(),
            this
        )
        // A null map from a failed request and an empty map both lead to onShareFail with NONE
        // channel and media type, after the dialog call above.
        if (shareConfigEntities == null || shareConfigEntities.isEmpty()) {
            onShareFail(
                ShareChannel.NONE,
                ShareMediaType.NONE,
                getViewModel().entityId, getViewModel().ugcType
            )
        }
    }

    override fun onCancel(
        platform: ShareChannel?,
        mShareType: ShareMediaType?
    ) {
        onShareFail(
            platform ?: ShareChannel.NONE,
            mShareType ?: ShareMediaType.NONE,
            getViewModel().entityId, getViewModel().ugcType
        )
    }

    override fun onComplete(
        platform: ShareChannel?,
        mShareType: ShareMediaType?
    ) {
        onShareSuccess(
            platform ?: ShareChannel.NONE,
            mShareType ?: ShareMediaType.NONE,
            getViewModel().entityId, getViewModel().ugcType
        )
    }

    /**
     * errMsg is dropped. The failure is reported the same as a cancel.
     */
    override fun onError(
        platform: ShareChannel?,
        mShareType: ShareMediaType?,
        errMsg: String?
    ) {
        onShareFail(
            platform ?: ShareChannel.NONE,
            mShareType ?: ShareMediaType.NONE,
            getViewModel().entityId, getViewModel().ugcType
        )
    }
}
