/*
 * Shows a PDF either from a URL passed in the intent or from a URL the server returns for
 * encrypted company and record ids. initActivity picks the source and loadPdf downloads the bytes.
 * The response stream is then handed to the PDFView on the UI thread. Each path reports its result
 * through pdfViewModel: setSuccessState once a body arrives, setRetryState on an HTTP failure, a
 * non-zero result code or a non-2xx download. registerNetState receives pdfViewModel.initState
 * before any request starts.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.PDFView
import com.melrotor.renlebex.app.R
import app.activelog.ResponseBodies
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import app.model.LimitHighPayResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setStatusBarLight
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PdfViewActivity : BaseStateActivity() {

    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Holds this screen's load state; both the detail request and the download report into it.
     */
    private val pdfViewModel: PdfViewModel by lazy { ViewModelProvider(this).get(PdfViewModel::class.java) }

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        registerNetState(pdfViewModel.initState)
        // A missing extra becomes an empty string, which is passed to loadPdf as it is.
        val url = intent.getStringExtra("com_melrotor_renlebex_url_key")
            ?: ""
        // When this flag is true, the url extra is not used; the PDF address comes from the detail
        // request keyed by encCompanyId and encId.
        if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)) {
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            userViewModel
            val params = Params<String, Any?>()
            params.put("encCompanyId", encCompanyId)
            params.put("encId", encId)
            ApiClient.getInstance().postAsync(
                "company.limit.high.pay.detail",
                params,
                object : ApiCallback<ApiResult<LimitHighPayResp>>() {
                    override fun onHttpSuccess(result: ApiResult<LimitHighPayResp>) {
                        // Only code 0 counts as success. A null resp changes no state. A null
                        // limitHighPay or pdfUrl still calls loadPdf with an empty string.
                        if (result.code == 0) {
                            val resp = result.resp
                            if (resp != null) {
                                val urlTemp = resp.limitHighPay?.pdfUrl
                                loadPdf(urlTemp ?: "")
                            }
                        } else {
                            pdfViewModel.setRetryState()
                        }
                    }

                    override fun onHttpFail(errCode: Int, reason: String) {
                        pdfViewModel.setRetryState()
                    }
                })
        } else {
            loadPdf(url)
        }
    }

    private fun loadPdf(url: String) {
        ApiClient.getInstance().getAsyncSimple(url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                pdfViewModel.setRetryState()
            }

            override fun onResponse(call: Call, response: Response) {
                // Any 2xx status passes here; other statuses are closed and set to retry.
                if (response.isSuccessful) {
                    val responseBody = ResponseBodies.responseBody(response)
                    if (responseBody != null) {
                        // Success is set before the PDF is rendered; a null body leaves the state
                        // unchanged.
                        pdfViewModel.setSuccessState()
                        // The response is not closed on this path, so the stream is still open
                        // when PDFView reads it inside the UI-thread block.
                        val inputStream = responseBody.byteStream()
                        // The PDFView is touched only inside runOnUiThread, while the state calls
                        // above are made directly from the callback.
                        runOnUiThread {
                            val pdfView = findViewById<PDFView>(R.id.pdfView)
                            pdfView.fromStream(inputStream).load()
                        }
                    }
                } else {
                    response.close()
                    pdfViewModel.setRetryState()
                }
            }
        })

    }

    /**
     * Returns the PDF view from BaseStateActivity's injectTarget hook.
     */
    override fun injectTarget(): View? {
        return findViewById<PDFView>(R.id.pdfView)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_pdf_view
    }


    /**
     * This override and onDestroy only delegate to the base class.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
