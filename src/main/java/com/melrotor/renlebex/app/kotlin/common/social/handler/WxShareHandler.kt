/*
 * Shares web pages, images and mini-program cards through the WeChat SDK and turns the SDK's
 * callbacks into listener calls. init must run first, because share and isWxInstalled use the
 * IWXAPI it creates. share stores the media type and listener, prepares a bitmap (downloaded,
 * decoded or scaled on Dispatchers.IO), then builds a message on Dispatchers.Main and hands it to
 * sendRequest. sendRequest records the transaction ID, and onResp handles only a response carrying
 * that ID, sending it to the auth or share handler. Immediate failures go straight to the listener
 * passed to share, while the final result goes to the stored shareListener.
 */
package com.melrotor.renlebex.app.kotlin.common.social.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import log.Logger
import callback.ActionListener
import callback.ResultListener
import com.blankj.utilcode.util.ImageUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import app.api.ApiClient
import app.push.AppConstants
import app.share3.ShareChannel
import app.toast.TextMessageHolder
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import share.PlatformConfig
import share2.ShareData
import share2.ShareMediaType
import com.melrotor.renlebex.app.utils.Base64Utils

class WxShareHandler : ShareHandler,IWXAPIEventHandler{

    /**
     * Created once by init and reused for every send and install check; a null here makes
     * isWxInstalled throw.
     */
    private  var wxApi: IWXAPI? = null
    private var appContext: Context? = null
    private var authListener: callback.ActionListener? = null
    /**
     * Stored by share so that handleShareResp can report the final result after the response comes
     * back.
     */
    private var shareListener: callback.ResultListener? = null
    /**
     * Stored along with shareListener for the same reason; handleShareResp dereferences it with
     * !!.
     */
    private var shareMediaType: ShareMediaType? = null
    private var shareConfig:PlatformConfig? = null
    /**
     * Holds the transaction ID of the most recent request only, so a response to an earlier
     * request no longer matches and is dropped.
     */
    private var pendingTransaction : String = ""
    private val eventHandler:IWXAPIEventHandler? = this

    companion object{
        private var shareScopes = "snsapi_userinfo,snsapi_friend,snsapi_message"

        private var defaultAuthState = "none"

    }

