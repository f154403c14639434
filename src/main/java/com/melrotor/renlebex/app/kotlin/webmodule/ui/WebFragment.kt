/*
 * Hosts a web page in a WebView and acts as the native end of its JavaScript bridge. Page requests
 * go through JsBridge and WebRequestDispatcher, which post them to WeakHandler. handleMessage
 * sends what 1 to handleWebMessage and what 2 to bridge.invokeWeb, and answers go back through
 * bridge.sendWebCallback as a request code, a status and a JSON string. The fields requestCode and
 * permissionType, and the view model's payData, shareRequestCode, pictureRequestCode and
 * closeConfirmData, link a page request to the result that arrives later from a dialog, permission
 * check, upload or event. initView must run first: it reads the arguments, builds the WebView
 * wrapper and registers the observers.
 */
package com.melrotor.renlebex.app.kotlin.webmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.requestStoragePermission
import com.melrotor.renlebex.app.kotlin.common.pictureselector.SelectPicDelegate
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.social.api.KZSocialApi
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.dialog.DialogHelper
import com.melrotor.renlebex.app.module.dialog.report.ContentReportDialog
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.utils.permission.StoragePermissions

import analytics.ContentType
import app.api.ApiClient
import callback.ResultListener
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.handler.MessageHandler
import log.Logger
import share2.ShareData
import share2.ShareMediaType
import app.share3.ShareChannel
import app.push.AppConstants
import app.push.PushRouter
import util.screen.ScreenUtils
import app.share.ClientMessage
import app.share.JsBridge
import app.share.WebMessage
import app.share.WebPermissionBean
import app.share.WebRequestDispatcher
import app.share.WebDecodedData
import app.share.WebViewClientImpl
import app.webview.WebCallback
import app.webview.WebViewWrapper

import java.lang.ref.WeakReference
import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives WebViewWrapper events through WebCallback, title-bar clicks through OnClickListener,
 * and picker results through SelectPicDelegate; MessageHandler lets WeakHandler forward bridge
 * messages to it.
 */
class WebFragment : BaseFragment(), WebCallback, View.OnClickListener, SelectPicDelegate, MessageHandler {
    /**
     * Null until initView builds it; every use goes through ?., so calls made earlier do nothing.
     */
    private var webHelper: WebViewWrapper? = null
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var settingClient: WebViewClientImpl

    /**
     * Request code of the last web message handled, or -1 before any; onResume compares it with
     * the permission-setting code.
     */
    private var requestCode = -1
    /**
     * Permission type from the last permission request: 1 camera, 5 phone state, 4 storage; any
     * other value is reported with status 0.
     */
    private var permissionType = -1

    /**
     * Lazy, so bridge and the dispatcher share this one handler, which holds the fragment only
     * weakly.
     */
    private val handler by lazy { WeakHandler(this) }
    /**
     * Each UserInfo the user manager emits reloads the current url and reports success under the
     * login request code.
     */
    private val loginObserver by lazy {
        Observer<UserInfo> {
            Logger.log("回调  loginObserver")
            webHelper?.loadUrl(url)
            bridge.sendWebCallback(WEB_REQUEST_CODE_LOGIN, WEB_STATUS_CODE_SUCCESS)
        }
    }
    /**
     * Scoped to this fragment, so its fields keep pending request state across configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(WebViewModel::class.java) }
    /**
     * Created with handler; JavaScript requests come back to this fragment as Messages on that
     * handler.
     */
    private val bridge by lazy { WebRequestDispatcher(handler) }

    //url地址，从arguments获取
    private var url = ""

    //页面url历史，用于返回
    private val urlHistory = ArrayList<String>()

    override fun getLayoutId() = R.layout.fragment_general_webview

    override fun initData() {
    }

