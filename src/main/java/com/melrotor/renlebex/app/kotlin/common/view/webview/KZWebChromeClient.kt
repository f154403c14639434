/*
 * Forwards page titles and load progress to a KZWebCallBack and handles page file-picker requests.
 * A file request stores the page's callback in uploadFile or uploadFiles, then launches a system
 * chooser through the wrapper's activity with REQUEST_CODE_SELECT_PIC. The activity must pass its
 * result back, via KZWebWrapper.delegateActivityResult, to handleWebChosePicOnActivityResult,
 * which answers the stored callback and clears it.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class KZWebChromeClient(private val callBack: KZWebCallBack, val wrapper: KZWebWrapper) :
    WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        title?.let {
            // A title starting with "http" in any letter case is replaced by an empty string, and
            // a null title reports nothing.
            if (title.startsWith("http", true)) {
                callBack.onTitleUpdate("")
            } else {
                callBack.onTitleUpdate(title)
            }
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callBack.onProgressCallback(newProgress)
        // Back-navigation state is refreshed only once loading reaches 100.
        if (newProgress == 100) {
            callBack.canGoBack(view?.canGoBack() ?: false)
        }
    }

    /**
     * Pending page callbacks, held between launching the chooser and the activity result; each is
     * set to null once answered.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        Log.i("test", "openFileChooser 1")
        uploadFile = uploadMsg
        openFileChooseProcess()
    }

    fun openFileChooser(uploadMsgs: ValueCallback<Uri>) {
        Log.i("test", "openFileChooser 2")
        uploadFile = uploadMsgs
        openFileChooseProcess()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,

    ): Boolean {
        Log.i("test", "openFileChooser 4:" + filePathCallback!!)
        uploadFiles = filePathCallback
        openFileChooseProcess()
        return true
    }

    /**
     * Accepts any openable content type, and the chooser title is fixed.
     */
    private fun openFileChooseProcess() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        wrapper.activity.startActivityForResult(
            Intent.createChooser(i, "test"), REQUEST_CODE_SELECT_PIC
        )
    }

    fun handleWebChosePicOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (uploadFile == null && uploadFiles == null) {
            return
        }
        if (requestCode == REQUEST_CODE_SELECT_PIC) {
            // On a non-OK result the pending callback is answered with null and cleared.
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.data
                // When both callbacks are pending, the multi-file one takes precedence and
                // uploadFile stays set.
                if (uploadFiles != null) {
                    handleWebChosePicAboveL(requestCode, resultCode, data)
                } else {
                    uploadFile?.onReceiveValue(result)
                    uploadFile = null
                }
            } else {
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
                uploadFile?.onReceiveValue(null)
                uploadFile = null
            }
        }
    }

    fun handleWebChosePicAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        val uris: MutableList<Uri> = ArrayList()
        if (requestCode != REQUEST_CODE_SELECT_PIC || uploadFiles == null) {
            return
        }
        // Multiple selections arrive through clipData, otherwise the single data string is parsed.
        // A result with neither, or a null intent, still answers with an empty array rather than
        // null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                val len = clipData.itemCount
                for (i in 0 until len) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri
                    uris.add(uri)
                }
            } else if (dataString != null) {
                val uri = Uri.parse(dataString)
                uris.add(uri)
            }
        }
        uploadFiles?.onReceiveValue(uris.toTypedArray())
        uploadFiles = null
    }
}
