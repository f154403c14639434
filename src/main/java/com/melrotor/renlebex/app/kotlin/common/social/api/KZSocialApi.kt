/*
 * Shares content to a social channel: share looks up the channel's registered config, gets a
 * cached handler for that channel, initializes it with the activity and config, then delegates the
 * share. showShareDialog shows a bottom grid of the channels in a map and calls share for the
 * tapped one, and a second overload adapts the older KZ types to it. Every cached handler receives
 * each forwarded onActivityResult.
 */
package com.melrotor.renlebex.app.kotlin.common.social.api

import android.content.Intent
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType
import com.melrotor.renlebex.app.kotlin.common.social.handler.ShareHandler
import com.melrotor.renlebex.app.kotlin.common.social.handler.WxShareHandler
import com.melrotor.renlebex.app.kotlin.common.social.listener.KZShareListener
import com.melrotor.renlebex.app.kotlin.common.social.media.KZSSOShareMediaType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZShareData
import app.config.AppConfig
import app.share3.PlatformAdapter
import app.share3.ShareChannel
import callback.ResultListener
import share.PlatformConfigRegistry
import share2.ShareData
import share2.ShareMediaType
import app.toast.TextMessageHolder

/**
 * 社交分享入口
 */
object KZSocialApi {

    /**
     * Init blocks and property initializers run in declaration order, so this runs before handlers
     * is set and must not touch it; it registers the WeChat and Weibo keys on first access to the
     * object.
     */
    init {
        setWechatAppId(AppConfig.WX_APP_ID_ONLINE)
        setWeiboKey("YOUR_WEIBO_APP_KEY")
    }

    /**
     * Holds one handler per channel, created lazily and kept as long as the object lives, so later
     * shares reuse the same instance.
     */
    private val handlers = mutableMapOf<ShareChannel, ShareHandler>()

    /**
     * 分享
     *
     * @param platformType 分享平台类型
     * @param shareMedia 分享内容相关数据
     * @param listener 回调
     */
    fun share(
        activity: FragmentActivity,
        platformType: ShareChannel,
        shareMedia: ShareData,
        listener: ResultListener?
    ) {

        val config = PlatformConfigRegistry.getConfig(platformType)
        // Without a registered config the user sees an upgrade toast and no handler is created.
        if (config == null) {
            TextMessageHolder.show("当前版本暂不支持此分享类型，请升级到最新版本~")
            return
        }
        getHandler(platformType)?.let {
            // init is called before every share, not only when the handler is created, so it
            // always gets the current activity.
            it.init(activity, config)
            it.share(activity, shareMedia, listener)
        }

    }

    /**
     * 初始化微信
     */
    fun setWechatAppId(appId: String) {
        // Both WeChat channels share the one app id.
        PlatformConfigRegistry.setAppIdOrKey(ShareChannel.WECHAT, appId)
        PlatformConfigRegistry.setAppIdOrKey(ShareChannel.WECHAT_MOMENT, appId)
    }

    /**
     * 初始化微博
     */
    fun setWeiboKey(key: String) {
        PlatformConfigRegistry.setAppIdOrKey(ShareChannel.SINA_WEIBO, key)
    }

    @Suppress("UNCHECKED_CAST")
    fun showShareDialog(
        activity: FragmentActivity,
        shareDatas: Map<ShareChannel, ShareData>,
        listener: ResultListener?
    ) {
        // An empty map returns before any dialog is built.
        if (shareDatas.isEmpty()) return

        NiceDialog.init().setLayoutId(R.layout.layout_share)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    var mColumns = 3
                    val gvPlatforms = holder.getView<GridView>(R.id.gv_platforms)
                    val keys = mutableListOf<ShareChannel>().apply {
                        shareDatas.entries.forEach {
                            add(it.key)
                        }
                    }

                    // Example: one channel gives one column, two give two, and three or more keep
                    // the default three.
                    when (keys.size) {
                        0, 1 -> {
                            mColumns = 1
                        }
                        2 -> {
                            mColumns = 2
                        }
                    }
                    gvPlatforms.numColumns = mColumns
                    // The grid lists channels in the map's iteration order; the clicked item is
                    // cast back to ShareChannel and used as the key into shareDatas.
                    val idList = mutableListOf<ShareChannel>()
                    for (shareData in shareDatas.entries) {
                        idList.add(shareData.key)
                    }
                    gvPlatforms.adapter = PlatformAdapter(idList)
                    gvPlatforms.setOnItemClickListener { _, _, position, _ ->
                        dialog?.dismissAllowingStateLoss()
                        val platformType = gvPlatforms.adapter.getItem(position) as ShareChannel
                        shareDatas[platformType]?.let {
                            share(
                                activity, platformType, it, listener
                            )
                        }
                    }
                    holder.getView<TextView>(R.id.tv_cancel_share).setOnClickListener {
                        dialog?.dismissAllowingStateLoss()
                    }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(true)
            .setOutCancel(true)
            .setAnimStyle(R.style.share_dialog_anim)
            .show(activity.supportFragmentManager)
    }