    /**
     * Returns the bitmap as PNG bytes. PNG ignores the quality argument, and a failed close is
     * only logged, so the bytes are still returned.
     */
    private fun toPngBytes(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        try {
            byteArrayOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteArray
    }

    /**
     * Appends the current time in milliseconds to the type. For example, "WECHAT" at time 123
     * gives "WECHAT123", and a null type gives just "123".
     */
    private  fun buildTransactionId(type : String?):String{
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Context and config are replaced on each call, but the API is created and registered only on
     * the first call, so it keeps the first config's app ID.
     */
    override fun init(context: Context, config: PlatformConfig) {
        appContext = context
        shareConfig = config
        if (wxApi == null){
            wxApi = WXAPIFactory.createWXAPI(appContext!!.applicationContext,shareConfig!!.appIdOrKey)
            wxApi!!.registerApp(shareConfig!!.appIdOrKey)
        }
    }

    override fun share(activity: Activity?, shareMedia: ShareData, listener: ResultListener?) {
        // Stops before any state is stored, so this failure reaches only the listener passed in
        // and a toast.
        if (!isWxInstalled()){
            listener?.onError(shareConfig!!.name,shareMedia.mediaType,"尚未安装微信")
            TextMessageHolder.show("尚未安装微信")
            Logger.debug("wx not install")
            return
        }
        shareMediaType = shareMedia.mediaType
        shareListener = listener
        when(shareMedia.mediaType){
            ShareMediaType.WEB -> {
                Log.i("WX","share web")
                // With no bitmap yet, the image is fetched on IO. A missing URL or a failed
                // download falls back to the app logo, which is then scaled to 150x150 before the
                // page is built back on Main.
                if (shareMedia.shareBitmap == null){
                    GlobalScope.launch(Dispatchers.IO) {
                        shareMedia.shareBitmap  =  if (shareMedia.shareImageUrl.isNullOrEmpty()){
                            //没有图片地址,用默认图片
                            BitmapFactory.decodeResource(App.get().resources,
                                R.drawable.icon_app_logo)
                        } else{
                            ApiClient.getInstance().downloadBitmap(shareMedia.shareImageUrl)?: BitmapFactory.decodeResource(App.get().resources,
                                R.drawable.icon_app_logo)
                        }
                        shareMedia.shareBitmap = Bitmap.createScaledBitmap(
                            shareMedia.shareBitmap!!,
                            150,
                            150,
                            true
                        )
                        GlobalScope.launch (Dispatchers.Main){
                            buildWebPage(shareMedia,listener)
                        }
                    }
                }else{
                    // The caller's bitmap is used at its own size, with no scaling.
                    buildWebPage(shareMedia,listener)
                }

            }
            ShareMediaType.IMAGE -> {
                // The whole image path runs on IO. A supplied bitmap comes first, then Base64
                // data, and the error is reported on Main when both are absent.
                GlobalScope.launch (Dispatchers.IO){
                    if (shareMedia.shareBitmap != null){
                        realShareImage(shareMedia,shareMedia.shareBitmap,listener)
                    } else if (shareMedia.shareImageData.isNotEmpty()){
                        // If decoding yields null, realShareImage reports "sendReq fail".
                        shareMedia.shareBitmap = Base64Utils.decode(shareMedia.shareImageData)
                        realShareImage(shareMedia,shareMedia.shareBitmap,listener)
                    } else{
                        GlobalScope.launch(Dispatchers.Main) {
                            listener?.onError(shareConfig!!.name, shareMedia.mediaType,"image data is empty")
                        }
                    }
                }
            }
            ShareMediaType.MINIAPP ->{
                Log.i("WX",   "shareMiniPic =1 " + shareMedia.shareMiniPic)
                // An existing bitmap is shrunk to 400x400 only when its byteCount exceeds
                // MINI_APP_MAX_IMAGE_SIZE, and the card is then built on Main.
                if (shareMedia.shareBitmap != null) {
                    Logger.info("WX",   "shareMiniPic =1 " + shareMedia.shareMiniPic)
                    GlobalScope.launch (Dispatchers.IO){
                        shareMedia.shareBitmap?.let { bitmap ->
                            if (bitmap.byteCount > MINI_APP_MAX_IMAGE_SIZE) {
                                shareMedia.shareBitmap = Bitmap.createScaledBitmap(
                                    bitmap, 400,
                                    400, true
                                )
                            }
                            GlobalScope.launch (Dispatchers.Main){
                                buildMiniProgram(shareMedia, listener)
                            }
                        }
                    }
                }
                else if (shareMedia.shareMiniPic.isNotEmpty()){
                    GlobalScope.launch(Dispatchers.IO) {
                        Logger.info("WX",   "shareMiniPic =2 " + shareMedia.shareMiniPic)
                        // If the download returns null, the let block is skipped and the
                        // error is reported on Main instead.
                        shareMedia.shareBitmap =  ApiClient.getInstance().downloadBitmap(shareMedia.shareMiniPic)
                        if (shareMedia.shareBitmap == null) {
                            GlobalScope.launch(Dispatchers.Main) {
                                listener?.onError(shareConfig!!.name, shareMedia.mediaType,"image download fail")
                            }
                        }
                        shareMedia.shareBitmap?.let { bitmap ->
                                if (bitmap.byteCount > MINI_APP_MAX_IMAGE_SIZE) {
                                    shareMedia.shareBitmap = Bitmap.createScaledBitmap(
                                        bitmap, 400, 400,
                                        true
                                    )
                                }
                            GlobalScope.launch(Dispatchers.Main) {
                                buildMiniProgram(shareMedia, listener)
                            }
                        }
                    }
                }else{
                    // This error is reported synchronously on the calling thread, unlike the error
                    // paths that run inside coroutines.
                    listener?.onError(shareConfig!!.name, shareMedia.mediaType,"image data is empty")
                }
            }
            else -> {}
        }
    }
    /**
     * Runs on IO when called from share. It makes a 120x120 PNG thumbnail and recycles the source
     * bitmap after scaling, then switches to Main to send.
     */
    private fun realShareImage(shareMedia: ShareData, bitmap: Bitmap?, listener: ResultListener?){
        if (bitmap == null){
            listener?.onError(shareConfig!!.name,shareMedia.mediaType,"sendReq fail")
            return
        }
        val imageObject = WXImageObject(bitmap);
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        val thumbBitmap =
            Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle()
        msg.thumbData = toPngBytes(thumbBitmap)
        val req = SendMessageToWX.Req();
        req.message = msg
        GlobalScope.launch (Dispatchers.Main){
            sendRequest(req,shareMedia, listener);
        }
    }

    /**
     * Always builds a release-type mini-program card. The fallback webpage URL is
     * AppConstants.defaultShareUrl when shareMiniUrl is empty.
     */
    private fun buildMiniProgram(shareMedia: ShareData, listener: ResultListener?) {
        val mini = WXMiniProgramObject()
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        mini.userName = shareMedia.shareMiniName
        mini.path = shareMedia.shareMiniPath
        mini.webpageUrl = if (shareMedia.shareMiniUrl.isEmpty()) AppConstants.defaultShareUrl else shareMedia.shareMiniUrl
        val msg = WXMediaMessage(mini)
        msg.title = shareMedia.shareMiniTitle
        msg.description = shareMedia.shareMiniMessage
        // Re-encodes the bitmap with decreasing quality until it fits in 122880 bytes (120 ×
        // 1024).
        msg.thumbData = ImageUtils.compressByQuality(shareMedia.shareBitmap, 122880L)
        val req = SendMessageToWX.Req()
        req.message = msg
        sendRequest(req,shareMedia, listener)
    }

    private fun buildWebPage(shareMedia: ShareData, listener: ResultListener?){
        val req = SendMessageToWX.Req()
        //初始化WXWebpageObject，填写url
        val web = WXWebpageObject()
        web.webpageUrl = shareMedia.shareWebUrl
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(web)
        msg.title = shareMedia.shareTitle
        msg.description = shareMedia.shareDesc
        msg.setThumbImage(shareMedia.shareBitmap)
        // sendRequest replaces this value with its own channel-based ID before sending.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        sendRequest(req,shareMedia, listener)
    }

    /**
     * The scene is chosen by reference comparison against the enum constants. For any other
     * channel, the request's scene is left unset.
     */
    private fun sendRequest(req: SendMessageToWX.Req, shareMedia: ShareData, listener: ResultListener?){
        if (shareConfig?.name === ShareChannel.WECHAT)
            req.scene = SendMessageToWX.Req.WXSceneSession
        else if (shareConfig?.name === ShareChannel.WECHAT_MOMENT)
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        // For example, for a WECHAT channel, the enum constant's name plus the time gives an ID
        // such as "WECHAT123".
        val transaction = buildTransactionId(shareConfig!!.name.name)
        req.transaction = transaction
        // The ID is recorded before sendReq so that onResp can match the response.
        pendingTransaction = transaction
        val result = wxApi?.sendReq(req)
        // A null result, when wxApi was never created, is reported as a failure, the same as
        // false.
        if (result != true){
            listener?.onError(shareConfig!!.name, shareMedia.mediaType,"sendReq fail")
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun isWxInstalled():Boolean{
        // Throws if init has not run yet.
        return wxApi!!.isWXAppInstalled
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        // Drops any response whose transaction differs from the last ID set in sendRequest. This
        // check applies to auth responses as well.
        if (pendingTransaction != baseResp.transaction) {
            return
        }
        when (baseResp.type) {
            ConstantsAPI.COMMAND_SENDAUTH//登录
            -> handleAuthResp(baseResp as SendAuth.Resp)

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX//分享到微信
            -> handleShareResp(baseResp as SendMessageToWX.Resp)

            else -> {}
        }
    }

    /**
     * Maps the response's errCode to a listener callback: cancel, success with the code, or
     * failure with a message.
     */
    protected fun handleAuthResp(response: SendAuth.Resp) {
        when (response.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL  //取消授权
            -> if (authListener != null) authListener!!.onCancel(ShareChannel.WECHAT)
            BaseResp.ErrCode.ERR_OK  //同意授权
            -> {
                val params  = HashMap<String,String>()
                // On success, the authorization code is passed to the listener in the map under
                // the key "code".
                params["code"] = response.code
                authListener!!.onSuccess(ShareChannel.WECHAT, params)
            }

            else -> {
                // Builds the failure message. For example, errCode -1 with errStr "x" gives
                // "weixin auth error (-1):x".
                val errString = TextUtils.concat(
                    "weixin auth error (",
                    java.lang.String.valueOf(response.errCode),
                    "):",
                    response.errStr
                )
                if (authListener != null) authListener!!.onFailure(ShareChannel.WECHAT, errString.toString())
            }
        }
    }

    /**
     * Reports the outcome using the channel from shareConfig and the media type that share stored,
     * not values taken from the response.
     */
    protected fun handleShareResp(response: SendMessageToWX.Resp) {
        when (response.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL->if (shareListener != null) shareListener!!.onCancel(
                shareConfig!!.name,
                shareMediaType!!
            )
            BaseResp.ErrCode.ERR_OK->if (shareListener != null) shareListener!!.onComplete(
                shareConfig!!.name,
                shareMediaType!!
            )
            else -> {
                // Uses the same message format as auth errors. For example, errCode -3 with errStr
                // "y" gives "weixin share error (-3):y".
                val errString = TextUtils.concat(
                    "weixin share error (",
                    java.lang.String.valueOf(response.errCode),
                    "):",
                    response.errStr
                )
                if (shareListener != null) shareListener!!.onError(
                    shareConfig!!.name,
                    shareMediaType!!,
                    errString.toString()
                )
            }
        }
    }
}
