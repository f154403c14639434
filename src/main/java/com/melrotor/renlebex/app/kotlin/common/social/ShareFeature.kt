/*
 * Share flow for a screen: startShare either reopens the dialog from a cached result or asks
 * ShareViewModel to load share data, and a loaded map reaches showShareDialog through a LiveData
 * observer. The view model is fetched from shareContext on each call, and shareContext must be
 * both a ViewModelStoreOwner and a LifecycleOwner or the casts throw. Dialog callbacks become
 * onShareFail or onShareSuccess, carrying the ugcId and ugcType held by the view model.
 */
package com.melrotor.renlebex.app.kotlin.common.social

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melrotor.renlebex.app.kotlin.common.base.BaseContextFeature
import com.melrotor.renlebex.app.kotlin.common.social.api.KZSocialApi
import com.melrotor.renlebex.app.kotlin.common.social.listener.KZShareListener
import com.melrotor.renlebex.app.kotlin.common.social.media.KZSSOShareMediaType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZShareData

interface ShareFeature : KZShareListener, BaseContextFeature {

    /**
     * Returning false makes every startShare call go to getShareData.
     */
    fun enableCacheShareData() = true

    fun onShareBitmap(): Bitmap? {
        return null
    }

    fun startShare(
        ugcId: Long,
        ugcType: ShareParamsUgcType,
        orders: List<ShareParamsType> = mutableListOf(
            ShareParamsType.SHARE_WXMOMENT,
            ShareParamsType.SHARE_WX,
            ShareParamsType.SHARE_WEIBO
        ),
        extraMsg: String? = "",
        encEntityId: String? = ""
    ) {
        // This comparison runs before extraMsg is overwritten below, so a changed extraMsg counts
        // as a new request.
        val sameRequest = getShareViewModel().ugcId == ugcId &&
            getShareViewModel().encEntityId == encEntityId &&
            getShareViewModel().ugcType == ugcType &&
            getShareViewModel().extraMsg == extraMsg
        getShareViewModel().shareBitmap = onShareBitmap()
        getShareViewModel().extraMsg = extraMsg
        // 有缓存的分享数据时直接弹出分享框, only when it is for the same request
        if (enableCacheShareData() && sameRequest && getShareViewModel().shareResult.value != null) {
            // The cached map goes straight to the dialog without a new load.
            showShareDialog(getShareViewModel().shareResult.value!!)
        } else {
            // The dialog appears later, when the observer registered in getShareViewModel receives
            // shareResult.
            getShareViewModel().getShareData(ugcId, ugcType, orders, encEntityId)
        }
    }

    private fun getShareViewModel(): ShareViewModel {
        val viewModel =
            ViewModelProvider((shareContext as ViewModelStoreOwner))[ShareViewModel::class.java]
        // At most one observer is added while one is attached. Once the lifecycle owner is
        // destroyed, LiveData drops that observer and the next call registers a new one.
        if (!viewModel.shareResult.hasObservers()) {
            // A result stored before this observer (a recreated screen) is not shown again.
            var stale = viewModel.shareResult.value
            viewModel.shareResult.observe((shareContext as LifecycleOwner)) { data ->
                val skip = stale != null && data === stale
                stale = null
                if (!skip) showShareDialog(data)
            }
        }
        return viewModel
    }

    private fun showShareDialog(shareData: Map<KZSSOPlatformType, KZShareData>) {
        KZSocialApi.showShareDialog(shareContext, shareData, this)
        // An empty map is still passed to KZSocialApi first, then reported as a failure with NONE
        // as platform and media type.
        if (shareData.isNullOrEmpty()) {
            onShareFail(KZSSOPlatformType.NONE, KZSSOShareMediaType.NONE, getShareViewModel().ugcId, getShareViewModel().ugcType)
        }
    }

    override fun onError(
        platform_type: KZSSOPlatformType,
        mediaType: KZSSOShareMediaType,
        err_msg: String
    ) {
        onShareFail(platform_type, mediaType, getShareViewModel().ugcId, getShareViewModel().ugcType)
    }

    override fun onCancel(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType) {
        onShareFail(platform_type, mediaType, getShareViewModel().ugcId, getShareViewModel().ugcType)
    }

    override fun onComplete(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType) {
        onShareSuccess(platform_type, mediaType, getShareViewModel().ugcId, getShareViewModel().ugcType)
    }

    /**
     * These hooks are empty by default, for implementers to override.
     */
    fun onShareFail(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType, ugcId: Long, ugcType: ShareParamsUgcType) {
    }
    fun onShareSuccess(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType, ugcId: Long, ugcType: ShareParamsUgcType) {
    }
}
