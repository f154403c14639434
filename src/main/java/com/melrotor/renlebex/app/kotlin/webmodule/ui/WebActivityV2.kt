/*
 * Hosts a web page in a WebView and connects it to native features such as sharing, payment, image
 * saving and upload, and login. Page requests reach this activity through the JsBridge and
 * WebRequestDispatcher, which post Messages to the weak handler. handleMessage sends what=1 to
 * handleWebMessage and what=2 to invokeWeb on the WebView. Results go back to the page through
 * sendWebCallback, keyed by a request code: pageNum for shares, pageType for uploads, and the
 * fixed codes 105 for payment and 112 for saving. Lifecycle and UI events reach the page through
 * sendEvent: 100 load complete, 101 share tap, 106 resume, 107 pause, 118 login change. Back
 * navigation combines WebView history, the local urlHistory list and an optional interrupt dialog.
 */
package com.melrotor.renlebex.app.kotlin.webmodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.ContentType
import app.api.ApiClient
import callback.ResultListener
import com.google.gson.JsonObject
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.requestStoragePermission
import com.melrotor.renlebex.app.kotlin.common.pictureselector.SelectPicDelegate
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.social.api.KZSocialApi
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.dialog.DialogHelper
import com.melrotor.renlebex.app.module.dialog.report.ContentReportDialog
import com.melrotor.renlebex.app.network.result.UploadImgResult
import app.handler.MessageHandler
import log.Logger
import share2.ShareData
import share2.ShareMediaType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.share3.ShareChannel
import app.push.PushRouter
import util.screen.ScreenUtils
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import webmodule.ClientMessage
import app.share.JsBridge
import webmodule.WebMessage
import app.share.WebRequestDispatcher
import app.share.WebSelectImgParams
import app.share.WebShareData
import app.share.WebViewClientImpl
import app.webview.WebCallback
import app.webview.WebViewWrapper
import java.text.DecimalFormat

/**
 * Serves as the WebViewWrapper callback, the click listener and the handler target. Its
 * picture-selection overrides only forward to the SelectPicDelegate defaults through
 * super<SelectPicDelegate>.
 */
