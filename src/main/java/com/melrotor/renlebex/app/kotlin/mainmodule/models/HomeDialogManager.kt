/*
 * Keeps one shared store of home-screen pop-up data and turns it into dialogs. fetchHomeDialogs
 * asks the server for four lists of pop-up beans, caches the reply in dialogResult and preloads
 * each bean's big image. showDialogsByType therefore has to run after that reply arrives, or it
 * finds nothing to show. It picks one list by type, and showDialogs opens one dialog per bean,
 * with click and close handlers that route, log analytics and drop the bean from the cached list.
 * reportPopClick sends each show and each outcome to the server, and only logs the result.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.models

import analytics.ActiveLogRequest
import androidx.fragment.app.FragmentManager
import app.api.ApiClient
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.HomeDialogResult
import com.melrotor.renlebex.app.views.BaseNiceDismissDialog
import com.melrotor.renlebex.view.image.FastImageView
import mqtt.bussiness.utils.L
import app.push.PushRouter
import com.melrotor.renlebex.view.image.FrescoDownloadManager
import android.widget.ImageView

class HomeDialogManager private constructor() {
    companion object {
        /**
         * The lazy property hands out the holder's single instance, so every caller shares the
         * same cached dialogResult.
         */
        val instance: HomeDialogManager by lazy { HomeDialogManager.SingletonHolder.instance }
    }

    private object SingletonHolder {
        val instance = HomeDialogManager()
    }

    /**
     * Null until a fetch succeeds. A success whose resp is null resets it to null, while a failed
     * fetch keeps the earlier data.
     */
    private var dialogResult: HomeDialogResult? = null

    fun fetchHomeDialogs() {
        // Without a valid ticket no request is sent, and any earlier data stays cached.
        if (UserManagerV2.instance.hasValidTicket()) {
            //拉取首页弹窗数据并预加载图片
            ApiClient.instance.postAsync(
                "pop.window",
                null,
                object : ApiCallback<ApiResult<HomeDialogResult>>() {
                    override fun onHttpSuccess(result: ApiResult<HomeDialogResult>?) {
                        dialogResult = result?.resp
                        // Images of all four lists are warmed in the image cache up front, so the
                        // dialog picture can be drawn as soon as the dialog opens.
                        dialogResult?.f1?.forEach {
                            FrescoDownloadManager.preloadImgByFresco(it.bigImg, App.instance.applicationContext)
                        }
                        dialogResult?.f2?.forEach {
                            FrescoDownloadManager.preloadImgByFresco(it.bigImg, App.instance.applicationContext)
                        }
                        dialogResult?.f3?.forEach {
                            FrescoDownloadManager.preloadImgByFresco(it.bigImg, App.instance.applicationContext)
                        }
                        dialogResult?.f4?.forEach {
                            FrescoDownloadManager.preloadImgByFresco(it.bigImg, App.instance.applicationContext)
                        }
                    }

                    override fun onHttpFail(code: Int, message: String?) {
                        L.i("call POP_WINDOW fail$message")
                    }
                })
        }
    }

    fun showDialogsByType(type: Int, supportFragmentManager: FragmentManager) {
        when (type) {
            // Types 0 to 3 map to f1 to f4, and any other value or a missing list shows nothing.
            // The list passed on is the cached one itself, so removals made in showDialogs persist
            // for later calls.
            0 -> dialogResult?.f1?.let { showDialogs(it, supportFragmentManager, 0) }
            1 -> dialogResult?.f2?.let { showDialogs(it, supportFragmentManager, 1) }
            2 -> dialogResult?.f3?.let { showDialogs(it, supportFragmentManager, 2) }
            3 -> dialogResult?.f4?.let { showDialogs(it, supportFragmentManager, 3) }
        }
    }

    private fun showDialogs(
        dialogs: MutableList<HomeDialogResult.HomeDialogBean>,
        supportFragmentManager: FragmentManager,
        type: Int
    ) {
        // An empty list returns before any dialog is built or any report is sent.
        if (dialogs.isNullOrEmpty()) return
        // Every bean gets its own dialog, opened one after another in list order.
        dialogs?.forEach {
            //1点击，2关闭
            var clickType = 0
            val customDialog = BaseNiceDismissDialog.newInstance().setLayoutId(R.layout.layout_main_pop_ad)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(viewHolder: ViewHolder?, dialog: BaseNiceDialog?) {
                        val imageView = viewHolder!!.getView<FastImageView>(R.id.fiv_image)
                        imageView.setUrl(it.bigImg)
                        imageView.setOnClickListener { _ ->
                            PushRouter.handleScheme(it.pageUrl)
                            // set before dismiss: the dismiss listener reports it at once
                            clickType = 1
                            dialog!!.dismiss()
                            // Removing the bean from the cached list keeps it from showing again
                            // on a later showDialogsByType call for the same type.
                            dialogs.remove(it)

                            // Analytics types run from 1 to 4, one above the list type. Only the
                            // click event carries the bean's lid.
                            ActiveLogRequest.builder().action("f_float_click")
                                .type(type + 1).id(it.popId).lid(it.lid).build().send()
                        }
                        val close = viewHolder.getView<ImageView>(R.id.iv_close)
                        close.setOnClickListener { _ ->
                            clickType = 2
                            dialog!!.dismiss()
                            dialogs.remove(it)
                            ActiveLogRequest.builder().action("f_float_cancel")
                                .type(type + 1).id(it.popId).build().send()
                        }
                    }
                }).setDimAmount(0.3f).setShowBottom(false).setOutCancel(false)
            // Only a BaseNiceDismissDialog gets the dismiss listener. That listener reports the
            // final clickType: 1 for an image click, 2 for close, 0 otherwise.
            if (customDialog is BaseNiceDismissDialog) {
                customDialog?.setDismissListener {
                    reportPopClick(it, clickType)
                }
            }
            customDialog.show(supportFragmentManager)
            // Type 3 marks that the dialog was shown. It is sent right after show and is separate
            // from the outcome report sent on dismiss.
            reportPopClick(it, 3)

            ActiveLogRequest.builder().action("f_float_pv").type(type + 1).id(it.popId).build()
                .send()
        }
    }

    /**
     * Posts popId and the report type (1 click, 2 close, 3 shown, 0 other dismissal) to the
     * server. Success and failure are only logged and never retried.
     */
    private fun reportPopClick(bean: HomeDialogResult.HomeDialogBean, type: Int) {
        val params = Params<String, Any>()
        params.put("popId", bean.popId)
        params.put("type", type)
        ApiClient.instance.postAsync(
            "upload.pop.click",
            params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    L.i("call UPLOAD_POP_CLICK success")
                }

                override fun onHttpFail(code: Int, message: String?) {
                    L.i("call UPLOAD_POP_CLICK fail$message")
                }
            })
    }

}
