/*
 * Connects the app to the WeChat open SDK for login and sharing. onCreate must run first: it
 * stores the config and creates and registers the IWXAPI that isInstall, authorize and share
 * dereference with !!. authorize and sendReq each store a transaction id before sending a request.
 * onResp later matches a response to that id and routes it to onAuthCallback or onShareCallback,
 * which report to the saved listener. For sharing, share prepares a thumbnail or image Bitmap,
 * often on an IO coroutine. One of the realShare methods then builds the message, and sendReq
 * picks the chat or timeline scene and sends it.
 */
package com.melrotor.renlebex.app.kotlin.common.social.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.ImageUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType
import com.melrotor.renlebex.app.kotlin.common.social.config.KZPlatformConfig
import com.melrotor.renlebex.app.kotlin.common.social.listener.KZAuthListener
import com.melrotor.renlebex.app.kotlin.common.social.listener.KZShareListener
import com.melrotor.renlebex.app.kotlin.common.social.media.KZSSOShareMediaType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZShareData
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.utils.Base64Utils
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.utils.toast.T
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 微信对小程序分享图片的大小限制为128K
const val MINI_APP_MAX_IMAGE_SIZE = 128 * 1024

class KZWXHandler : KZSSOHandler,IWXAPIEventHandler {
    /**
     * Null until onCreate runs; isInstall and authorize dereference it with !! and throw if called
     * earlier.
     */
    var wxApi: IWXAPI? = null
    /**
     * Id of the most recent auth or share request. onResp drops any response with a different
     * transaction, so across both flows only the latest request's answer is honoured.
     */
    private var mLastTransaction: String = ""

    private var mAuthListener: KZAuthListener? = null
    /**
     * Listener and media type of the latest share call, read back in onShareCallback when WeChat
     * answers; a second share before that answer replaces them.
     */
    private var mShareListener: KZShareListener? = null
    private var mShareMediaType: KZSSOShareMediaType? = null
    private var mContext: Context? = null

    internal var mConfig: KZPlatformConfig? = null

    companion object {
        /**
         * Held in the companion, so these values are shared by every instance; setScopeState
         * changes what all later authorize calls send.
         */
        private var sScope = "snsapi_userinfo,snsapi_friend,snsapi_message"
        private var sState = "none"

        /**
         * 设置微信登陆时的 scope 和 state 信息
         *
         * @param scope scope
         * @param state state
         */
        fun setScopeState(scope: String, state: String) {
            sScope = scope
            sState = state
        }
    }
    /**
     * Exposes this instance as the IWXAPIEventHandler, so responses handed to it reach onResp
     * below.
     */
    val wxEventHandler: IWXAPIEventHandler = this