class WebActivityV2 : BaseActivity(),
    WebCallback,
    View.OnClickListener,
    SelectPicDelegate,
    MessageHandler {

    /**
     * Assigned in onCreate after initView has already registered the login observer, which is why
     * loginObserver checks isInitialized before it reloads.
     */
    private lateinit var webWrapper: WebViewWrapper
    private lateinit var settingClient: WebViewClientImpl

    /**
     * Created lazily on first use, which is when webRequestDispatcher is built. The dispatcher
     * posts page requests to it, and they arrive back in handleMessage.
     */
    private val handler by lazy {
        BaseActivity.Companion.WeakHandler(this)
    }
    /**
     * On each user change, reloads the page if the wrapper exists yet. Either way it tells the
     * page, through event 118 with value 1, that the login state changed.
     */
    private val loginObserver by lazy {
        Observer<UserInfo> {
            Logger.debug("回调  loginObserver")
            if (::webWrapper.isInitialized) {
                webWrapper.reload()
            }
            webRequestDispatcher.sendEvent(118, 1)
        }
    }
    internal val viewModel by lazy {
        ViewModelProvider(this).get(WebViewModel::class.java)
    }
    /**
     * One instance serves both the JsBridge built in onCreate and the native replies, so requests
     * and callbacks share one handler path.
     */
    private val webRequestDispatcher by lazy {
        WebRequestDispatcher(handler)
    }
    /**
     * Filled from the intent extra in onCreate, and empty when the extra is absent. It seeds
     * urlHistory and is the prefix tested in popUrlHistory.
     */
    private var urlFromIntent = ""
    private val urlHistory: MutableList<String> = ArrayList()

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Acts only when exactly one platform is listed; an empty list or several names do nothing.
     * Names are matched against the ShareChannel enum names, and unknown names are ignored. If the
     * matching per-channel data is null, nothing is shared and no callback reaches the page.
     * Cancel and error both report 0, and completion reports 1.
     */
    private fun shareSinglePlatform(d: WebShareData) {
        if (d.sharePlatform.size == 1) {
            val s = d.sharePlatform[0]
            var callback = object : ResultListener {
                override fun onCancel(platform_type: ShareChannel, mediaType: ShareMediaType) {
                    sendShareResult(platform_type, mediaType, 0)
                }

                override fun onComplete(platform_type: ShareChannel, mediaType: ShareMediaType) {
                    sendShareResult(platform_type, mediaType, 1)
                }

                override fun onError(platform_type: ShareChannel, mediaType: ShareMediaType, err_msg: String) {
                    sendShareResult(platform_type, mediaType, 0)
                }
            }
            when (s) {
                ShareChannel.WECHAT.name -> {
                    d.WECHAT?.let {
                        KZSocialApi.share(this, ShareChannel.WECHAT, it.transformToShareData(s, ::screenShotCallback), callback)
                    }
                }
                ShareChannel.WECHAT_MOMENT.name -> {
                    d.WECHAT_MOMENT?.let {
                        KZSocialApi.share(this, ShareChannel.WECHAT_MOMENT, it.transformToShareData(s, ::screenShotCallback), callback)
                    }
                }
                ShareChannel.SINA_WEIBO.name -> {
                    d.SINA_WEIBO?.let {
                        KZSocialApi.share(this, ShareChannel.SINA_WEIBO, it.transformToShareData(s, ::screenShotCallback), callback)
                    }
                }
            }
        }
    }

    /**
     * The LinkedHashMap keeps the dialog entries in sharePlatform order. A duplicate name
     * overwrites its own key, so each channel appears at most once. The dialog is shown even when
     * no listed channel had data and the map is empty.
     */
    private fun shareMultiPlatform(d: WebShareData) {
        val map: MutableMap<ShareChannel, ShareData> = LinkedHashMap()
        for (i in d.sharePlatform.indices) {
            val s = d.sharePlatform[i]
            when (s) {
                ShareChannel.WECHAT.name -> {
                    d.WECHAT?.let { map[ShareChannel.WECHAT] = it.transformToShareData(s, ::screenShotCallback) }
                }
                ShareChannel.WECHAT_MOMENT.name -> {
                    d.WECHAT_MOMENT?.let { map[ShareChannel.WECHAT_MOMENT] = it.transformToShareData(s, ::screenShotCallback) }
                }
                ShareChannel.SINA_WEIBO.name -> {
                    d.SINA_WEIBO?.let { map[ShareChannel.SINA_WEIBO] = it.transformToShareData(s, ::screenShotCallback) }
                }
            }
        }
        var callback = object : ResultListener {
            override fun onCancel(platform_type: ShareChannel, mediaType: ShareMediaType) {
                sendShareResult(platform_type, mediaType, 0)
            }

            override fun onComplete(platform_type: ShareChannel, mediaType: ShareMediaType) {
                sendShareResult(platform_type, mediaType, 1)
            }

            override fun onError(platform_type: ShareChannel, mediaType: ShareMediaType, err_msg: String) {
                sendShareResult(platform_type, mediaType, 0)
            }
        }
        KZSocialApi.showShareDialog(this, map, callback)
    }

    /**
     * Does nothing while webData is null. A webData type of 1 asks for confirmation before
     * leaving, and any other type closes at once.
     */
    private fun handleBack() {
        val d = viewModel.webData
        d?.apply {
            if (type == 1) {
                // 展示中断弹框
                showConfirmDialog()
            } else {
                finish()
            }
        }
    }

    /**
     * Missing extras default to id 0 and showNews false, and the report menu is shown only when
     * showNews is true. It runs before webWrapper exists, so nothing here may touch it.
     */
    private fun initView() {
        viewModel.newsId = intent.getLongExtra("com_melrotor_renlebex_news_id", 0)
        viewModel.companyId = intent.getLongExtra("com_melrotor_renlebex_company_id", 0)
        viewModel.showNews = intent.getBooleanExtra("com_melrotor_renlebex_show_news", false)
        if (viewModel.showNews) {
            findViewById<ImageView>(R.id.ivMenu).visibleView()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFinish).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivMenu).setOnClickListener(this)
        findViewById<TextView>(R.id.tvShare).setOnClickListener(this)
        observeData()
    }

    private fun popUrlHistory(): Boolean{
        var isLoadUrl  = false
        if (urlHistory.size > 0) {
            if (urlHistory.size == 1) {
                isLoadUrl = urlHistory[0].startsWith(urlFromIntent)
            } else {
                val lastUrl = urlHistory[urlHistory.size - 1]
                webWrapper.setLastUrl(lastUrl)
                urlHistory.removeAt(urlHistory.size - 1)
                isLoadUrl = false
            }
        } else {
            isLoadUrl = true
        }
        return isLoadUrl

    }

    /**
     * Dispatches a page request on its request code. Each branch reads its own fields from
     * webData, and most do nothing when webData is null.
     */
    private fun handleWebMessage(f: WebMessage) {
        when (f.requestCode) {
            100 -> {
                f.webData?.apply {
                    if (needShowShareButton) {
                        findViewById<TextView>(R.id.tvShare).visibleView()
                    } else {
                        findViewById<TextView>(R.id.tvShare).goneView()
                    }
                }
            }
            102 -> {
                // Stored so that sendShareResult later replies under the same code, 102 or 103.
                viewModel.pageNum = f.requestCode
                f.webData?.apply {
                    shareMultiPlatform(this)
                }
            }
            103 -> {
                viewModel.pageNum = f.requestCode
                f.webData?.apply {
                    shareSinglePlatform(this)
                }
            }
            111 -> {
                f.webData?.apply {
                    // Saved page data decides the back behaviour in onBackPressed and handleBack,
                    // and supplies the texts for the confirm dialog.
                    viewModel.webData = f.webData
                }
            }
            105 -> {
                f.webData?.apply {
                    showPayDialog(this)
                }
            }
            114 -> {
                // Broadcasts EventMessage(68) app-wide through EventBus instead of replying to the
                // page.
                EventBus.getDefault().post(EventMessage(68))
            }
            // 保存图片
            112 -> {
                // The save result itself is always reported under 112 by the save callbacks. When
                // the image is null or empty, no save starts and the page gets no reply.
                viewModel.pageType = f.requestCode
                f.webData?.apply {
                    if (image.isNullOrEmpty().not()) {
                        saveWebImage(image!!)
                    }
                }
            }
            // Code 117 does not set pageType, so an upload that follows it replies under whatever
            // pageType was set last.
            117 -> takePicture(this)
            116 -> {
                // Stored so that onUploadResult replies under 116 once the selected images have
                // been uploaded.
                viewModel.pageType = f.requestCode
                f.webData?.apply {
                    selectImages(count, this@WebActivityV2)
                }
            }
            118 -> {
                // Type 1 resets the user ticket, type 2 opens the login prompt with an empty title
                // when none is given, and type 3 opens the full login. Other types are ignored.
                f.webData?.apply {
                    when (type) {
                        1 -> {
                            UserManagerV2.resetTicket()
                        }
                        2 -> {
                            AppRouter.openTriggerLoginDialog(title?:"")
                        }
                        3 -> {
                            AppRouter.openLogin()
                        }
                    }
                }
            }
            108 -> {
                finish()
            }
        }
    }

    /**
     * Returns true when the URL was consumed and must not be loaded. A null URL gives false. A
     * "#closeWebView" prefix finishes the activity, and the app scheme goes to PushRouter; both
     * return true. Any URL containing "http" anywhere gives false and loads normally. Everything
     * else, such as "tel:123", gives true and is dropped. The scheme test runs before the http
     * test, so an http URL that contains the scheme string is routed rather than loaded.
     */
    private fun handleUrl(url: String?): Boolean {
            url?:return false
            if (url.startsWith("#closeWebView")) {
                finish()
                return true
            } else if (url.contains("renlebex://renlebex.app/openWith?")){
                PushRouter.handleScheme(url)
                return true
            } else if (url.contains("http")) {
                return false
            }
        return true
    }

    /**
     * Both LiveData observers are bound to this activity's lifecycle, and the user observer is the
     * one that triggers reloads.
     */
    private fun observeData() {
        viewModel.payResult.observe(this){
            onPayResult(it)
        }
        viewModel.imageUploadResult.observe(this) {
            onUploadResult(it)
        }
        UserManagerV2.observeUser(this, loginObserver)
    }

    /**
     * Maps the view-model pay result to status 1 or 0, the same statuses the EventBus pay codes
     * produce.
     */
    private fun onPayResult(result: CommonResult){
        if (result.isSuccess) {
            sendPayStatus(1L)
        } else {
            sendPayStatus(0L)
        }
    }

    /**
     * Closes the progress dialog opened in handleSelectResults. On success, "files" is stored as a
     * JSON-encoded string of {thumb, url} pairs, not as a nested array. For example, two uploads
     * give {"files":"[...]"} with code 1. Failure or null data replies with code 0 and "{}".
     */
    private fun onUploadResult(it: Resource<*>) {
        dismissProgressDialog()
        if (it.isSuccess && it.data as UploadImgResult? !=null) {
            val data = JsonObject()
            data.addProperty(
                "files", ApiClient.gson.toJson((it.data as UploadImgResult).listData.map { item ->
                    WebSelectImgParams(item.imgThumbFileUrl,item.imgUrl)
                })
            )
            webRequestDispatcher.sendWebCallback(
                viewModel.pageType,
                1,
                data.toString()
            )
        } else {
            webRequestDispatcher.sendWebCallback(viewModel.pageType, 0, "{}")
        }
    }

    internal fun onSaveWebImageFailCallback() {
        webRequestDispatcher.sendWebCallback(112, 0, "{}")
    }

    internal fun onSaveWebImageSuccessCallback() {
        webRequestDispatcher.sendWebCallback(112, 1, "{}")
    }

    /**
     * A permission refusal reports failure at once, so the page always gets a 112 reply once a
     * save is attempted.
     */
    private fun saveWebImage(imageUrl: String) {
        requestStoragePermission(this, true) {
            if (it) {
                viewModel.saveWebImage(imageUrl, ::onSaveWebImageSuccessCallback, ::onSaveWebImageFailCallback)
            } else {
                onSaveWebImageFailCallback()
            }
        }
    }

    /**
     * Passed to transformToShareData as a function reference, so share data can carry a bitmap
     * captured from the WebView as it currently looks.
     */
    private fun screenShotCallback(shareData: ShareData) {
        val share = findViewById<WebView>(R.id.webView)
        val bitmap = ScreenUtils.captureView(share)
        shareData.setShareBitmap(bitmap)
    }

    /**
     * Only what 1 and 2 are handled. The obj cast throws if a message carries the wrong type.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                handleWebMessage(msg.obj as WebMessage)
            }
            2 -> {
                webRequestDispatcher.invokeWeb(msg.obj as ClientMessage, findViewById<WebView>(R.id.webView))
            }
        }
    }

    /**
     * A null or empty selection starts no upload and shows no dialog. Otherwise the upload result
     * arrives through imageUploadResult.
     */
    override fun handleSelectResults(list: List<String?>?) {
        if (list != null && list.size > 0) {
            showPorgressDailog("", false)
            list?.let { viewModel.uploadImages(it) }
        }
    }

    /**
     * Event 100 is sent only for pages that handleUrl lets load, which are those containing
     * "http".
     */
    override fun loadComplete(url: String?) {
        if (!handleUrl(url)) {
            webRequestDispatcher.sendEvent(100)
        }
    }

    /**
     * Inverts handleUrl, so consumed URLs are not loaded by the wrapper.
     */
    override fun needLoadUrl(url: String): Boolean {
        return !handleUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the superclass call receives an empty Intent in place of null. The wrapper and the
        // picture delegate still get the original, possibly null, data.
        super.onActivityResult(requestCode, resultCode, data ?: Intent())
        webWrapper.handleActivityResult(requestCode, resultCode, data)
        onActivityResultDelegate(requestCode, resultCode, data)
    }


    override fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?) {
        super<SelectPicDelegate>.onActivityResultDelegate(requestCode, resultCode, data)
    }

    /**
     * popUrlHistory runs only when the WebView can go back, because && short-circuits, so history
     * is trimmed only then. Otherwise, with no page data the activity closes directly, and with
     * page data handleBack decides.
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webView)
        if (webView.canGoBack() && !popUrlHistory()) {
            webView.goBack()
        } else if (viewModel.webData == null) {
            super.onBackPressed()
            finish()
        } else {
            handleBack()
        }
    }

    override fun onCancelSelectPicture() {
        super<SelectPicDelegate>.onCancelSelectPicture()
    }

    /**
     * The back icon shares the system back logic. A share tap only notifies the page with event
     * 101 and starts no share itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivMenu -> if (viewModel.showNews) {
                ContentReportDialog(this,  viewModel.newsId, 8, ContentType.COMPANY_NEWS.value).apply {
                    this.companyId = viewModel.companyId
                }.show()
            }
            R.id.tvShare -> webRequestDispatcher.sendEvent(101)
            R.id.ivFinish -> finish()
        }
    }

    override fun onClickCamera() {
        super<SelectPicDelegate>.onClickCamera()
    }

    override fun onClickGallery() {
        super<SelectPicDelegate>.onClickGallery()
    }

    /**
     * initView must run before the bridge is built, since it reads the extras into the view model.
     * urlHistory is seeded with the intent URL only after the wrapper is set up, and is then
     * handed to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558611)
        window.setFormat(PixelFormat.TRANSLUCENT)
        urlFromIntent = intent?.getStringExtra("com_melrotor_renlebex_url_key").orEmpty()
        val webView = findViewById<WebView>(R.id.webView)
        webView.overScrollMode = View.OVER_SCROLL_ALWAYS
        setStatusBarLight()
        initView()
        val jsBridge = JsBridge(webRequestDispatcher)
        settingClient = WebViewClientImpl(jsBridge)
        webWrapper = WebViewWrapper(this, webView).setCallBack(this).setSettingClient(settingClient).setupWebView()
        urlHistory.add(urlFromIntent)
        webWrapper.setUrlHistory(urlHistory)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed only after the superclass has finished its own teardown.
        findViewById<WebView>(R.id.webView).destroy()
    }

    override fun onErrorCallback() {
        super<WebCallback>.onErrorCallback()
    }

    override fun onPause() {
        // Event 107 lets the page react to the activity leaving the foreground; onResume sends 106
        // as its counterpart.
        super.onPause()
        webRequestDispatcher.sendEvent(107)
    }

    /**
     * Code 26 reports payment success, while 54 and 55 both report failure, all through
     * sendPayStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when(message.code) {
            26 -> sendPayStatus(1L)
            54 -> sendPayStatus(0L)
            55 -> sendPayStatus(0L)
        }
    }

    /**
     * Reaching 100 hides the bar. Any lower value updates it and makes sure it is visible again.
     */
    override fun onProgressCallback(progress: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progress == 100) {
            progressBar.goneView()
        } else {
            progressBar.progress = progress
            progressBar.visibleView()
        }
    }

    override fun onResume() {
        super.onResume()
        webRequestDispatcher.sendEvent(106)
    }

    override fun onTitleUpdate(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    override fun selectImages(count: Int, activity: Activity?) {
        super<SelectPicDelegate>.selectImages(count, activity)
    }

    override fun showGalleryOrCameraDialog(count: Int, activity: FragmentActivity?) {
        super<SelectPicDelegate>.showGalleryOrCameraDialog(count, activity)
    }

    override fun takePicture(activity: FragmentActivity?) {
        super<SelectPicDelegate>.takePicture(activity)
    }

    private fun onConfirmClicked(view: View) {

    }

    /**
     * The secondary button of the interrupt dialog leaves the page; the primary button's handler
     * does nothing further.
     */
    private fun onCancelClicked(view: View) {
        finish()
    }

    /**
     * Dialog texts come from the webData saved by request 111. Without that data, no dialog is
     * shown.
     */
    private fun showConfirmDialog() {
        val d = viewModel.webData
        d?.apply {
            DialogHelper.DialogBuilder(this@WebActivityV2)
                    .setListType()
                    .setTitle(title).setMessage(content)
                    .setPrimaryButtonWithListener(confirmButtonText, ::onConfirmClicked)
                    .setSecondaryButton(cancelButtonText, ::onCancelClicked)
                    .build().show()
        }
    }

    override fun canGoBack(canBack: Boolean) {
        // The close icon is shown only while the WebView has history to go back through.
        findViewById<ImageView>(R.id.ivFinish).visibility = if (canBack) View.VISIBLE else View.GONE
    }

    override fun getUrlFromIntent(): String {
        return urlFromIntent
    }

    /**
     * Replies under the code saved in pageNum, with channel and media type given by their enum
     * names. For example, a completed share gives code 1 and
     * {"sharePlatform":"...","shareMediaType":"..."}.
     */
    private fun sendShareResult(channel: ShareChannel, mediaType: ShareMediaType, code: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("sharePlatform", channel.name)
        jsonObject.addProperty("shareMediaType", mediaType.name)
        webRequestDispatcher.sendWebCallback(viewModel.pageNum, code, jsonObject.toString())
    }

    fun getWebView(): WebView {
        return findViewById(R.id.webView)
    }

    /**
     * Does nothing if no pay dialog stored payData. The status is sent both as the JSON "status"
     * and as the callback code, always under request 105.
     */
    private fun sendPayStatus(status: Long) {
        dismissProgressDialog()
        val d = viewModel.payData
        d?.apply {
            val jsonObject = JsonObject()
            jsonObject.addProperty("status", status)
            jsonObject.addProperty("serviceType", serviceType)
            webRequestDispatcher.sendWebCallback(105, status.toInt(), jsonObject.toString())
        }
    }

    /**
     * The price divides money by 100 and formats it to two decimals, so a money of 1999 shows
     * "¥19.99". Confirming shows a progress dialog and starts resumePay, and the result comes back
     * through payResult or the EventBus codes into sendPayStatus. Closing sends the page nothing.
     */
    private fun showPayDialog(data: WebShareData) {
        viewModel.payData = data
        val d = viewModel.payData?:return
        NiceDialog.init().setLayoutId(2131559879)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                        holder.convertView.findViewById<TextView>(R.id.tv_name).text = d.serviceName
                        holder.convertView.findViewById<TextView>(R.id.tv_desc).text = d.serviceDesc
                        holder.convertView.findViewById<TextView>(R.id.tv_price_name).text = "价格："
                        val df= DecimalFormat("0.00")
                        holder.convertView.findViewById<TextView>(R.id.tv_price).text = "¥" + df.format(d.money/100.0)
                        holder.convertView.findViewById<TextView>(R.id.btPayConfirm).setOnClickListener {
                            showPorgressDailog("", true)
                            dialog?.dismissAllowingStateLoss()
                            viewModel.resumePay(d.serviceType)
                        }
                        holder.convertView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                            dialog?.dismissAllowingStateLoss()
                        }
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(2131952429)
                .setDimAmount(0.3f)
                .setOutCancel(true)
                .show(supportFragmentManager)
    }
}
