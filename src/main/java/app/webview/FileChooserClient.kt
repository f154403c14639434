/*
 * Connects WebView file-input requests to an activity chooser and returns the chosen content to
 * the page, while forwarding load progress and page titles to a WebCallback. onShowFileChooser or
 * either openFileChooser overload stores the pending callback and starts a GET_CONTENT chooser
 * with request code 100. The host must pass the activity result into handleFileResult, through
 * WebViewWrapper.handleActivityResult, which hands the URIs to the pending callback and clears it.
 * The two stored callbacks are the only state shared between the request and the result.
 */
package app.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserClient(
    private val callBack: WebCallback,
    private val wrapper: WebViewWrapper
) : WebChromeClient() {

    /**
     * Single-URI callback set by the openFileChooser overloads and cleared once a result is
     * delivered.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-URI callback from onShowFileChooser, which wins in handleFileResult when both
     * callbacks are set.
     */
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        Log.i("test", "openFileChooser 4:$filePathCallback")
        uploadMessageArray = filePathCallback
        launchFileChooser()
        // Returning true claims the request, so this callback must later receive a value, even if
        // it is empty.
        return true
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        Log.i("test", "openFileChooser 1")
        uploadMessage = uploadMsg
        launchFileChooser()
    }

    fun openFileChooser(uploadMsgs: ValueCallback<Uri>) {
        Log.i("test", "openFileChooser 2")
        uploadMessage = uploadMsgs
        launchFileChooser()
    }

    private fun launchFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Any MIME type is offered, because neither acceptType nor fileChooserParams is consulted.
        intent.type = "*/*"
        // Request code 100 must match the checks in handleFileResult and handleMultipleFileResult.
        wrapper.activity.startActivityForResult(
            Intent.createChooser(intent, "test"),
            100
        )
    }

    /**
     * 文件选择结果回调
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun handleMultipleFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, or no pending multi-URI callback, return without consuming
        // anything.
        if (requestCode != 100 || uploadMessageArray == null) return

        val results = mutableListOf<Uri>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData

            // A multi-selection arrives in clipData and takes priority, and a single pick is read
            // only from dataString. For example, three selected files give three URIs.
            when {
                clipData != null -> {
                    for (i in 0 until clipData.itemCount) {
                        results.add(clipData.getItemAt(i).uri)
                    }
                }
                dataString != null -> {
                    results.add(Uri.parse(dataString))
                }
            }
        }
        // A cancelled or empty result still delivers an empty array, which releases the page's
        // chooser. The field is then cleared so the result is used only once.
        uploadMessageArray?.onReceiveValue(results.toTypedArray())
        uploadMessageArray = null
    }

    fun handleFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (uploadMessage == null && uploadMessageArray == null) return
        if (requestCode != 100) return

        // A non-OK result passes null to the single-URI callback.
        val result = if (resultCode == Activity.RESULT_OK) data?.data else null
        if (uploadMessageArray != null) {
            handleMultipleFileResult(requestCode, resultCode, data)
        } else if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(result)
            uploadMessage = null
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callBack.onProgressCallback(newProgress)
        // At 100 the load has finished, so the back-navigation state is refreshed.
        if (newProgress == 100) {
            callBack.canGoBack(view?.canGoBack() ?: false)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        title?.let {
            // Titles that start with http, ignoring case, are reported as empty, and null titles
            // are not reported at all.
            if (it.startsWith("http", true)) {
                callBack.onTitleUpdate("")
            } else {
                callBack.onTitleUpdate(it)
            }
        }
    }
}