    override fun onCreate(context: Context, config: KZPlatformConfig) {
        mContext = context
        mConfig = config
        // The API is built only once per instance; a later onCreate updates mContext and mConfig
        // but keeps the IWXAPI registered with the first appIdOrKey.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.applicationContext, mConfig!!.appIdOrKey)
            wxApi!!.registerApp(mConfig!!.appIdOrKey)
        }
    }

    override fun isInstall(): Boolean {
        return wxApi!!.isWXAppInstalled
    }

    override fun onResp(resp: BaseResp) {
        // Example: authorize sets mLastTransaction to authorize followed by the current
        // milliseconds. A share response carrying an older id is then ignored, and no listener
        // hears of it.
        if (mLastTransaction != resp.transaction) {
            return
        }
        // Response types other than auth and send-message fall through and are ignored.
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> onAuthCallback(resp as SendAuth.Resp)
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> onShareCallback(resp as SendMessageToWX.Resp)
        }
    }

    /**
     * Requests started from WeChat are not handled.
     */
    override fun onReq(req: BaseReq) {

    }


    override fun authorize(activity: Activity, authListener: KZAuthListener) {
        // A missing app is reported at once through the listener, and nothing is stored.
        if (!isInstall()) {
            authListener.onError(mConfig!!.name, "wx not install")
            LL.error("wx not install")
            return
        }
        // The listener is stored before sending so onAuthCallback can report the result; the
        // transaction is recorded for onResp's check.
        this.mAuthListener = authListener
        val req = SendAuth.Req()
        req.scope = sScope
        req.state = sState
        req.transaction = buildTransaction("authorize")
        mLastTransaction = req.transaction
        //调用微信登录
        if (!wxApi!!.sendReq(req)) {
            // A false return from sendReq is reported here as an error.
            mAuthListener!!.onError(mConfig!!.name, "sendReq fail")
            LL.error("wxapi sendReq fail")
        }
    }

    /**
     * 授权回调
     *
     * @param resp resp
     */
    protected fun onAuthCallback(resp: SendAuth.Resp) {
        // Maps WeChat's error code to one listener call: user cancel, success carrying the
        // temporary code, or any other code as text built as weixin auth error (code):errStr.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL ->
                if (mAuthListener != null) {
                    mAuthListener!!.onCancel(KZSSOPlatformType.WECHAT)
                }
            BaseResp.ErrCode.ERR_OK -> {
                val map: MutableMap<String, String> = HashMap()
                val code = resp.code
                // Only the code goes into the map; no token or user data is added here.
                map["code"] = code
                mAuthListener!!.onComplete(KZSSOPlatformType.WECHAT, map)
            }
            else -> {
                if (mAuthListener != null) {
                    mAuthListener!!.onError(
                        KZSSOPlatformType.WECHAT, TextUtils.concat(
                            "weixin auth error (", resp.errCode.toString(), "):", resp.errStr
                        ).toString()
                    )
                }
            }
        }
    }


    override fun share(
        activity: Activity?, shareMedia: KZShareData,
        shareListener: KZShareListener?
    ) {
        // Without WeChat the caller gets an error and a toast, and nothing is stored.
        if (!isInstall()) {
            shareListener?.onError(mConfig!!.name, shareMedia.getShareMediaType(), "尚未安装微信")
            T.ss("尚未安装微信")
            LL.error("wx not install")
            return
        }
        // Saved before any async work so onShareCallback can later report against this share.
        mShareMediaType = shareMedia.getShareMediaType()
        mShareListener = shareListener
        when (shareMedia.getShareMediaType()) {
            KZSSOShareMediaType.WEB -> {
                Log.i("WX", "share web")
                // A caller-supplied thumbnail is used as is; otherwise one is loaded off the main
                // thread.
                if (shareMedia.shareBitmap == null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        // An empty image URL, or a download that returns null, falls back to the
                        // bundled share logo, so the web share always has a thumbnail.
                        if (shareMedia.shareImageUrl.isNullOrEmpty()) {
                            shareMedia.shareBitmap =
                                BitmapFactory.decodeResource(
                                    App.get().resources,
                                    R.mipmap.kz_share_logo
                                )
                        } else {
                            shareMedia.shareBitmap =
                                ApiClient.getInstance().downloadPic(shareMedia.shareImageUrl)
                            if (shareMedia.shareBitmap == null) {
                                shareMedia.shareBitmap =
                                    BitmapFactory.decodeResource(
                                        App.get().resources,
                                        R.mipmap.kz_share_logo
                                    )
                            }
                        }

                        // Every fetched or fallback thumbnail is forced to 150 by 150, ignoring
                        // aspect ratio; for example, a 600 by 300 image becomes 150 by 150.
                        shareMedia.shareBitmap = Bitmap.createScaledBitmap(
                            shareMedia.shareBitmap!!,
                            150, 150, true
                        )
                        GlobalScope.launch(Dispatchers.Main) {
                            realShareWeb(
                                shareMedia,
                                shareListener
                            )
                        }
                    }
                } else {
                    realShareWeb(shareMedia, shareListener)
                }
            }
            KZSSOShareMediaType.IMAGE -> {
                // The whole image branch runs on IO, including the call to realShareImage, which
                // switches to Main itself before sending.
                GlobalScope.launch(Dispatchers.IO) {
                    if (shareMedia.shareBitmap != null) {
                        realShareImage(shareMedia, shareMedia.shareBitmap, shareListener)
                    } else if (shareMedia.shareImageData.isNotEmpty()) {
                        // Base64 data is decoded only when no Bitmap was given; realShareImage
                        // reports a null Bitmap as an error.
                        shareMedia.shareBitmap =
                            Base64Utils.decode(shareMedia.shareImageData)
                        realShareImage(shareMedia, shareMedia.shareBitmap, shareListener)
                    } else {
                        // With neither a Bitmap nor Base64 data, the error is posted on Main.
                        GlobalScope.launch(Dispatchers.Main) {
                            shareListener?.onError(
                                mConfig!!.name,
                                shareMedia.getShareMediaType(),
                                "image data is empty"
                            )
                        }
                    }
                }
            }
            KZSSOShareMediaType.MINIAPP -> {
                Log.i("WX", "shareMiniPic =1 ${shareMedia.shareMiniPic}")
                // The mini-program thumbnail comes from the given Bitmap or, failing that, from
                // downloading shareMiniPic.
                if (shareMedia.shareBitmap != null) {
                    LL.i("WX", "shareMiniPic =1 ${shareMedia.shareMiniPic}")
                    GlobalScope.launch(Dispatchers.IO) {
                        shareMedia.shareBitmap?.run {
                            // byteCount is the in-memory pixel size, not the encoded size. For
                            // example, a 1080 by 1920 ARGB_8888 bitmap is 8,294,400 bytes, above
                            // 131,072, so it is rescaled to 400 by 400.
                            if (byteCount > MINI_APP_MAX_IMAGE_SIZE) {
                                shareMedia.shareBitmap = Bitmap.createScaledBitmap(
                                    this, 400, 400, true
                                )
                            }

                            GlobalScope.launch(Dispatchers.Main) {
                                realShareMiniApp(shareMedia, shareListener)
                            }
                        }
                    }
                } else {
                    if (shareMedia.shareMiniPic.isNotEmpty()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            LL.i("WX", "shareMiniPic =2 ${shareMedia.shareMiniPic}")
                            shareMedia.shareBitmap =
                                ApiClient.getInstance().downloadPic(shareMedia.shareMiniPic)
                            // A failed download reports an error, and the run block below is
                            // skipped because shareBitmap is null, so nothing is sent.
                            if (shareMedia.shareBitmap == null) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    shareListener?.onError(
                                        mConfig!!.name, shareMedia.getShareMediaType(),
                                        "download image fail"
                                    )
                                }
                            }
                            shareMedia.shareBitmap?.run {
                                if (byteCount > MINI_APP_MAX_IMAGE_SIZE) {
                                    shareMedia.shareBitmap = Bitmap.createScaledBitmap(
                                        this, 400, 400,
                                        true
                                    )
                                }

                                GlobalScope.launch(Dispatchers.Main) {
                                    realShareMiniApp(shareMedia, shareListener)
                                }
                            }
                        }
                    } else {
                        // Reported on the caller's thread, unlike the other mini-program error
                        // paths, which post to Main.
                        shareListener?.onError(
                            mConfig!!.name, shareMedia.getShareMediaType(),
                            "image data is empty"
                        )
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * Expects share to have prepared shareBitmap already; it becomes the message thumbnail.
     */
    internal fun realShareWeb(
        shareMedia: KZShareData,
        shareListener: KZShareListener?
    ) {
        val req = SendMessageToWX.Req()
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareMedia.shareWebUrl

        val msg = WXMediaMessage(webpage)
        msg.title = shareMedia.shareTitle
        msg.description = shareMedia.shareDesc
        msg.setThumbImage(shareMedia.shareBitmap)

        // sendReq overwrites this transaction with one built from the platform name, and that
        // later id is the one onResp matches.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg

        sendReq(req, shareMedia, shareListener)
    }

    internal fun realShareImage(
        shareMedia: KZShareData, bitmap: Bitmap?,
        shareListener: KZShareListener?
    ) {
        // A null Bitmap, such as one from failed Base64 decoding, ends the share with an error
        // instead of building a message.
        if (bitmap == null) {
            shareListener?.onError(mConfig!!.name, shareMedia.getShareMediaType(), "sendReq fail")
            return
        }

        //初始化 WXImageObject 和 WXMediaMessage 对象
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
        //释放bitmap
        bitmap.recycle()
        // The original Bitmap was recycled just above, so only scaleBitmap may be read from here
        // on; shareMedia.shareBitmap now refers to the recycled Bitmap.
        msg.thumbData = bmpToByteArray(scaleBitmap)

        val req = SendMessageToWX.Req()
        req.message = msg
        // sendReq is moved to Main because share calls this method from its IO coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            sendReq(req, shareMedia, shareListener)
        }
    }

    internal fun realShareMiniApp(
        shareMedia: KZShareData,
        shareListener: KZShareListener?
    ) {
        //初始化一个WXMiniProgramObject，填写xcx信息
        val miniProgramObj = WXMiniProgramObject()

        miniProgramObj.miniprogramType = 0//正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareMedia.shareMiniName // 小程序原始id
        miniProgramObj.path = shareMedia.shareMiniPath//小程序页面路径
        miniProgramObj.webpageUrl =
            if (shareMedia.shareMiniUrl.isEmpty()) WebUrl.getWebHost() else shareMedia.shareMiniUrl

        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = shareMedia.shareMiniTitle//小程序消息title
        msg.description = shareMedia.shareMiniMessage  //小程序消息desc
        // compressByQuality lowers the encoding quality until the bytes fit within 122880, which
        // is below MINI_APP_MAX_IMAGE_SIZE's 131072.
        msg.thumbData = ImageUtils.compressByQuality(shareMedia.shareBitmap, 122880L)

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.message = msg
        sendReq(req, shareMedia, shareListener)
    }

    private fun sendReq(
        req: SendMessageToWX.Req, shareMedia: KZShareData,
        shareListener: KZShareListener?
    ) {
        // The scene follows the configured platform: WECHAT goes to a chat and WECHAT_MOMENT to
        // the timeline; any other name leaves the request's scene unset here.
        if (mConfig?.name == KZSSOPlatformType.WECHAT) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else if (mConfig?.name == KZSSOPlatformType.WECHAT_MOMENT) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // Example: with platform WECHAT_MOMENT the id is WECHAT_MOMENT followed by the current
        // milliseconds; storing it lets onResp accept this response.
        req.transaction = buildTransaction(mConfig!!.name.name)
        mLastTransaction = req.transaction
        // A missing API or a false sendReq result is reported to the caller's listener right away.
        if (wxApi == null || !wxApi!!.sendReq(req)) {
            shareListener?.onError(mConfig!!.name, shareMedia.getShareMediaType(), "sendReq fail")
        }
    }

    /**
     * 分享结果回调
     *
     * @param resp
     */
    protected fun onShareCallback(resp: SendMessageToWX.Resp) {
        // The listener and media type come from the latest share call, not from the response.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL ->
                mShareListener?.onCancel(mConfig!!.name, mShareMediaType!!)
            BaseResp.ErrCode.ERR_OK -> mShareListener?.onComplete(
                mConfig!!.name, mShareMediaType!!
            )
            else ->
                mShareListener?.onError(
                    mConfig!!.name, mShareMediaType!!, TextUtils.concat(
                        "weixin share error (", resp.errCode.toString(), "):", resp.errStr
                    ).toString()
                )
        }

    }

    /**
     * Nothing to do here; this handler receives its results through onResp.
     */
    override fun onActivityResult(
        activity: Activity, requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
    }

    private fun bmpToByteArray(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; a 120 by 120 thumbnail keeps
        // every pixel.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return result
    }

    private fun buildTransaction(type: String?): String {
        // Appends the current milliseconds to the type, for example authorize followed by the
        // digits; a null type gives the digits alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
