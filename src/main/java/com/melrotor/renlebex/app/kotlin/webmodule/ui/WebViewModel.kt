/*
 * Holds state for a web page screen and performs two actions the page can request. The first pays
 * for a resume, either settling at once or handing a WeChat pay request to the SDK. The second
 * saves a base64 image to the photo album off the main thread. Other fields hold request codes and
 * decoded page data for the hosting screen to read.
 */
package com.melrotor.renlebex.app.kotlin.webmodule.ui

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.OrderPayResult
import app.share.WebDecodedData
import app.share2.WeChatShareHelper
import com.melrotor.renlebex.app.utils.Base64Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebViewModel : ImageUploadViewModel() {
    //是否打开消息中心
    var showNews = false
    var newsId = 0L
    //公司相关的
    var companyId = 0L
    /**
     * Both hold decoded page data and stay null until set.
     */
    var closeConfirmData: WebDecodedData? = null
    var payData: WebDecodedData? = null
    //简历购买结果
    val payResult = MutableLiveData<CommonResult>()
    //request code answered with the picture upload result
    var pictureRequestCode: Int = 0
    //request code answered with the share result
    var shareRequestCode: Int = 0

    private var dialogTitle: String = ""

    private var dialogMessage: String = ""

    /**
     * 简历购买
     */
    fun resumePay(serviceType: Long) {
        val params = Params<String, Any>().also {
            it["serviceType"] = serviceType
        }
        ApiClient.getInstance().postAsync("resume.order.pay", params, object : ApiCallback<ApiResult<OrderPayResult>>() {
            override fun onHttpSuccess(result: ApiResult<OrderPayResult>) {
                // Only the balance path and the failure path set payResult here. The other path
                // just sends the pay request.
                if (result.resp.payType == 0) {  //0余额支付
                    payResult.value = CommonResult(true)
                } else {  //微信支付
                    // Response fields are copied one to one onto the SDK's PayReq, with pckg going
                    // to packageValue and noncestr going to nonceStr.
                    val req = PayReq()
                    req.appId = result.resp.appId
                    req.partnerId = result.resp.partnerId
                    req.prepayId = result.resp.prepayId
                    req.packageValue = result.resp.pckg
                    req.nonceStr = result.resp.noncestr
                    req.timeStamp = result.resp.timestamp
                    req.sign = result.resp.sign
                    WeChatShareHelper.api.sendReq(req)
                }
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                payResult.value = CommonResult(false)

            }
        })
    }

    /**
     * 图片保存到相册
     */
    fun saveWebImage(imgeBase64Data: String, saveWebImageSuccessCallback: () -> Unit, saveWebImageFailCallback: () -> Unit) {
        try {
            // Decoding and saving run on the IO dispatcher. The outer try only catches errors
            // thrown while launching, because failures inside the coroutine are caught by the
            // inner try.
            GlobalScope.launch(Dispatchers.IO) {
                val saved = try {
                    val bitmapImage = Base64Utils.decodeBitmap(imgeBase64Data)
                    // True only when decoding yields a bitmap and save2Album returns non-null. A
                    // null bitmap, a null save result or any exception gives false.
                    bitmapImage != null && ImageUtils.save2Album(bitmapImage, Bitmap.CompressFormat.PNG) != null
                } catch (e: Exception) {
                    false
                }
                // The callbacks run on the main dispatcher so they can touch views. Only one of
                // the two is called for each completed save.
                GlobalScope.launch(Dispatchers.Main) {
                    if (saved) saveWebImageSuccessCallback() else saveWebImageFailCallback()
                }
            }
        } catch (e: Exception) {
            saveWebImageFailCallback()
        }
    }
}