    override fun initView() {
        if (rootView == null) return
        // Falls back to an empty string when there are no arguments or the key is missing.
        url = arguments?.getString("com_melrotor_renlebex_url_key") ?: ""
        rootView.findViewById<WebView>(R.id.webView).overScrollMode = View.OVER_SCROLL_ALWAYS
        // Wraps the dispatcher in JsBridge so calls from page script reach it.
        settingClient = WebViewClientImpl(JsBridge(bridge))
        // setCallBack(this) makes this fragment receive load, progress, title, back-state and
        // url-filter events.
        webHelper = WebViewWrapper(requireActivity(), rootView.findViewById(R.id.webView))
                .setCallBack(this)
                .setSettingClient(settingClient)
                .setupWebView()

        // The history starts with the first url and is handed to webHelper; consumeBackStack
        // removes entries from it.
        urlHistory.add(url)
        webHelper?.urlHistory = urlHistory
        // Missing ids default to 0.
        viewModel.newsId = arguments?.getLong("com_melrotor_renlebex_news_id", 0L) ?: 0L
        viewModel.companyId = arguments?.getLong("com_melrotor_renlebex_company_id", 0L) ?: 0L
        viewModel.showNews = arguments?.getBoolean("com_melrotor_renlebex_show_news", false) ?: false
        //部分H5页面不显示标题栏
        val args = arguments
        // The title bar is hidden only when the argument is explicitly false; absent means shown.
        if (args != null) {
            val titleBar = arguments?.getBoolean("com_melrotor_renlebex_show_title_bar", true) ?: true
            if (!titleBar) {
                rootView.findViewById<View>(R.id.clTitle).goneView()
            }
        }
        // The report menu is shown only for news pages; onClick checks showNews again.
        if (viewModel.showNews) {
            rootView.findViewById<View>(R.id.ivMenu).visibleView()
        }
        // All four views share this listener; onClick tells them apart by id.
        rootView.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.ivFinish).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.ivMenu).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tvShare).setOnClickListener(this)
        // Runs last so the observers see the url and view model already set up.
        observeData()
    }

    /**
     * Tells the page on every resume. If the last request opened app settings, the permission is
     * checked again on return and reported. Example: page sends type 1 with action "set", the user
     * grants camera in settings, and on return WebPermissionBean(1, 1) is sent. requestCode keeps
     * that code until another message arrives, so later resumes also re-report.
     */
    override fun onResume() {
        super.onResume()
        bridge.sendWebCallback(WEB_REQUEST_CODE_PAGE_RESUME)

        if (requestCode == WEB_REQUEST_CODE_USER_PERMISSION_SETTING) {
            // Starts at 0, so types other than 1, 4 and 5 always report 0.
            var status = 0
            val rxPermissions = RxPermissions(requireActivity())

            when (permissionType) {
                1 -> status = if (rxPermissions.isGranted(android.Manifest.permission.CAMERA)) 1 else 0
                5 -> status = if (rxPermissions.isGranted(android.Manifest.permission.READ_PHONE_STATE)) 1 else 0
                4 -> status = if (StoragePermissions.hasStoragePermission()) 1 else 0
            }

            val requestBean = WebPermissionBean(permissionType, status)
            bridge.sendWebCallback(WEB_REQUEST_CODE_USER_PERMISSION_SETTING, params = ApiClient.gson.toJson(requestBean))
        }
    }

    /**
     * Tells the page it has paused, mirroring the resume callback.
     */
    override fun onPause() {
        super.onPause()
        bridge.sendWebCallback(WEB_REQUEST_CODE_PAGE_PAUST)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the result of handleBackPress so the host knows whether back was consumed.
     */
    override fun onBackPressedSupport(): Boolean {
        return handleBackPress()
    }

    /**
     * consumeBackStack runs only when the WebView can go back, and it pops history as a side
     * effect. Example: history [A, B] with back possible pops B and returns false, so the WebView
     * goes back. When back is not possible and ivFinish is hidden, closeConfirmData decides: none
     * finishes the activity, otherwise handleBackPressed runs. If ivFinish is visible, it falls
     * through to goBack and returns true.
     */
    private fun handleBackPress(): Boolean {
        if (!rootView.findViewById<WebView>(R.id.webView).canGoBack() || consumeBackStack()) {
            if (rootView.findViewById<ImageView>(R.id.ivFinish).visibility != View.VISIBLE) {
                if (viewModel.closeConfirmData == null) {
                    activity?.finish()
                    return false
                }
                return handleBackPressed()
            }
        }
        rootView.findViewById<WebView>(R.id.webView).goBack()
        return true
    }

    /**
     * Failure carries an empty JSON object as its body.
     */
    private fun notifySaveImageFailed() {
        bridge.sendWebCallback(WEB_REQUEST_CODE_SAVE_PICTURE_TO_SDCARD, WEB_STATUS_CODE_FAIL, "{}")
    }

    private fun notifySaveImageSucceeded() {
        bridge.sendWebCallback(WEB_REQUEST_CODE_SAVE_PICTURE_TO_SDCARD, WEB_STATUS_CODE_SUCCESS, "{}")
    }

    /**
     * Asks for storage permission first. On grant the view model saves the image and reports
     * through the success or failure callback; on denial failure is reported at once.
     */
    private fun saveWebImage(image: String) {
        activity?.requestStoragePermission(callback = { granted ->
            when {
                granted -> viewModel.saveWebImage(image, { notifySaveImageSucceeded() }, { notifySaveImageFailed() })
                else -> notifySaveImageFailed()
            }
        })
    }

    /**
     * Passed as the screenshot callback to transformToShareData; it captures the WebView as it
     * looks at that moment.
     */
    private fun setShareScreenshot(shareData: ShareData) {
        shareData.shareBitmap = ScreenUtils.captureView(rootView.findViewById(R.id.webView))
    }

    /**
     * Dismisses the loading dialog shown by the pay confirm button. It replies only while payData
     * is set, with the status as both the callback status and the body field, and with serviceType
     * so the page knows which purchase it is.
     */
    private fun notifyPayStatus(status: Long) {
        dismissLoadingDialog()
        viewModel.payData?.let {
            val jsonObject = JsonObject()
            jsonObject.addProperty("status", status)
            jsonObject.addProperty("serviceType", it.serviceType)
            bridge.sendWebCallback(WEB_REQUEST_CODE_WECHAT_PAY, status.toInt(), jsonObject.toString())
        }
    }

    /**
     * Status 1 is completion and 0 is cancel or error. A null channel or media type is written as
     * a null property. The reply uses shareRequestCode, so it matches whichever share request
     * started the flow.
     */
    private fun notifyShareResult(type_platform: ShareChannel?, type_media: ShareMediaType?, status: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("sharePlatform", type_platform?.name)
        jsonObject.addProperty("shareMediaType", type_media?.name)
        bridge.sendWebCallback(viewModel.shareRequestCode, status, jsonObject.toString())
    }

    /**
     * The primary button's handler does nothing, so the page stays open; the secondary button
     * finishes the activity.
     */
    private fun showConfirmDialog() {
        viewModel.closeConfirmData?.let {
            DialogHelper.DialogBuilder(activity).setListType().setTitle(it.title).setMessage(it.content)
                    .setPrimaryButtonWithListener(it.confirmButtonText) { v -> onEmptyClick(v) }
                    .setSecondaryButton(it.cancelButtonText) { view -> finishOnCancel(view) }.build().show()
        }
    }

    private fun onEmptyClick(v: View) {
    }

    private fun finishOnCancel(v: View) {
        activity?.finish()
    }

    /**
     * Stores the data first so notifyPayStatus can later read serviceType.
     */
    private fun showPayDialog(payData: WebDecodedData) {
        viewModel.payData = payData
        if (viewModel.payData == null) {
            return
        }
        viewModel.payData?.apply {
            NiceDialog.init().setLayoutId(R.layout.dialog_pay_confirm)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                            holder.convertView.findViewById<TextView>(R.id.tv_name).text = serviceName
                            holder.convertView.findViewById<TextView>(R.id.tv_desc).text = serviceDesc
                            holder.convertView.findViewById<TextView>(R.id.tv_price_name).text = "价格："
                            val df = DecimalFormat("0.00")
                            // The amount is divided by 100 and shown with two decimals; for
                            // example money 1990 shows ¥19.90.
                            holder.convertView.findViewById<TextView>(R.id.tv_price).text = "¥" + df.format((money / 100.0))
                            holder.convertView.findViewById<TextView>(R.id.btPayConfirm).setOnClickListener {
                                // The loading dialog stays up until notifyPayStatus runs from
                                // payResult or a pay event.
                                showLoadingDialog("", true)
                                dialog?.dismissAllowingStateLoss()
                                // The outcome comes back through payResult or EventBus pay events,
                                // not here.
                                viewModel.resumePay(serviceType)
                            }
                            // Closing with the icon sends no reply to the page.
                            holder.convertView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog?.dismissAllowingStateLoss() }
                        }
                    })
                    .setDimAmount(0.3f)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .setAnimStyle(R.style.CommonDialogAnimation)
                    .show(childFragmentManager)
        }
    }

    /**
     * Acts only when exactly one platform is listed. With none or several, nothing is shared and
     * the page gets no reply. The platform string must match an enum name and its data block must
     * be non-null.
     */
    private fun shareToPlatform(webData: WebDecodedData) {
        if (webData.sharePlatform.size == 1) {
            val platform = webData.sharePlatform[0]
            val listener = object : ResultListener {
                override fun onCancel(platform_type: ShareChannel?, type_media: ShareMediaType?) {
                    notifyShareResult(platform_type, type_media, 0)
                }

                override fun onComplete(platform_type: ShareChannel?, type_media: ShareMediaType?) {
                    notifyShareResult(platform_type, type_media, 1)
                }

                override fun onError(platform_type: ShareChannel?, type_media: ShareMediaType?, err_msg: String?) {
                    notifyShareResult(platform_type, type_media, 0)
                }
            }

            // Names other than these three are ignored.
            when (platform) {
                ShareChannel.WECHAT.name -> webData.WECHAT?.let {
                    KZSocialApi.share(requireActivity(), ShareChannel.WECHAT,
                            it.transformToShareData(platform) {
                                setShareScreenshot(it)
                            }, listener)
                }
                ShareChannel.WECHAT_MOMENT.name -> webData.WECHAT_MOMENT?.let {
                    KZSocialApi.share(requireActivity(), ShareChannel.WECHAT_MOMENT,
                            it.transformToShareData(platform) {
                                setShareScreenshot(it)
                            }, listener)
                }
                ShareChannel.SINA_WEIBO.name -> webData.SINA_WEIBO?.let {
                    KZSocialApi.share(requireActivity(), ShareChannel.SINA_WEIBO,
                            it.transformToShareData(platform) {
                                setShareScreenshot(it)
                            }, listener)
                }
            }
        }
    }

    /**
     * LinkedHashMap keeps the page's order in the dialog. Only the two names handled here are
     * collected, a repeated name replaces the earlier entry, and the dialog opens even when the
     * map is empty.
     */
    private fun shareToPlatforms(webData: WebDecodedData) {
        val platforms = LinkedHashMap<ShareChannel, ShareData>()
        webData.sharePlatform.forEach { platform ->
            when (platform) {
                ShareChannel.WECHAT.name -> webData.WECHAT?.let {
                    platforms[ShareChannel.WECHAT] = it.transformToShareData(platform) {
                        setShareScreenshot(it)
                    }
                }
                ShareChannel.WECHAT_MOMENT.name -> webData.WECHAT_MOMENT?.let {
                    platforms[ShareChannel.WECHAT_MOMENT] = it.transformToShareData(platform) {
                        setShareScreenshot(it)
                    }
                }
            }
        }
        KZSocialApi.showShareDialog(requireActivity(), platforms, object : ResultListener {
            override fun onCancel(platform_type: ShareChannel?, type_media: ShareMediaType?) {
                notifyShareResult(platform_type, type_media, 0)
            }

            override fun onComplete(platform_type: ShareChannel?, type_media: ShareMediaType?) {
                notifyShareResult(platform_type, type_media, 1)
            }

            override fun onError(platform_type: ShareChannel?, type_media: ShareMediaType?, err_msg: String?) {
                notifyShareResult(platform_type, type_media, 0)
            }
        })
    }

    /**
     * Type 1 shows the confirm dialog and consumes back. Any other type finishes the activity and
     * returns false, and with no data it returns false without finishing.
     */
    private fun handleBackPressed(): Boolean {
        viewModel.closeConfirmData?.let {
            if (it.type == 1) {
                showConfirmDialog()
                return true
            } else {
                activity?.finish()
            }
        }
        return false
    }

    /**
     * @return true 即时退出
     */
    private fun consumeBackStack(): Boolean {
        val historySize = urlHistory.size
        return if (historySize > 0) {
            if (urlHistory.size == 1) {
                urlHistory[0].contains(url)
            } else {
                val lastImportantUrl = urlHistory[urlHistory.size - 1]
                webHelper?.lastUrl = lastImportantUrl
                urlHistory.remove(lastImportantUrl)
                false
            }
        } else {
            //如果没有，不要阻拦，直接退出
            true
        }
    }

    /**
     * Ignores messages once the fragment has no activity or is leaving, because most branches need
     * requireActivity or rootView.
     */
    private fun handleWebMessage(message: WebMessage) {
        if (activity == null || isDetached || isRemoving) {
            return
        }
        // Recorded for every message; onResume reads it to detect a return from app settings.
        requestCode = message.requestCode
        when (message.requestCode) {
            WEB_REQUEST_CODE_SHOW_SHARE_BUTTON -> { //显示分享按钮
                message.webData?.let {
                    if (it.needShowShareButton) {
                        rootView.findViewById<TextView>(R.id.tvShare).visibleView()
                    } else {
                        rootView.findViewById<TextView>(R.id.tvShare).goneView()
                    }
                }
            }
            // Only stored here; back handling reads it later.
            WEB_REQUEST_CODE_CLOSE_PAGE_ASK -> message.webData?.let {
                viewModel.closeConfirmData = it
            }
            WEB_REQUEST_CODE_WECHAT_PAY -> message.webData?.let {
                showPayDialog(it)
            }
            // The code is saved before sharing so notifyShareResult can reply under it.
            WEB_REQUEST_CODE_SHARE_DIRECELY -> {
                viewModel.shareRequestCode = message.requestCode
                message.webData?.let {
                    shareToPlatform(it)
                }
            }
            WEB_REQUEST_CODE_SHOW_DIALOG_SHARE -> {
                viewModel.shareRequestCode = message.requestCode
                message.webData?.let {
                    shareToPlatforms(it)
                }
            }
            // A null or empty image does nothing and sends no reply.
            WEB_REQUEST_CODE_SAVE_PICTURE_TO_SDCARD -> {
                viewModel.pictureRequestCode = message.requestCode
                message.webData?.let {
                    it.image?.takeIf {
                        it.isNotEmpty()
                    }?.run {
                        saveWebImage(this)
                    }
                }
            }
            // Picked files come back through onActivityResult, onSelectPicResult and
            // handleSelectResults, then an upload whose result is sent under pictureRequestCode.
            WEB_REQUEST_CODE_SELECT_PICTURE_FROM_GALARY -> {
                viewModel.pictureRequestCode = message.requestCode
                message.webData?.let { selectImages(it.count, requireActivity()) }
            }
            WEB_REQUEST_CODE_TAKE_PICTURE -> takePicture(requireActivity())
            WEB_REQUEST_CODE_REFRESH_MY_PUBLISH -> EventBus.getDefault().post(EventMessage(BaseEvent.PUBLISH_LIST_REFRESH))
            // Type 1 resets the ticket, 2 opens the login dialog with the title or an empty
            // string, and 3 opens the login page; other types are ignored. Success is reported
            // later by loginObserver.
            WEB_REQUEST_CODE_LOGIN -> message.webData?.let {
                when (it.type) {
                    1 -> UserManagerV2.instance.resetTicket()
                    2 -> RouteNavigator.openTriggerLoginDialog(it.title ?: "")
                    3 -> RouteNavigator.openLogin()
                }
            }
            WEB_REQUEST_CODE_CLOSE_PAGE -> activity?.finish()
            // The type is stored for onResume. "query" answers at once with the same check
            // onResume uses. "set" opens app settings, and its answer is sent from onResume
            // because requestCode still holds this code. Other actions do nothing.
            WEB_REQUEST_CODE_USER_PERMISSION_SETTING -> {
                message.webData?.let {
                    permissionType = it.type
                    if (it.action == "query") {
                        var status = 0
                        val rxPermissions = RxPermissions(requireActivity())
                        when (it.type) {
                            1 -> status = if (rxPermissions.isGranted(android.Manifest.permission.CAMERA)) 1 else 0
                            5 -> status = if (rxPermissions.isGranted(android.Manifest.permission.READ_PHONE_STATE)) 1 else 0
                            4 -> status = if (StoragePermissions.hasStoragePermission()) 1 else 0
                        }
                        val requestBean = WebPermissionBean(permissionType, status)
                        bridge.sendWebCallback(WEB_REQUEST_CODE_USER_PERMISSION_SETTING, params = ApiClient.gson.toJson(requestBean))
                    } else if (it.action == "set") {
                        PermissionUtils.openAppSettings(activity)
                    }
                }
            }
            WEB_REQUEST_CODE_OPEN_URL_BY_DEFAULT_BROWSER -> {
                val webShareData = message.webData
                // Passes null content when the message has no data.
                RouteNavigator.openUrl(webShareData?.content)
            }
        }
    }

    /**
     * Returns true when the url is handled natively or not loaded. A url containing
     * "#closeWebView" finishes the activity, even if it is http. The app scheme prefix goes to
     * PushRouter, and http or https returns false so the WebView loads it. Any other scheme, such
     * as tel:, returns true and is neither loaded nor handled. A null url returns false.
     */
    private fun interceptUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        if (url.contains("#closeWebView")) {
            activity?.finish()
        } else if (url.startsWith("appscheme://host.example/openWith?")) {
            PushRouter.handleScheme(url)
        } else if (url.startsWith("http")) {
            return false
        }
        return true
    }

    /**
     * interceptUrl runs its side effects again here. For ordinary web urls, the page is asked
     * about the share button once loading finishes.
     */
    override fun loadComplete(url: String?) {
        if (!interceptUrl(url)) {
            bridge.sendWebCallback(WEB_REQUEST_CODE_SHOW_SHARE_BUTTON)
        }
    }

    /**
     * Inverts interceptUrl: the WebView loads only urls this fragment did not take.
     */
    override fun needLoadUrl(url: String): Boolean {
        return !interceptUrl(url)
    }

    /**
     * Progress 100 hides the bar; any other value updates it and shows it again.
     */
    override fun onProgressCallback(progress: Int) {
        if (progress == 100) {
            rootView.findViewById<View>(R.id.progressBar).goneView()
        } else {
            rootView.findViewById<ProgressBar>(R.id.progressBar).progress = progress
            rootView.findViewById<ProgressBar>(R.id.progressBar).visibleView()
        }
    }

    override fun onTitleUpdate(title: String) {
        rootView.findViewById<TextView>(R.id.tvTitle).text = title
    }

    override fun onErrorCallback() {
        super.onErrorCallback()
    }

    /**
     * super receives a non-null Intent, but the wrapper and the picker get the raw data, which may
     * be null. Both see every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data ?: Intent())
        webHelper?.handleActivityResult(requestCode, resultCode, data)
        onSelectPicResult(requestCode, resultCode, data)
    }

    /**
     * ivFinish visibility tracks whether web history can go back, and handleBackPress reads it.
     */
    override fun canGoBack(can: Boolean) {
        rootView.findViewById<ImageView>(R.id.ivFinish).visibility = if (can) View.VISIBLE else View.GONE
    }

    /**
     * Returns the current url, which observeData may have rewritten.
     */
    override fun getUrlFromIntent(): String {
        return url
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The return value is ignored; the back logic itself may finish the activity or go
            // back.
            R.id.ivBack -> handleBackPress()
            // Closes at once, without the close-confirm dialog.
            R.id.ivFinish -> activity?.finish()
            R.id.ivMenu -> {
                if (viewModel.showNews) {
                    ContentReportDialog(activity as AppCompatActivity, viewModel.newsId, 8, ContentType.COMPANY_NEWS.value).apply { companyId = viewModel.companyId }.show()
                }
            }
            // Asks the page for its share data; the page then answers with a share request.
            R.id.tvShare -> bridge.sendWebCallback(WEB_REQUEST_CODE_GET_SHARE_DATA)
        }
    }

    /**
     * Pay success maps to status 1, and cancel or failure to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(event: EventMessage) {
        when (event.code) {
            BaseEvent.EVENT_WX_PAY_SUCCESS -> notifyPayStatus(1)
            BaseEvent.EVENT_WX_PAY_CANCEL -> notifyPayStatus(0)
            BaseEvent.EVENT_WX_PAY_FAIL -> notifyPayStatus(0)
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onCancelSelectPicture() {
    }

    override fun onClickCamera() {
    }

    override fun onClickGallery() {
    }

    /**
     * what 1 carries a WebMessage from the page, and what 2 a ClientMessage to run in the WebView.
     * The casts throw if obj has another type, and other what values are ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // 处理JS请求
            1 -> {
                handleWebMessage(msg.obj as WebMessage)
            }
            // 原生回调
            2 -> {
                val message = msg.obj as ClientMessage
                bridge.invokeWeb(message, rootView.findViewById(R.id.webView))
            }
        }
    }

    /**
     * An empty list does nothing and sends no reply. Otherwise a loading dialog is shown until
     * onUploadResult closes it.
     */
    override fun handleSelectResults(paths: List<String>) {
        paths.apply {
            if (size > 0) {
                showLoadingDialog("", false)
                viewModel.uploadImages(toMutableList())
            }
        }
    }

    private fun onSelectPicResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultDelegate(requestCode, resultCode, data)
    }

    /**
     * All observers are bound to this fragment's lifecycle. The salary event acts only while url
     * contains SALARY_ANALYSIS. A non-blank String payload rebuilds url as the constant plus the
     * payload plus "&time=" and the current millis, so each reload gets a distinct url. Any other
     * payload just reloads.
     */
    private fun observeData() {
        viewModel.payResult.observe(this) { onCommonResult(it) }
        viewModel.imageUploadResult.observe(this) { onUploadResult(it) }
        UserManagerV2.instance.observeUser(this, loginObserver)
        LiveEventBus.get<Any>("complete_salary_info_event").observe(this) {
            LogUtils.d("aaaa9", url)
            if (url.contains(AppConstants.SALARY_ANALYSIS)) {
                if (it is String && it.isNotBlank()) {
                    url = "${AppConstants.SALARY_ANALYSIS}$it&time=${System.currentTimeMillis()}"
                    LogUtils.d("aaaa1", url)
                    webHelper?.loadUrl(url)
                } else {
                    webHelper?.loadUrl(url)
                }

            }
        }
    }

    /**
     * Calls the SelectPicDelegate implementation explicitly.
     */
    override fun selectImages(count: Int, activity: Activity) {
        super<SelectPicDelegate>.selectImages(count, activity)
    }

    /**
     * Calls the SelectPicDelegate implementation explicitly.
     */
    override fun takePicture(activity: FragmentActivity) {
        super<SelectPicDelegate>.takePicture(activity)
    }


    /**
     * Pay results from the view model share the same reply path as the EventBus pay events.
     */
    private fun onCommonResult(it: CommonResult) {
        if (it.isSuccess) {
            notifyPayStatus(1)
        } else {
            notifyPayStatus(0)
        }
    }

    /**
     * Closes the loading dialog either way. On success, files holds the list serialized to a JSON
     * string inside the outer object, as in {"files":"[...]"}. Failure sends an empty object; both
     * replies use pictureRequestCode.
     */
    private fun onUploadResult(it: Resource<UploadImgResult>) {
        dismissLoadingDialog()
        if (it.isSuccess && it.data != null) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("files", ApiClient.gson.toJson(it.data?.listData))
            bridge.sendWebCallback(viewModel.pictureRequestCode, WEB_STATUS_CODE_SUCCESS, jsonObject.toString())
        } else {
            bridge.sendWebCallback(viewModel.pictureRequestCode, WEB_STATUS_CODE_FAIL, "{}")
        }
    }

    companion object {
        /**
         * These keys must match the ones initView reads. With the defaults, the title bar is
         * shown, the report menu is hidden and both ids are 0.
         */
        fun newInstance(url: String, showNews: Boolean = false, newsId: Long = 0, companyId: Long = 0,
                        showTitleBar: Boolean = true, canRefresh: Boolean = false): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("com_melrotor_renlebex_url_key", url)
            bundle.putBoolean("com_melrotor_renlebex_show_news", showNews)
            bundle.putBoolean("com_melrotor_renlebex_show_title_bar", showTitleBar)
            bundle.putLong("com_melrotor_renlebex_news_id", newsId)
            bundle.putLong("com_melrotor_renlebex_company_id", companyId)
            bundle.putBoolean("com_melrotor_renlebex_can_refresh", canRefresh)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Holds the MessageHandler through a WeakReference, so queued messages do not keep the
         * fragment alive; once it has been collected, messages are dropped.
         */
        class WeakHandler(iHandler: MessageHandler) : Handler() {
            private val host = WeakReference(iHandler)

            override fun handleMessage(msg: Message) {
                val handler = host.get()
                handler?.handleMessage(msg)
            }
        }
    }
}