    /**
     * The same dialog for the older share types of ShareFeature (KZSSOPlatformType, KZShareData,
     * KZShareListener), which match ShareChannel, ShareData and ResultListener name for name.
     */
    fun showShareDialog(
        activity: FragmentActivity,
        shareDatas: Map<KZSSOPlatformType, KZShareData>,
        listener: KZShareListener?
    ) {
        // Channels map by enum name through valueOf, which throws IllegalArgumentException if a
        // KZSSOPlatformType name has no ShareChannel counterpart.
        showShareDialog(activity, shareDatas.entries.associate { (platform, data) ->
            ShareChannel.valueOf(platform.name) to data.run {
                // Arguments are positional, so their order must match the ShareData constructor.
                ShareData(hasMiniScreenShot, shareImageData, shareMediaType, shareBitmap, shareTitle, shareDesc, shareWebUrl,
                    shareImageUrl, shareMiniMessage, shareMiniName, shareMiniPath, shareMiniPic, shareMiniTitle, shareMiniUrl)
            }
        }, listener?.let {
            // Callbacks convert back by name: a null channel or media becomes NONE first, and a
            // null message becomes an empty string. A null listener is passed on as null.
            object : ResultListener {
                override fun onCancel(channel: ShareChannel?, media: ShareMediaType?) =
                    it.onCancel(KZSSOPlatformType.valueOf((channel ?: ShareChannel.NONE).name), KZSSOShareMediaType.valueOf((media ?: ShareMediaType.NONE).name))

                override fun onComplete(channel: ShareChannel?, media: ShareMediaType?) =
                    it.onComplete(KZSSOPlatformType.valueOf((channel ?: ShareChannel.NONE).name), KZSSOShareMediaType.valueOf((media ?: ShareMediaType.NONE).name))

                override fun onError(channel: ShareChannel?, media: ShareMediaType?, message: String?) =
                    it.onError(KZSSOPlatformType.valueOf((channel ?: ShareChannel.NONE).name), KZSSOShareMediaType.valueOf((media ?: ShareMediaType.NONE).name), message.orEmpty())
            }
        })
    }

    private fun createHandler(platformType: ShareChannel): ShareHandler {
        return when (platformType) {
            // The two WeChat channels get separate WxShareHandler instances because the cache is
            // keyed by channel.
            ShareChannel.WECHAT, ShareChannel.WECHAT_MOMENT -> WxShareHandler()
            else -> DefaultShareHandler()
        }
    }

    /**
     * Always returns a handler: either the cached one, or a newly created one that is stored
     * before it is returned.
     */
    fun getHandler(platformType: ShareChannel): ShareHandler? {
        val handler: ShareHandler?
        if (handlers[platformType] != null) {
            handler = handlers[platformType]
        } else {
            handler = createHandler(platformType)
            handlers[platformType] = handler
        }
        return handler
    }

    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only channels that already have a handler receive the result, and each handler gets
        // every request code.
        handlers.forEach { handler ->
            handler.value.onActivityResult(activity, requestCode, resultCode, intent)
        }
    }

    /**
     * Handler for every channel except the two WeChat ones; it overrides nothing.
     */
    class DefaultShareHandler : ShareHandler
}
